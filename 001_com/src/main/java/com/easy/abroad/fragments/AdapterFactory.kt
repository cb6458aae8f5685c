/*
 * A parameterless function object that builds a fresh LocalHotAdapter on every call.
 */
package com.easy.abroad.fragments

import com.easy.abroad.adapters.LocalHotAdapter

/**
 * 创建 LocalHotAdapter
 */
internal object AdapterFactory : () -> LocalHotAdapter {
    override fun invoke(): LocalHotAdapter {
        return LocalHotAdapter()
    }
}
