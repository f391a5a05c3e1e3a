package co.fentetia.atlas.home.sdui.components.recommendedofferbanner.data

import co.fentetia.atlas.home.sdui.components.recommendedofferbanner.domain.RecommendedOfferBannerStateRepo
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.usersession.SessionInfoStorage
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import javax.inject.Singleton

/**
 * In-memory store: survives screen navigation within the app session but
 * is wiped when the process is killed.
 */
@ContributesBinding(
    scope = AppScope::class,
    boundType = RecommendedOfferBannerStateRepo::class
)
/**
 * Singleton so the dismissed session id is shared by every use case and view model; a second
 * instance would start empty and show the banner again.
 */
@Singleton
class RecommendedOfferBannerStateRepoImpl @Inject constructor(
    val sessionInfoStorage: SessionInfoStorage
) : RecommendedOfferBannerStateRepo {

    // Session the banner was last dismissed in.
    var dismissedValue: String? = null
}
