/*
 * Supplies the fragment given at construction each time it is invoked.
 */
package com.easy.abroad.fragments

import androidx.fragment.app.Fragment

class HomeFragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
