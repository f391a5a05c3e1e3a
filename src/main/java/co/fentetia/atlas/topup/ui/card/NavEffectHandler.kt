/*
 * Forwards a navigation effect into the view model's uiEffects flow from a coroutine in
 * viewModelScope, so callers need not suspend.
 */
package co.fentetia.atlas.topup.ui.card

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.topup.ui.card.TopUpCardViewModel.UiEffect
import kotlinx.coroutines.launch

class NavEffectHandler(private val viewModel: TopUpCardViewModelImpl) : (UiEffect.TopUpCardNavigationEffect) -> Unit {
    override fun invoke(navEvent: UiEffect.TopUpCardNavigationEffect) {
        viewModel.viewModelScope.launch { viewModel.uiEffects.emit(navEvent) }
    }
}
