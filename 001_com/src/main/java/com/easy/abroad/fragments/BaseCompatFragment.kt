/*
 * Base fragment that builds its view binding through a subclass hook, runs setup hooks once the
 * view exists, and reports page timing to PageTracker. startPage stores a start time, and endPage
 * or pageFail then reports the milliseconds since. The reported flag lets only the first of those
 * two report and makes later startPage calls do nothing.
 */
package com.easy.abroad.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import o.PageTracker

abstract class BaseCompatFragment<Binding : ViewBinding> : Fragment() {

    private var reported = false
    private var startTime = 0L

    lateinit var binding: Binding
        protected set

    protected var isBound = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so subclass setup precedes the base Fragment's handling of
        // the saved state.
        initOnCreate()
        super.onCreate(savedInstanceState)
    }

    protected abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): Binding

    open fun initOnCreate() {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // True whenever this class's onCreateView ran, since that assigns binding.
        isBound = this::binding.isInitialized
        setupViews()
        onViewInitialized()
    }

    open fun setupViews() {

    }

    open fun onViewInitialized() {

    }

    protected open fun release() {
    }

    fun startPage(fragment: Fragment) {
        if (!reported) {
            startTime = System.currentTimeMillis()
            PageTracker.trackFragment(fragment)
        }
    }

    fun endPage(fragment: Fragment) {
        if (!reported) {
            reported = true
            // If startPage never ran, startTime is still 0, so the whole epoch time in
            // milliseconds is reported.
            PageTracker.trackFragmentLoad(
                fragment,
                System.currentTimeMillis() - startTime
            )
        }
    }

    fun pageFail(fragment: Fragment, message: String? = null) {
        if (!reported) {
            reported = true
            PageTracker.trackFragmentError(
                fragment,
                System.currentTimeMillis() - startTime,
                message
            )
        }
    }
}
