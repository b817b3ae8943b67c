// Stand-in for the Firebase Kotlin entry point (com.google.firebase:firebase-common-ktx, not
// served; the served firebase-common 20.1.0 has no ktx classes). Extensions such as
// Firebase.remoteConfig hang off this object.
package com.google.firebase.ktx

object Firebase
