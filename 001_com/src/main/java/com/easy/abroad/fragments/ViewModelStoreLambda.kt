/*
 * Returns the ViewModelStore of whatever owner ownerProvider yields, resolving the owner again on
 * every call.
 */
package com.easy.abroad.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda<T : ViewModelStoreOwner>(private val ownerProvider: () -> T) :
    Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        return ownerProvider().viewModelStore
    }
}
