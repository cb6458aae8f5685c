/*
 * Switches which fragment is visible in one container, with each fragment keyed by an integer tag
 * registered through put. select looks up the entry for a tag and, when it differs from current,
 * records it as current. It then, in one transaction, hides the previous entry's fragment and
 * either shows the new one or creates it on first use, commits allowing state loss, and reports
 * both entries to the listener. Each entry keeps its created fragment, so later selections show
 * that instance again rather than building another.
 */
package util

import android.content.Context
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class FragmentSwitcher<T> constructor(
    
    private val context: Context,
    
    private val containerId: Int,
    
    private val fragmentManager: FragmentManager,
    
    private val listener: FragmentSwitcher.Listener<T>
) {
    /**
     * Registered entries by tag. Calling put again with the same tag replaces the earlier entry.
     */
    private val tasks: SparseArray<FragmentSwitcher.FragmentEntry<T>> = SparseArray()
    
    var current: FragmentSwitcher.FragmentEntry<T>? = null
        private set
    
    fun put(
        tag: Int,
        description: FragmentSwitcher.FragmentEntry<T>
    ): FragmentSwitcher<T> {
        this.tasks.put(tag, description)
        return this
    }
    
    /**
     * Returns false for an unregistered tag and changes nothing. Returns true for any registered
     * tag, including the one already current.
     */
    fun select(item: Int): Boolean {
        val description = this.tasks.get(item)
        var switched: Boolean
        if (description != null) {
            this.switchTo(description)
            switched = true
        } else {
            switched = false
        }
        return switched
    }
    
    private fun switchTo(event: FragmentSwitcher.FragmentEntry<T>) {
        val last = this.current;
        // FragmentEntry does not override equals, so this compares identity. Reselecting the
        // current entry skips the transaction and the listener call.
        if (last != null && last == event) {
            this.release(event);
            return;
        }

        this.current = event;
        this.swapFragments(event, last);
    }
    
    // Hides the previous fragment and shows the new one, creating it on first use.
    private fun swapFragments(
        current: FragmentSwitcher.FragmentEntry<T>?,
        previous: FragmentSwitcher.FragmentEntry<T>?
    ) {
        val fragmentTransaction = this.fragmentManager.beginTransaction();
        if (previous != null && previous.fragment != null) {
            val hidden = previous.fragment ?: return
            fragmentTransaction.hide(hidden);
        }

        if (current != null) {
            if (current.fragment == null) {
                val fragment = this.fragmentManager.getFragmentFactory()
                    .instantiate(this.context.getClassLoader(), current.clazz.getName())
                current.fragment = fragment
                // The class name doubles as the fragment's tag in the fragment manager.
                fragmentTransaction.add(this.containerId, fragment, current.clazz.getName());
            } else {
                val shown = current.fragment ?: return
                fragmentTransaction.show(shown);
            }
        }

        // The listener is called right after the commit is scheduled, with current and previous in
        // that order.
        fragmentTransaction.commitAllowingStateLoss();
        this.notifyChanged(current, previous);
    }
    
    private fun notifyChanged(
        current: FragmentSwitcher.FragmentEntry<T>?,
        previous: FragmentSwitcher.FragmentEntry<T>?
    ) {
        this.listener.onChanged(current, previous);
    }
    
    fun detachAll(vararg fragments: Fragment) {
        for (fragment in fragments) {
        }
    }
    
    private fun release(
        description: FragmentSwitcher.FragmentEntry<T>
    ) {
    }
    class FragmentEntry<T>(
        public var clazz: Class<*>,
        public var value: T
    ) {
        /**
         * Stays null until the entry is first selected; afterwards the same instance is hidden and
         * shown.
         */
        public var fragment: Fragment? = null
    }
    
    interface Listener<T> {
        fun onChanged(current: FragmentSwitcher.FragmentEntry<T>?, previous: FragmentSwitcher.FragmentEntry<T>?)
    }
}
