/*
 * Base view model for the top-up card. Subclasses supply the progress LiveData, the effect flow
 * and sendUiEffect, while the three navigate methods are shared. Each method casts the delegate to
 * TopUpCardDelegateImpl, tracks an Amplitude exit, sends one fixed navigation effect through the
 * delegate's callback, then logs a card click with card type "topup". If start has not set the
 * callback, no effect is sent, but both analytics calls still fire.
 */
package co.fentetia.atlas.topup.ui.card

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.atlas.topup.ui.card.analytics.TopUpCardAmplitudeHelper
import co.fentetia.common.core.domain.models.Money
import kotlinx.coroutines.flow.MutableSharedFlow

abstract class TopUpCardViewModel(val delegate: TopUpCardDelegate) : ViewModel() {

    sealed interface UiEffect {
        sealed interface TopUpCardNavigationEffect : UiEffect {
            object ToTopUpFlow : TopUpCardNavigationEffect

            object ToTopUpTransactionsScreen : TopUpCardNavigationEffect

            data class ToTopUpTakeoverDialog(val limitAmount: Money) : TopUpCardNavigationEffect

            object ToTopUpEducationScreen : TopUpCardNavigationEffect
        }
    }

    /** The progress shown while the card resolves the top-up deep link. */
    abstract val lifecycleEvents: MutableLiveData<Boolean>
    abstract val uiEffects: MutableSharedFlow<UiEffect.TopUpCardNavigationEffect>
    abstract fun sendUiEffect(uiEffect: UiEffect)

    fun navigateToTopUpTransactions(buttonType: String, buttonText: String?) {
        // This bare cast smart-casts delegate for the rest of the method, so the implementation's
        // fields can be read. It throws ClassCastException if any other TopUpCardDelegate was
        // passed in.
        delegate as TopUpCardDelegateImpl

        with(delegate.amplitudeAnalytics) {
            trackExit(
                exit = TopUpCardAmplitudeHelper.HomeEvent.ExitProperty.primaryExit
            )
        }
        delegate.onNavigationEffect?.invoke(UiEffect.TopUpCardNavigationEffect.ToTopUpTransactionsScreen)
        delegate.homeCardAnalytics.logCardClickedEvent(
            cardType = "topup",
            ctaType = buttonType,
            ctaText = buttonText
        )
    }

    fun navigateToTopUpFlow(buttonType: String, buttonText: String?) {
        delegate as TopUpCardDelegateImpl

        with(delegate.amplitudeAnalytics) {
            trackExit(
                exit = TopUpCardAmplitudeHelper.HomeEvent.ExitProperty.primaryExit
            )
        }
        delegate.onNavigationEffect?.invoke(UiEffect.TopUpCardNavigationEffect.ToTopUpFlow)
        delegate.homeCardAnalytics.logCardClickedEvent(
            cardType = "topup",
            ctaType = buttonType,
            ctaText = buttonText
        )
    }

    /**
     * Unlike the other two methods, this one takes the Amplitude exit from the caller instead of
     * always using primaryExit.
     */
    fun navigateToTopUpEducation(
        behaviorValue: AmplitudeExit,
        buttonType: String,
        buttonText: String?
    ) {
        delegate as TopUpCardDelegateImpl

        with(delegate.amplitudeAnalytics) {
            trackExit(
                exit = behaviorValue
            )
        }
        delegate.onNavigationEffect?.invoke(UiEffect.TopUpCardNavigationEffect.ToTopUpEducationScreen)
        delegate.homeCardAnalytics.logCardClickedEvent(
            cardType = "topup",
            ctaType = buttonType,
            ctaText = buttonText
        )
    }
}
