/*
 * Dagger factory that builds a new TalaViewModelFactory on each get(), reading the current map
 * from MapHolder at that moment.
 */
package co.fentetia.common.mvvm.viewmodels

import dagger.internal.Factory
import di.MapHolder

class TalaViewModelFactory_Factory(
    private val mapProvider: MapHolder,
) : Factory<TalaViewModelFactory> {
    override fun get() = TalaViewModelFactory(mapProvider.value)

    companion object {
        @JvmStatic
        fun create(mapProvider: MapHolder) = TalaViewModelFactory_Factory(mapProvider)
    }
}
