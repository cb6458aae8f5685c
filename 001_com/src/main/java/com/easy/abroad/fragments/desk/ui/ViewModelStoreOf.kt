/*
 * Defers the owner lookup: the provider runs on each call of the returned lambda, not when the
 * lambda is created.
 */
package com.easy.abroad.fragments.desk.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 返回一个函数，调用时从provider提供的ViewModelStoreOwner获取ViewModelStore
 */
fun viewModelStoreOf(provider: () -> ViewModelStoreOwner): () -> ViewModelStore {
    return { provider().viewModelStore }
}
