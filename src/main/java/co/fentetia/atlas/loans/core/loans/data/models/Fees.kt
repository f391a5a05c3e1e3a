/*
 * Maps the nullable data-layer fee and interest models to domain classes of the same simple names,
 * which is why those classes are fully qualified. Required fields go through requireNotNull, which
 * throws IllegalArgumentException on null, while the fields of each fee item stay nullable.
 */
package co.fentetia.atlas.loans.core.loans.data.models

import co.fentetia.atlas.common.data.model.toMoneyAmount
import co.fentetia.loan.domain.acceptance.models.FeeType

internal fun Fee.toFeeDomain(): co.fentetia.atlas.loans.core.loans.domain.model.Fee {
    // Both checks smart-cast the properties to non-null for the code below; an empty feeList still
    // passes and maps to an empty list.
    requireNotNull(feeList)
    requireNotNull(totalFees)
    return co.fentetia.atlas.loans.core.loans.domain.model.Fee(
        feeList = feeList.map { it.toFeeItemListDomain() },
        totalFees = totalFees.toTotalFeesDomain()
    )
}

/**
 * Copies each field one-to-one, converting the amounts and parsing feeType with FeeType.fromString
 * only when it is present.
 */
internal fun FeeItem.toFeeItemListDomain() =
    co.fentetia.atlas.loans.core.loans.domain.model.FeeItem(
        feeId = this.feeId,
        dynamicAmount = this.dynamicAmount,
        feeLabel = this.feeLabel,
        feeReason = this.feeReason,
        feeTarget = this.feeTarget,
        feeType = feeType?.let { FeeType.fromString(it) },
        fixedAmount = this.fixedAmount?.toMoneyAmount(),
        feeAmount = this.feeAmount?.toMoneyAmount(),
        finalAmount = this.finalAmount?.toMoneyAmount(),
        isSubtractive = this.isSubtractive
    )

internal fun Interest.toInterestDomain(): co.fentetia.atlas.loans.core.loans.domain.model.Interest {
    requireNotNull(owedAmount)
    requireNotNull(rate)
    return co.fentetia.atlas.loans.core.loans.domain.model.Interest(
        owedAmount = owedAmount.toMoneyAmount(),
        rate = rate
    )
}

/**
 * A null finalAmount throws here, so toFeeDomain fails as well.
 */
internal fun TotalFees.toTotalFeesDomain() =
    co.fentetia.atlas.loans.core.loans.domain.model.TotalFees(
        finalAmount = requireNotNull(finalAmount).toMoneyAmount()
    )
