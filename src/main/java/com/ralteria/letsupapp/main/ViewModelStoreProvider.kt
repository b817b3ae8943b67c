/*
 * Function object that returns the activity's ViewModelStore on each call, deferring access until
 * invoked.
 */
package com.ralteria.letsupapp.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
