/*
 * Supplies BrazeBannerCardsViewModelImpl instances by reading a Braze instance from the injected
 * provider. The provider is read as a Provider of Marker through an unchecked cast.
 */
package co.fentetia.atlas.home.presentation.cards.brazebannercards

import com.braze.IBraze as Marker
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideBrazeFactory
import dagger.internal.Factory
import dagger.internal.Provider

class BrazeBannerCardsViewModelImpl_Factory(
    brazeProvider: AppInitializerModule_ProvideBrazeFactory
) : Factory<BrazeBannerCardsViewModelImpl> {
    @Suppress("UNCHECKED_CAST")
    private val brazeProvider: Provider<Marker> = brazeProvider as Provider<Marker>

    /**
     * Each call reads the provider again and builds a new view model.
     */
    override fun get(): BrazeBannerCardsViewModelImpl {
        return newInstance(brazeProvider.get())
    }

    companion object {
        /**
         * This builds the view model directly from a Braze instance, without going through a
         * provider.
         */
        fun newInstance(braze: Marker): BrazeBannerCardsViewModelImpl {
            return BrazeBannerCardsViewModelImpl(braze)
        }
    }
}
