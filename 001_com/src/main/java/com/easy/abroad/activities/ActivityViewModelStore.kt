/*
 * Wraps a ComponentActivity as a function returning its ViewModelStore, read anew on every call.
 */
package com.easy.abroad.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore(private val activity: ComponentActivity) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
