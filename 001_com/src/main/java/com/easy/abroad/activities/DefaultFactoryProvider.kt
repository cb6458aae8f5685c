/*
 * Supplies the activity's default ViewModel factory, read from the activity on each invoke call
 * rather than held from construction.
 */
package com.easy.abroad.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
