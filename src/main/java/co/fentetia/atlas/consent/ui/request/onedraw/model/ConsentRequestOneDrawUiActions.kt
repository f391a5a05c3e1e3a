/*
 * Bundles the three callbacks the consent request screen calls on user actions.
 */
package co.fentetia.atlas.consent.ui.request.onedraw.model

data class ConsentRequestOneDrawUiActions(
    val onNavigateBack: () -> Unit,
    val onConsentPolicy: () -> Unit,
    val onDeclinePolicy: () -> Unit,
)
