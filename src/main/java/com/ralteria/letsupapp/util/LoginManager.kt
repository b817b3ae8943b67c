/*
 * Stateless facade over SessionManager: each call builds a fresh SessionManager from the given
 * context and forwards to it. loginUser() is the one method with its own logic, filling derived
 * display fields on the User before handing it over to be stored.
 */
package com.ralteria.letsupapp.util

import android.content.Context
import android.util.Log
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.model.User
import kotlin.math.roundToInt

object LoginManager {

  fun getUserId(context: Context): Int {
    return SessionManager(context).getUserId()
  }

  fun getUser(context: Context): User {
    return SessionManager(context).getUser()
  }

  fun isLogin(context: Context): Boolean {
    return SessionManager(context).isLogin
  }

  fun saveFcmId(context: Context, token: String) {
    SessionManager(context).saveFcmTokenId(token)
  }

  fun getFcmId(context: Context): String {
    // The !! makes this throw a NullPointerException when SessionManager returns no token.
    return SessionManager(context).getFcmTokenId()!!
  }

  fun loginUser(context: Context, user: User) {

    Log.d("user prop: ", user.userMobileNo + " " + user.userEmailId + " " + user.firstName)
    // Count the filled profile fields (8 in total) for the completion percentage
    var perc = 0.0
    // Mobile number, userName, lastName and the taluka and district ids count when non-null, while
    // email, picture and gender must also be non-empty; e.g. 5 of 8 filled gives 62.5, rounded to
    // 63.
    if (user.userMobileNo != null)
      perc += 1
    if (user.userEmailId != null && user.userEmailId != "")
      perc += 1
    if (user.userName != null)
      perc += 1
    if (user.lastName != null)
      perc += 1
    if (user.userProfilePic != null && user.userProfilePic != "")
      perc += 1
    if (user.talukaId != null)
      perc += 1
    if (user.districtId != null)
      perc += 1
    if (user.gender != null && user.gender != "")
      perc += 1
    var firstName = user.userName ?: ""
    var lastName = user.lastName ?: ""
    var visibleUserIdentity = StringBuilder()
    if (firstName != "") visibleUserIdentity.append(firstName)
    if (lastName != "") visibleUserIdentity.append(" $lastName")

    // The display name is userName and lastName joined by a space, e.g. "Ann Lee"; with neither
    // set it falls back to the mobile number.
    if (visibleUserIdentity.isEmpty())
      visibleUserIdentity.append(user.userMobileNo)
    user.visibleUserIdentity = visibleUserIdentity.toString()
    user.status = user.userStatus ?: context.getString(R.string.hi_there)
    user.profCompletePercent = ((perc / 8.0) * 100.0).roundToInt()
    Log.e("LoginManager", "user Data ${user.zodiac}")
    SessionManager(context).loginUser(user)
  }

  fun setLanguage(language: String, context: Context) {
    SessionManager(context).setLanguage(language)
  }

  fun setLogin(context: Context) {
    SessionManager(context).setLogin(true)
  }

  fun logout(context: Context) {
    SessionManager(context).logout()
  }


}
