package com.google.firebase.messaging

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * AndroidX's ViewModelProvider under the renamed name through which screens get their view models:
 * [i] gets (or makes) the view model kept under the key.
 */
class v_2(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras) {

    private val provider = ViewModelProvider(store, factory, extras)

    fun <T : ViewModel> i(key: String, modelClass: KClass<T>): T = provider[key, modelClass]
}
