/*
 * A network callback whose results are ignored: success, error messages and validation errors all
 * return without doing anything.
 */
package com.ralteria.letsupapp.fragment

import com.ralteria.letsupapp.rest.NetworkCallback

import okhttp3.ResponseBody

internal class NewHomeFragmentSaveYoutubeVideoViewCount : NetworkCallback<ResponseBody>() {
    override fun onSuccess(`object`: ResponseBody?) {
    }

    override fun showErrorMessage(errorMsg: String) {
    }

    override fun validationError(errors: Map<*, *>) {
    }
}
