/*
 * Defines the contract for the contact-us card view model: a shared flow of one-shot UI effects,
 * whose single effect asks the view to open support.
 */
package co.fentetia.atlas.home.presentation.cards.support

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.SharedFlow

abstract class ContactUsCardViewModel : ViewModel() {
  abstract val effects: SharedFlow<UiEffect>

  sealed interface UiEffect {
    data object NavigateToSupport : UiEffect
  }
}
