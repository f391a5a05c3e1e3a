package co.fentetia.atlas.lps.presentation.disbursementfailed

/**
 * What the disbursement-failed sheet shows (no file held it; written from the sheet's and view
 * model's reads): whether it offers to send the draw again, and where its help goes (null: the
 * help centre).
 */
data class DisbursementFailedUiModel(
    val isSendAgainVisible: Boolean,
    val helpUrl: String?,
)

/** Maps the sheet's UI model (no file held it; written from the view model's call): it offers to send the draw again. */
class DisbursementFailedUiModelMapper {
    fun map(): DisbursementFailedUiModel = DisbursementFailedUiModel(isSendAgainVisible = true, helpUrl = null)
}
