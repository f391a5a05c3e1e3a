/*
 * Wraps the UI model that an application card content view renders.
 */
package co.fentetia.atlas.lps.cards.application

import co.fentetia.atlas.lps.cards.application.model.ApplicationCardUiModel

data class ApplicationCardViewState(val uiModel: ApplicationCardUiModel)
