/*
 * A zero-argument callback whose invocation does nothing.
 */
package com.ralteria.letsupapp.fragment

internal object NewHomeFragmentSetUpDailyStoryListEmptyCallback : Function0<Unit> {
    override fun invoke() {}
}
