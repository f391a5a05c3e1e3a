/*
 * Turns a disbursement response into the CashOutData domain model, but only when the workflow
 * status asks for a cash-out channel to be selected. toCashOutData checks the nested response one
 * step at a time and throws as soon as a required piece is missing: IllegalArgumentException from
 * require and requireNotNull, or NoSuchElementException from first. The BANK channel supplies
 * timing, the fee, the bank list and any saved CLABE input. Display info supplies the recipient's
 * name and phone, and an OTC channel is read if present. The two multidraw IDs passed in decide
 * whether the result is a multidraw or a single-loan type.
 */
package co.fentetia.atlas.cashout.banks.data

import co.fentetia.atlas.cashout.common.data.CashoutChannelId
import co.fentetia.atlas.cashout.common.data.responses.DisbursementResponse
import co.fentetia.atlas.cashout.data.responses.CashoutDisplayInfoKey
import co.fentetia.atlas.common.data.model.toMoneyAmount
import co.fentetia.atlas.loans.core.loans.data.mapping.ServerDateToDateMapper
import co.fentetia.cashout.domain.Bank
import co.fentetia.cashout.domain.CashOutData
import co.fentetia.cashout.domain.CashoutDetail
import co.fentetia.cashout.domain.CashoutSavedInput
import co.fentetia.cashout.domain.CashoutType
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.cashout.domain.MultidrawCashoutDetails
import co.fentetia.cashout.domain.OtcData
import co.fentetia.cashout.domain.PopularBanksData
import co.fentetia.cashout.domain.RecipientInfo
import co.fentetia.cashout.model.domain.CashoutRailsAbstractionStatus
import co.fentetia.common.core.domain.models.MxFormat
import co.fentetia.common.core.domain.models.PhoneNumber
import java.util.Locale

class CashoutDataToDomainMapper {
    
