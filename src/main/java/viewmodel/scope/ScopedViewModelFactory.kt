package viewmodel.scope

import androidx.lifecycle.k1_2
import androidx.lifecycle.ViewModelProvider

import creation.ModelExtras

import reflect.KClass

import functions.Supplier2

import app.values2.ValueSource

import di.Scope

/**
 * @property kClass KClass the implementation type
 * @property scope The scope that resolves the view model
 * @property store passed to the scope together with the parameters
 * @property parameters supplies the initial parameter values; invoked on every creation
 */
class ScopedViewModelFactory(
    @JvmField val kClass: KClass<*>,
    @JvmField val scope: Scope,
    @JvmField val store: ValueSource?,
    @JvmField val parameters: Supplier2<*>?,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : k1_2> a(modelClass: KClass<T>, owner: ModelExtras): T {
        // A new holder is built on every call, so the parameters supplier runs per creation and
        // picks up this owner's extras.
        val viewModelParams = ViewModelParameters(parameters, owner)
        // The scope resolves kClass, not modelClass. The cast is unchecked, so a type mismatch
        // surfaces as a ClassCastException at the caller.
        return scope.resolveInstance(kClass, viewModelParams, store) as T
    }
}
