/*
 * Converts one server adjustment entry into a domain AmountAdjustment. It checks the required
 * fields and builds Money from the minor-unit amount and ISO code. It picks a localized label when
 * the reason code is known. It then sets the entry's type from the sign of the amount.
 */
package co.fentetia.ptp.data.mappers

import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.ptp.data.models.PtpOption
import co.fentetia.ptp.domain.models.AdjustmentType
import co.fentetia.ptp.domain.models.AmountAdjustment
import co.fentetia.ptp.presentation.utils.StringProvider
import javax.inject.Inject

class AdjustmentMapper @Inject constructor(
    private val stringProvider: StringProvider
) : DataToDomainMapper<PtpOption.Adjustment, AmountAdjustment> {
    override fun mapDataToDomain(input: PtpOption.Adjustment): AmountAdjustment {
        // Each requireNotNull throws IllegalArgumentException with its message when the field is
        // missing, so one incomplete adjustment aborts the mapping.
        val currencyAmountData = requireNotNull(input.currencyAmount) {
            "Currency amount can't be null"
        }
        val reasonCode = requireNotNull(input.reasonCode) {
            "Reason code can't be null"
        }
        val defaultText = requireNotNull(input.defaultText) {
            "Default text can't be null"
        }
        // The amount and isoCode inside currencyAmount are forced with !!, so a null there throws
        // NullPointerException instead of one of the messages above.
        val amountValue = currencyAmountData.amount!!
        val currencyAmount = Money.fromMinorUnit(
            amountValue,
            Currency.fromIsoCode(currencyAmountData.isoCode!!)
        )
        // Known reason codes use the local text instead of the default text.
        val reason = reasonCodeToStringId[reasonCode]?.let { stringId ->
            stringProvider.formatString(stringId)
        } ?: defaultText

        // The sign alone decides the type: -500 becomes SAVING, while 0 and 1200 both count as
        // CHARGE.
        val adjustmentType = when {
            amountValue < 0L -> AdjustmentType.SAVING
            else -> AdjustmentType.CHARGE
        }
        return AmountAdjustment(
            amount = currencyAmount, name = reason, type = adjustmentType
        )
    }

    companion object {

        /**
         * Keys must equal the server reason codes exactly; the lookup is case-sensitive, so
         * "late_fee" would miss and fall back to the default text.
         */
        private val reasonCodeToStringId = mapOf(
            "WAIVER_DISCOUNT" to StringProvider.StringId.WAIVER_OFFER,
            "ACCRUALS" to StringProvider.StringId.CHARGES_TEXT,
            "SAVINGS" to StringProvider.StringId.SAVINGS_TEXT,
            "LATE_FEE" to StringProvider.StringId.LATE_FEE,
            "LATE_FEE_IVA" to StringProvider.StringId.LATE_FEE_IVA,
            "NEXT_INSTALLMENT_AMOUNT" to StringProvider.StringId.NEXT_INSTALLMENT_AMOUNT,
        )
    }
}