    /**
     * A multidraw result needs both IDs to be non-null. If either is null, the single-loan path is
     * taken, and the response must then carry loanApplicationId and currency.
     */
    @Suppress("ComplexMethod", "LongMethod", "ThrowsCount")
    fun toCashOutData(
        response: DisbursementResponse,
        multidrawLoanApplicationId1: Long?,
        multidrawLoanApplicationId2: Long?
    ): CashOutData {
        val data = requireNotNull(response.data)
        val handlerWorkflowDetails = requireNotNull(data.handlerWorkflowDetails) { "handlerWorkflowDetails cannot be null" }
        // Any other status throws, so callers may pass only responses that are at the
        // channel-selection stage.
        require(handlerWorkflowDetails.status == CashoutRailsAbstractionStatus.CASH_OUT_CHANNEL_SELECTION_REQUIRED) {
            "Unexpected status: ${handlerWorkflowDetails.status}"
        }

        val details = requireNotNull(handlerWorkflowDetails.details) { "handlerWorkflowDetails.details cannot be null" }
        val cashoutChannelInfo = requireNotNull(details.cashoutChannelInfo) { "cashoutChannelInfo cannot be null" }

        // first throws when no BANK channel exists, so a BANK channel is mandatory, while OTC
        // further down is optional.
        val bankInfo = cashoutChannelInfo.first { it.cashoutType == CashoutChannelId.BANK }
        val currency = data.currency
        val currentTime = requireNotNull(bankInfo.currentTime) { "cashoutChannelInfo.currentTime cannot be null" }
        val outlets = requireNotNull(bankInfo.outlets) { "cashoutChannelInfo.outlets cannot be null" }
        // The cash-out amount is data.currency, the same value the single-loan branch later uses
        // as the loan amount.
        val amount = requireNotNull(currency)
        // The fee comes from the first bank outlet only, and an empty outlets list makes first()
        // throw.
        val fee = requireNotNull(outlets.first().fee) { "cashoutChannelInfo.outlets.first().fee canot be null" }

        // Both times become epoch milliseconds through ServerDateToDateMapper, and
        // pickupTimeMillis stays null when the server omits pickupTime.
        val detailsData =
            CashoutDetail(
                currentTimeMillis = ServerDateToDateMapper().parseDate(currentTime).time,
                pickupTimeMillis = bankInfo.pickupTime?.let { pickupTime -> ServerDateToDateMapper().parseDate(pickupTime).time },
                serviceFee = fee.toMoneyAmount(),
                amount = amount.toMoneyAmount()
            )

        val cashoutDisplayInfo = requireNotNull(details.cashoutDisplayInfo) { "cashoutDisplayInfo cannot be null" }

        // Each display-info key must be present, or first throws; a key that is present with a
        // null value fails requireNotNull instead.
        val phone = requireNotNull(cashoutDisplayInfo.first { it.key == CashoutDisplayInfoKey.PHONE }.value) { "phoneDictionary.value cannot be null" }

        val firstname = requireNotNull(
            cashoutDisplayInfo.first { it.key == CashoutDisplayInfoKey.PRIMARY_GIVEN_NAME }.value,
        ) { "firstNameDictionary.value cannot be null" }.replaceFirstChar {
            // Only the first character is title-cased, using the device's default locale, so
            // "maria" becomes "Maria" and the rest of the string is kept as is.
            it.titlecase(Locale.getDefault())
        }

        val lastname = requireNotNull(
            cashoutDisplayInfo.first { it.key == CashoutDisplayInfoKey.PATERNAL_SURNAME }.value,
        ) { "lastnameDictionary.value cannot be null" }.replaceFirstChar { firstChar ->
            firstChar.titlecase(Locale.getDefault())
        }

        // The full name is the given name, then one space, then the paternal surname, and the
        // phone is parsed in MxFormat.
        val recipient =
            RecipientInfo(
                fullName = "$firstname $lastname",
                phoneNumber = PhoneNumber.create(MxFormat, phone)
            )
        val type: CashoutType =
            if (multidrawLoanApplicationId1 != null && multidrawLoanApplicationId2 != null) {
                MultidrawCashoutDetails(
                    multidrawLoanApplicationId1,
                    multidrawLoanApplicationId2,
                )
            } else {
                val loanCurrency = requireNotNull(data.currency) { "currency cannot be null" }
                LoanDetails(requireNotNull(data.loanApplicationId).toLong(), loanCurrency.toMoneyAmount())
            }

        // Outlets map one to one into Bank entries in server order, with isEnabled true giving
        // Enabled and false giving Disabled. Any outlet missing id, name, isEnabled or isPopular
        // fails the whole mapping.
        val popularBanks =
            cashoutChannelInfo.first { it.cashoutType == CashoutChannelId.BANK }.let { bankChannelInfo ->
                PopularBanksData(
                    banks =
                    requireNotNull(bankChannelInfo.outlets) { "outlets cannot be null" }
                        .map { outlet ->
                            val status = if (requireNotNull(outlet.isEnabled) { "isEnabled cannot be null" }) Bank.Availability.Enabled else Bank.Availability.Disabled
                            Bank(
                                id = requireNotNull(outlet.id),
                                name = requireNotNull(outlet.name),
                                availability = status,
                                isPopular = requireNotNull(outlet.isPopular)
                            )
                        },
                    savedInput =
                    CashoutSavedInput(
                        bankChannelInfo.requiredDataForDisbursement
                            ?.takeIf { it.isNotEmpty() }
                            ?.let { requiredDataForDisbursement ->
                                val clabe = requiredDataForDisbursement.first { it.requiredData == "clabe" }

                                // A null or empty requiredDataForDisbursement list yields Empty.
                                // Otherwise an entry whose requiredData is "clabe" must exist, or
                                // first throws, and its value, when non-null, is kept as
                                // StoredInput.
                                if (clabe.value == null) {
                                    CashoutSavedInput.Input.Empty
                                } else {
                                    CashoutSavedInput.Input.StoredInput(input = clabe.value!!)
                                }
                            }
                            ?: CashoutSavedInput.Input.Empty,
                    )
                )
            }

        // find returns null when there is no OTC channel, so otc is then null. When the channel is
        // present, its first outlet must have an id, a name and a fee.
        val otc =
            cashoutChannelInfo
                .find { it.cashoutType == CashoutChannelId.OTC }
                ?.let { otcChannelInfo ->

                    val outlet = requireNotNull(otcChannelInfo.outlets?.firstOrNull()) { "OTC type requires at least one outlet" }
                    OtcData(
                        id = requireNotNull(outlet.id) { "OTC id is required"},
                        name = requireNotNull(outlet.name) { "OTC name is required"},
                        fee = requireNotNull(outlet.fee?.toMoneyAmount()) { "Fee is required" }
                    )
                }

        // The arguments are positional, so their order must match the CashOutData constructor.
        return CashOutData(
            detailsData,
            type,
            recipient,
            popularBanks,
            otc
        )
    }

}
