package com.easy.abroad.fragments

import androidx.fragment.app.Fragment

/**
 * Fragment获取器类
 * 用于封装一个Fragment实例，以便在需要时可以直接获取该实例
 */
private class FragmentGetter(
    private val fragment: Fragment
) : () -> Fragment {

    /**
     * 获取Fragment实例
     * 此方法用于返回构造时传入的Fragment实例
     *
     * @return Fragment 实例，即构造时传入的Fragment实例
     */
    override fun invoke(): Fragment {
        // 直接返回持有的Fragment实例
        return fragment
    }
}
