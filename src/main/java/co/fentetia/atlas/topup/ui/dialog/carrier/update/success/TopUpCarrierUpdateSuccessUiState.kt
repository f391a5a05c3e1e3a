/*
 * Three states the success dialog renders: waiting, closing, or showing the updated carrier's
 * icon, number and description.
 */
package co.fentetia.atlas.topup.ui.dialog.carrier.update.success

sealed interface TopUpCarrierUpdateSuccessUiState {
    object Loading : TopUpCarrierUpdateSuccessUiState
    object Close : TopUpCarrierUpdateSuccessUiState
    data class Success(
        val iconResId: Int,
        val phoneNumber: String?,
        val description: String,
    ) : TopUpCarrierUpdateSuccessUiState
}
