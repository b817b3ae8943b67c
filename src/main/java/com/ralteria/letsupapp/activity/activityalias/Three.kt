/*
 * Empty class that @Keep protects from shrinking; it has no members.
 */
package com.ralteria.letsupapp.activity.activityalias

@androidx.annotation.Keep
class Three
