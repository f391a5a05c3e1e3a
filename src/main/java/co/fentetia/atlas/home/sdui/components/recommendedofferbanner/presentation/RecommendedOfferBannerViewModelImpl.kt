/*
 * Drives the recommended offer banner: isEnabled decides visibility by comparing the dismissal
 * session stored in the state repo with the current session id, and handleAction turns banner
 * actions into a UI effect or a dismissal. Both paths reach the repo by casting the injected use
 * cases to their implementation classes, since the use case interfaces declare no members. A
 * dismissal writes the current session id into the repo and then clears the component's data, so a
 * later isEnabled call in that session returns false.
 */
package co.fentetia.atlas.home.sdui.components.recommendedofferbanner.presentation

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.home.sdui.components.recommendedofferbanner.data.RecommendedOfferBannerStateRepoImpl
import co.fentetia.atlas.home.sdui.components.recommendedofferbanner.domain.DismissRecommendedOfferBannerUseCase
import co.fentetia.atlas.home.sdui.components.recommendedofferbanner.domain.DismissRecommendedOfferBannerUseCaseImpl
import co.fentetia.atlas.home.sdui.components.recommendedofferbanner.domain.ShouldShowRecommendedOfferBannerUseCase
import co.fentetia.atlas.home.sdui.components.recommendedofferbanner.domain.ShouldShowRecommendedOfferBannerUseCaseImpl
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class RecommendedOfferBannerViewModelImpl(
    getComponentDataUseCase: GetGenericComponentDataUseCase,
    handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase,
    private val shouldShowUseCase: ShouldShowRecommendedOfferBannerUseCase,
    private val dismissUseCase: DismissRecommendedOfferBannerUseCase,
) : RecommendedOfferBannerViewModel(getComponentDataUseCase, handleAnalyticsActionUseCase) {

    /**
     * Built with no replay and no buffer, so emit waits for current collectors and an effect sent
     * while nothing is collecting is lost.
     */
    val uiEffects = MutableSharedFlow<UiEffect>()

    // Hidden only while the current session is the one it was dismissed in.
    override suspend fun isEnabled(): Boolean {
        val repo = (shouldShowUseCase as ShouldShowRecommendedOfferBannerUseCaseImpl).stateRepo
            as RecommendedOfferBannerStateRepoImpl
        val sessionId = (repo.sessionInfoStorage as SecuritySettingsImpl).sessionId
        val dismissed = repo.dismissedValue
        // With stored "s1" and session "s1" this returns false and the banner stays hidden;
        // session "s2", a null or empty stored value, or a null or empty session id all give true.
        return !(!dismissed.isNullOrEmpty() && !sessionId.isNullOrEmpty() && repo.dismissedValue == sessionId)
    }

    override fun handleAction(action: Action) {
        when (action) {
            Action.OpenRecommendedOffers -> viewModelScope.launch {
                uiEffects.emit(UiEffect.OpenRecommendedOffers)
            }

            Action.BannerDismiss -> {
                val repo = (dismissUseCase as DismissRecommendedOfferBannerUseCaseImpl).sessionStateRepo
                    as RecommendedOfferBannerStateRepoImpl
                val sessionId = (repo.sessionInfoStorage as SecuritySettingsImpl).sessionId
                // With no usable session id nothing is stored, so isEnabled keeps returning true
                // and the banner can appear again.
                if (!sessionId.isNullOrEmpty()) {
                    repo.dismissedValue = sessionId
                }
                // Runs whether or not a session id was stored.
                clearData()
            }

            else -> error("RecommendedOfferBanner component does not support action: $action")
        }
    }
}
