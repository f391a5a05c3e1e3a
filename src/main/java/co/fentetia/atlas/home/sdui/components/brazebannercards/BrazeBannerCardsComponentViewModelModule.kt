/*
 * Tells the BrazeBannerCardsDaggerComponent subgraph to supply BrazeBannerCardsViewModelImpl
 * wherever a BrazeBannerCardsViewModel is requested.
 */
package co.fentetia.atlas.home.sdui.components.brazebannercards

import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module

@Module
@ContributesTo(BrazeBannerCardsDaggerComponent::class)
interface BrazeBannerCardsComponentViewModelModule {
    @Binds
    fun bindBrazeBannerCardsComponentViewModelImpl(
        bindBrazeBannerCardsComponentViewModelImpl: BrazeBannerCardsViewModelImpl,
    ): BrazeBannerCardsViewModel
}
