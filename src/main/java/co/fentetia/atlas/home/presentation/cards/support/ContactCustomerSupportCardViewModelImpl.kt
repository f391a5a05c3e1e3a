/*
 * Turns a click on the contact-support card into a one-shot NavigateToHelpCenter effect on a
 * shared flow. The effect is emitted from the view model's coroutine scope.
 */
package co.fentetia.atlas.home.presentation.cards.support

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.home.presentation.config.ContactSupportCardType
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ContactCustomerSupportCardViewModelImpl(
  private val analytics: HomeAmplitudeAnalyticsV2,
  private val cardType: ContactSupportCardType,
) :
  ContactCustomerSupportCardViewModel() {

  /**
   * There is no replay and no buffer. An effect emitted while nothing collects is dropped, and
   * emit suspends until every current collector takes it, which is why the click launches a
   * coroutine.
   */
  private val _uiEffects = MutableSharedFlow<UiEffect>()
  override val uiEffects = _uiEffects

  fun onContactCustomerSupportClick() {
    viewModelScope.launch {
      _uiEffects.emit(UiEffect.NavigateToHelpCenter)
    }
  }
}
