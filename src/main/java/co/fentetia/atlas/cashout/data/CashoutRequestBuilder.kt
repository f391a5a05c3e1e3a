package co.fentetia.atlas.cashout.data

import co.fentetia.atlas.cashout.confirmdetails.data.requests.DisbursementInfo
import co.fentetia.atlas.cashout.confirmdetails.domain.InputType
import co.fentetia.cashout.domain.CashoutChannelId
import co.fentetia.cashout.domain.ConfirmDetailsData

/**
 * A builder that builds out a set of requests based on a confirm details input data
 */
class CashoutRequestBuilder {

    /**
     * For BANK, returns the edited field first and then the bank id under "cashOutItemId". Any
     * other channel throws IllegalArgumentException.
     */
    fun buildDisbursementInfos(
        input : ConfirmDetailsData,
        value: String,
        fieldType: InputType.Valid,
        clearValue: Boolean,
    ) : List<DisbursementInfo> {
        // clearValue applies only to the edited field: a cleared value is not saved for next time.
        val disbursementInfo =
            DisbursementInfo(
                requestedData = fieldType.fieldName,
                value = value,
                saveForNextTime = !clearValue
            )
        //Any additional disbursement info opertions for support should happen in this when statement
        return when (input.cashoutOutlet.cashoutChannelId) {
            // A null bank fails requireNotNull with IllegalArgumentException. The bank id is always
            // saved for next time.
            CashoutChannelId.BANK ->
                listOf(
                    disbursementInfo,
                    DisbursementInfo(
                        requestedData = "cashOutItemId",
                        value = requireNotNull(input.cashoutOutlet.bank).id,
                        saveForNextTime = true,
                    )
                )
            else -> { throw IllegalArgumentException("${input.cashoutOutlet.cashoutChannelId} channel ID is not supported.") }
        }
    }

}
