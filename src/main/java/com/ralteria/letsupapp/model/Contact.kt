package com.ralteria.letsupapp.model

import f.g.e.a0.b

/**
 * All three fields are required non-null strings.
 */
data class Contact(@b("name") var name:String, @b("mobile_number") var mobileNumber:String, @b("user_id") var userId:String)
