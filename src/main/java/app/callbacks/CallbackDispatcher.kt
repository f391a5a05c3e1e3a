package app.callbacks

import co.fentetia.atlas.home.presentation.cards.brazebannercards.BrazeBannerCardsViewModelImpl
import co.fentetia.brazebanners.presentation.BrazeBannerCardsUiState
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import events.BannerUpdate
import events.InAppEvent
import events.Listener
import mapping.BannerMapper
import support.ArgumentChecks

/**
 * Routes a callback to one of three handlers by kind; target must have the type that branch casts
 * to.
 */
class CallbackDispatcher(
    val kind: Int,
    val target: Any,
) : Listener {
    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                val manager = target as BrazeInAppMessageManager
                ArgumentChecks.check(value)
                // The value is only checked here, not passed to U.
                BrazeInAppMessageManager.U(manager)
            }
            // Kind 1 casts the value to a nullable InAppEvent.
            1 -> BrazeInAppMessageManager.j(target as BrazeInAppMessageManager, value as InAppEvent?)
            else -> {
                // Every kind other than 0 and 1 lands here as a banner update.
                val viewModel = target as BrazeBannerCardsViewModelImpl
                val update = value as BannerUpdate
                val stateFlow = viewModel.uiStateFlow
                // Retry until the new banner list is swapped in atomically.
                while (true) {
                    val current = stateFlow.value
                    current as BrazeBannerCardsUiState
                    val banners = BannerMapper.map(update.cards)
                    // Succeeds only if no other writer replaced current since it was read;
                    // otherwise the loop rereads and maps the cards again.
                    if (stateFlow.compareAndSet(current, BrazeBannerCardsUiState(banners))) {
                        return
                    }
                }
            }
        }
    }
}
