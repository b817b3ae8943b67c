package com.ralteria.letsupapp.rest

import f.g.e.a0.b

/**
 * Wrapper for every API reply; the payload lives under the data key.
 */
class SuperResponse<T> {
    @b("status")
    var isStatus: Boolean = false
    @b("data")
    var response: T? = null
    @b("message")
    var message: String? = null
    @b("token")
    var token: String? = null



}
