/*
 * Turns a disclosure-link click into an OpenUrl effect that carries the clicked link's URL.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms

import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.InstallmentsTermsViewModel.Effect
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.InstallmentsTermsViewModel.Event

internal suspend fun InstallmentsTermsViewModelImpl.emitOpenUrl(event: Event) {
    // The event must be an OnDisclosureLinkClicked; any other Event makes the cast throw
    // ClassCastException.
    effects.emit(
        Effect.OpenUrl((event as Event.OnDisclosureLinkClicked).url),
    )
}
