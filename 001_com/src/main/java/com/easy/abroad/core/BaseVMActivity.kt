/*
 * Base activity that pairs a view binding with a refresh view model; subclasses must assign
 * viewModel before any read, since it is lateinit.
 */
package com.easy.abroad.core

import androidx.annotation.NonNull

import androidx.viewbinding.ViewBinding
import com.easy.abroad.activities.BaseCompatActivity
import com.easy.abroad.viewmodels.BaseRefreshViewModel
abstract class BaseVMActivity<B : ViewBinding, VM: BaseRefreshViewModel> : BaseCompatActivity<B>() {

    @NonNull
    protected lateinit var viewModel:VM
}
