package com.easy.abroad.fragments

import androidx.fragment.app.Fragment

/**
 * Fragment供应商类
 * 用于供给外部Fragment实例给调用者
 */
private class FragmentSupplier(
    private val fragment: Fragment
) : () -> Fragment {

    /**
     * 获取Fragment实例
     * 此方法用于供给外部Fragment实例
     *
     * @return Fragment 返回外部Fragment实例，供调用者使用
     */
    override fun invoke(): Fragment {
        // 直接返回Fragment实例
        return fragment
    }
}
