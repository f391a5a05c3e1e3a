/*
 * On a card click, logs the analytics event synchronously, then emits NavigateToSupport on a
 * shared flow from the view model scope. Tracking therefore happens before the navigation effect
 * is delivered.
 */
package co.fentetia.atlas.home.presentation.cards.support

import androidx.lifecycle.viewModelScope
import co.fentetia.recoveries.analytics.ContactUsCardAnalytics
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ContactUsCardViewModelImpl @Inject constructor(
  val analytics: ContactUsCardAnalytics,
) : ContactUsCardViewModel() {

  /**
   * There is no replay or buffer, so the effect reaches only collectors that are active at the
   * moment of emission.
   */
  private val _effects = MutableSharedFlow<UiEffect>()
  override val effects = _effects

  fun onContactUsCardClicked() {
    analytics.trackEvent(eventName = "Home Contact Card Clicked")
    viewModelScope.launch {
      _effects.emit(UiEffect.NavigateToSupport)
    }
  }
}
