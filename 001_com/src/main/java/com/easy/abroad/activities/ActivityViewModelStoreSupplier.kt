/*
 * Exposes an activity's ViewModelStore through a function type, fetching the store each time it is
 * called.
 */
package com.easy.abroad.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreSupplier(private val activity: ComponentActivity) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
