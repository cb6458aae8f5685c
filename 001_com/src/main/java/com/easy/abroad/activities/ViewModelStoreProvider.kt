/*
 * Supplies the activity's ViewModelStore, fetched on each invoke rather than when constructed.
 */
package com.easy.abroad.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
