package com.easy.abroad.core

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils
import com.easy.abroad.fragments.BaseCompatFragment
import com.easy.abroad.viewmodels.BaseViewModel
import common.NonNull2
import common.Nullable2
import common.PageState

abstract class BaseVMFragment<VB : ViewBinding, VM:ViewModel>: BaseCompatFragment<VB>() {

    /**
     * Set while the base class is being constructed, so createViewModel runs before subclass
     * properties are initialized and must not read them.
     */
    @NonNull2
    protected val viewModel:VM = createViewModel()

    @NonNull2
    protected abstract fun createViewModel():VM

    override fun onViewCreated(@NonNull2 view: View, @Nullable2 savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the view exists; every subclass gets error observation without
        // calling it itself.
        observePageState()
    }

    protected fun observePageState() {
        // Only BaseViewModel exposes pageStateLive; other ViewModel types get no observer.
        if (viewModel is BaseViewModel) {
            (viewModel as BaseViewModel).pageStateLive.observe(this, Observer {

                // Only ERROR and CUSTOM_ERR states show the message; every other state is ignored.
                if (it.state == PageState.ERROR || it.state == PageState.CUSTOM_ERR) {
                    ToastUtils.onTransact(it.message)
                }
            })
        }
    }
}
