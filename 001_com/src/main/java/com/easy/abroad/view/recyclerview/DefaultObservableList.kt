/*
 * An ObservableArrayList that starts with the given collection, if any; the size and removeAt
 * overrides only delegate to the parent.
 */
package com.easy.abroad.view.recyclerview

import androidx.databinding.ObservableArrayList

class DefaultObservableList<T>(collection: Collection<T>? = null) : ObservableArrayList<T>() {
    init {
        if (collection != null) {
            addAll(collection)
        }
    }

    override val size: Int
        get() = super.size

    override fun removeAt(index: Int): T {
        return super.removeAt(index)
    }
}
