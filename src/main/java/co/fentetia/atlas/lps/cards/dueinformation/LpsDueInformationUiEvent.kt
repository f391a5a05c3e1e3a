/*
 * Inputs the card view model handles: start with a drawn account, dismiss, or learn more with the
 * tapped button's text.
 */
package co.fentetia.atlas.lps.cards.dueinformation

import co.fentetia.atlas.lps.core.domain.model.AccountStatus

sealed interface LpsDueInformationUiEvent {
    data class OnStart(val drawAccountStatus: AccountStatus.Drawn) : LpsDueInformationUiEvent
    data object OnDismiss : LpsDueInformationUiEvent
    data class OnLearnMore(val buttonText: String) : LpsDueInformationUiEvent
}
