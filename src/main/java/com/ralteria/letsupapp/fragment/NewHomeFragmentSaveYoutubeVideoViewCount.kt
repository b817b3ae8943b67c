package com.ralteria.letsupapp.fragment

import com.ralteria.letsupapp.rest.NetworkCallback

import r.l0

/**
 * The view count is sent without feedback: success and both error paths are deliberately ignored.
 */
internal class NewHomeFragmentSaveYoutubeVideoViewCount : NetworkCallback<l0>() {
    override fun onSuccess(`object`: l0) {
    }

    override fun showErrorMessage(errorMsg: String) {
    }

    override fun validationError(errors: Map<*, *>) {
    }
}
