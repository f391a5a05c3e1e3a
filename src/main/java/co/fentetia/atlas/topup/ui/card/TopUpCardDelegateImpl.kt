/*
 * Holds the top-up card's analytics and state use case, plus a coroutine scope, a progress
 * LiveData and a navigation callback that start supplies. start must run before
 * navigateToTopUpDeeplink, or reading the lateinit scope throws
 * UninitializedPropertyAccessException. The deep-link method loads the card state and sends
 * ToTopUpFlow only for Eligible or PartialEligible. TopUpCardViewModel reads the analytics fields
 * and the callback directly after casting.
 */
package co.fentetia.atlas.topup.ui.card

import androidx.lifecycle.MutableLiveData
import co.fentetia.atlas.loans.card.analytics.HomeCardAnalytics
import co.fentetia.atlas.topup.domain.GetTopUpCardUiStateUseCase
import co.fentetia.atlas.topup.ui.card.analytics.TopUpCardAmplitudeAnalytics
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

/**
 * Anvil binds this class as the TopUpCardDelegate in ActivityScope.
 */
@ContributesBinding(
    scope = ActivityScope::class, boundType = TopUpCardDelegate::class
)
class TopUpCardDelegateImpl @Inject constructor(
    val amplitudeAnalytics: TopUpCardAmplitudeAnalytics,
    val getTopUpCardUiStateUseCase: GetTopUpCardUiStateUseCase,
    val homeCardAnalytics: HomeCardAnalytics
) : TopUpCardDelegate {
    lateinit var coroutineScope: CoroutineScope
    lateinit var progressVisibility: MutableLiveData<Boolean>
    /**
     * This stays null until start runs, so the optional invokes here and in the view model do
     * nothing before then.
     */
    var onNavigationEffect: ((TopUpCardViewModel.UiEffect) -> Unit)? = null

    fun start(
        coroutineScope: CoroutineScope,
        progressVisibility: MutableLiveData<Boolean>,
        onNavigationEffect: (TopUpCardViewModel.UiEffect) -> Unit,
    ) {
        this.coroutineScope = coroutineScope
        this.progressVisibility = progressVisibility
        this.onNavigationEffect = onNavigationEffect
    }

    // Shows progress while the card state loads, then opens the top-up flow for eligible users.
    fun navigateToTopUpDeeplink() {
        coroutineScope.launch {
            progressVisibility.value = true
            // Exhausted, EligibleButInactive and NotEligible fall to the empty branch, which hides
            // the progress without navigating.
            when (getTopUpCardUiStateUseCase.invoke()) {
                is TopUpCardUiState.Eligible, is TopUpCardUiState.PartialEligible -> {
                    onNavigationEffect?.invoke(TopUpCardViewModel.UiEffect.TopUpCardNavigationEffect.ToTopUpFlow)
                }

                else -> {}
            }
            progressVisibility.value = false
        }
    }
}
