/*
 * Holds the four late-fee dialog callbacks. The companion offers one lazily created shared
 * instance whose callbacks all do nothing.
 */
package co.fentetia.atlas.lps.presentation.latefee.model

class LateFeeUiActions(
    val onClose: () -> Unit,
    val onMakePayment: () -> Unit,
    val onLearnMore: () -> Unit,
    val onContactUs: () -> Unit,
) {
    companion object {
        val emptyLateFeeUiActions: LateFeeUiActions by lazy {
            LateFeeUiActions(
                onClose = {},
                onMakePayment = {},
                onLearnMore = {},
                onContactUs = {},
            )
        }
    }
}
