/*
 * A process-wide singleton factory caches one ViewModel per class name, so every owner created
 * through it shares the same instance until remove or removeModel drops it.
 */
package com.easy.abroad.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.HashMap

class ShareViewModelFactory private constructor() : ViewModelProvider.Factory {

    private val models: HashMap<String, ViewModel> = HashMap<String, ViewModel>()

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = models[modelClass.getName()]
        if (viewModel == null) {
            // Built by reflection, so the class needs an accessible no-argument constructor; later
            // calls return this cached instance.
            val model = modelClass.newInstance()
            models.put(modelClass.getName(), model)
            return model
        }
        return viewModel as T
    }

        fun remove(model: ViewModel){
            removeModel(model.javaClass)
    }

    fun <T : ViewModel> removeModel(modelClass: Class<T>) {
        models.remove(modelClass.getName())
    }

    companion object {

        private val instance: ShareViewModelFactory = ShareViewModelFactory()

        fun get(): ShareViewModelFactory {
            return instance
        }
    }
}
