/*
 * Declares the two Amplitude events of the selection screen. Only the selection event carries the
 * document-type property, and its allowed values are every enum name lowercased. The companion
 * constants are the names the view model passes back when tracking.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.selection.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.atlas.underwritingdocupload.api.domain.UnderwritingDocumentType
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil binds this class as the interface within ActivityScope.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = UnderwritingDocSelectionAmplitudeAnalytics::class)
class UnderwritingDocSelectionAmplitudeAnalyticsImpl(
    events: AnalyticsDataBuilder.() -> Unit = {
        event(DOCUMENT_TYPE_SELECTION_SCREEN_VIEWED)
        event(DOCUMENT_TYPE_SELECTED) {
            // The listed values are built the same way the view model builds the value it sends,
            // from the enum's name lowercased.
            addProperty(DOCUMENT_TYPE_KEY, possibleValues = UnderwritingDocumentType.entries.map { it.name.lowercase() })
        }
    },
) : UnderwritingDocSelectionAmplitudeAnalytics, AmplitudeAnalytics(events) {
    companion object {
        const val DOCUMENT_TYPE_SELECTION_SCREEN_VIEWED = "document_type_selection_screen_viewed"
        const val DOCUMENT_TYPE_SELECTED = "document_type_selected"
        const val DOCUMENT_TYPE_KEY = "document_type"
    }
}
