/*
 * Base activity that owns a view binding and fixes the creation order for subclasses. onCreate
 * runs onBeforeCreate before super.onCreate and onPreCreate after it, then sets the status bar
 * color, inflates and installs the binding, and calls initViews followed by observeData. Because
 * of this order, both initViews and observeData can use binding. The page helpers report through
 * PageTracker at most one load or one error per activity instance.
 */
package com.easy.abroad.activities

import android.app.Activity
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.easy.abroad.R
import o.PageTracker
import common.StatusBarUtils

abstract class BaseCompatActivity<Binding : ViewBinding> : AppCompatActivity() {

    /**
     * Assigned in onCreate before initViews; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: Binding
        protected set


    /**
     * Once true, onPageStart, onPageEnd and pageFail all do nothing, so whichever of onPageEnd or
     * pageFail runs first is the only result reported.
     */
    private var pageReported: Boolean = false
    private var startTime: Long = 0
    private var locationManager: LocationManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        onBeforeCreate()
        super.onCreate(savedInstanceState)
        onPreCreate()

        StatusBarUtils.setColor(this, resources.getColor(R.color.bg_color))

        val inflater = LayoutInflater.from(this)
        binding = inflateBinding(inflater)
        setContentView(binding.root)
        initViews()
        observeData()
    }

    /**
     * Each call before a report restarts the timer, so the reported duration counts from the
     * latest onPageStart.
     */
    protected fun onPageStart(activity: Activity) {

        if (!pageReported) {
            startTime = System.currentTimeMillis()
            PageTracker.trackActivity(activity)
        }

    }

    protected fun onPageEnd(activity: Activity) {
        if (!pageReported) {
            pageReported = true
            PageTracker.trackActivityLoad(
                activity,
                System.currentTimeMillis() - startTime
            )
        }
    }

    protected fun pageFail(activity: Activity, reason: String? = null) {
        if (!pageReported) {
            pageReported = true
            PageTracker.trackActivityError(
                activity,
                System.currentTimeMillis() - startTime,
                reason
            )
        }
    }


    protected open fun onPreCreate() {}

    open fun onBeforeCreate() {}

    protected abstract fun inflateBinding(inflater: LayoutInflater): Binding

    protected abstract fun initViews()

    open fun observeData() {}


}
