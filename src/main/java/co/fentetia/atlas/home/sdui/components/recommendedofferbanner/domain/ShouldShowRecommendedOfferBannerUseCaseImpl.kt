/*
 * Binds the visibility use case into the app scope; the class has no behaviour of its own and only
 * carries the state repo, which the view model reaches through a cast.
 */
package co.fentetia.atlas.home.sdui.components.recommendedofferbanner.domain

import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
    scope = AppScope::class,
    boundType = ShouldShowRecommendedOfferBannerUseCase::class
)
class ShouldShowRecommendedOfferBannerUseCaseImpl @Inject constructor(
    val stateRepo: RecommendedOfferBannerStateRepo,
) : ShouldShowRecommendedOfferBannerUseCase
