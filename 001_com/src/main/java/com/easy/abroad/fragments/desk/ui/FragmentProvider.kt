/*
 * Wraps a fragment in a lambda that returns the same instance on every call.
 */
package com.easy.abroad.fragments.desk.ui

import androidx.fragment.app.Fragment

/**
 * 创建返回指定Fragment的Provider函数
 */
fun fragmentProvider(fragment: Fragment): () -> Fragment {
    return { fragment }
}
