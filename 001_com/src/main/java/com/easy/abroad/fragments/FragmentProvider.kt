/*
 * Wraps one fragment as a no-argument function that always returns that same fragment.
 */
package com.easy.abroad.fragments

import androidx.fragment.app.Fragment

class FragmentProvider(private val owner: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return currentFragment()
    }

    fun currentFragment(): Fragment {
        return owner
    }
}
