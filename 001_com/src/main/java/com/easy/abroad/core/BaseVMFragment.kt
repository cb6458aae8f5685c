/*
 * Base fragment that creates its view model when the fragment object is constructed. Once the view
 * exists, it watches the model's page state and shows a short toast for error states.
 */
package com.easy.abroad.core

import app.PageStatus
import androidx.annotation.Nullable

import androidx.annotation.NonNull

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils
import com.easy.abroad.fragments.BaseCompatFragment
import com.easy.abroad.viewmodels.BaseViewModel
abstract class BaseVMFragment<VB : ViewBinding, VM:ViewModel>: BaseCompatFragment<VB>() {

    /**
     * createViewModel runs during this base class's construction, before any subclass property
     * initializers. An override must not read subclass fields, which are still null or zero at
     * that point.
     */
    @NonNull
    protected val viewModel:VM = createViewModel()

    @NonNull
    protected abstract fun createViewModel():VM

    override fun onViewCreated(@NonNull view: View, @Nullable savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the super call, so the view is already created when observing starts.
        observePageState()
    }

    protected fun observePageState() {
        // View models that do not extend BaseViewModel have no page state, so nothing is observed
        // for them.
        if (viewModel is BaseViewModel) {
            (viewModel as BaseViewModel).pageStateLive.observe(this, Observer {

                // Only ERROR and CUSTOM_ERR raise a toast. Every other state is ignored here.
                if (it.state == PageStatus.ERROR || it.state == PageStatus.CUSTOM_ERR) {
                    ToastUtils.showShort(it.msg)
                }
            })
        }
    }
}
