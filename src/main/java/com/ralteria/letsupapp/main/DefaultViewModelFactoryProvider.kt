/*
 * Function object that returns the activity's default ViewModel factory each time it is invoked,
 * deferring access until then.
 */
package com.ralteria.letsupapp.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) :
    () ->  ViewModelProvider.Factory{
    override fun invoke() = activity.defaultViewModelProviderFactory
}
