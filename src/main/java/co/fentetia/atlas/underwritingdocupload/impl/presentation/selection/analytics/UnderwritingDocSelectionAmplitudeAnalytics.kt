/*
 * Analytics type the view model depends on; it declares no members.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.selection.analytics

interface UnderwritingDocSelectionAmplitudeAnalytics
