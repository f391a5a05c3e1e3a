/*
 * Builds the domain loan term offer from a terms-offer response, and can be called through the
 * mapper interface or statically through the companion. Required fields are checked up front with
 * requireNotNull, so a missing one surfaces as an IllegalArgumentException naming that field
 * before any `!!` dereference runs. Money fields go through the toMoney extension, and the late
 * fee of the first repayment window is formatted as a percent into the offer.
 */
package co.fentetia.atlas.loans.core.loans.loantermsoffer.data

import co.fentetia.atlas.common.data.model.toMoneyAmount
import co.fentetia.atlas.data.common.DataSourceToDomainMapperImpl
import co.fentetia.atlas.loans.core.loans.data.responses.LoanTermsOfferResponse
import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.loan.domain.acceptance.models.FeeType
import co.fentetia.loan.domain.acceptance.models.LoanTermOffer
import co.fentetia.loan.domain.acceptance.models.TermFeeItem
import co.fentetia.utils.ui.formatPercent

class LoanTermsOfferDataToLoanTermsOfferMapper :
    DataSourceToDomainMapperImpl<LoanTermsOfferResponse.Data, LoanTermOffer>(),
    DataToDomainMapper<LoanTermsOfferResponse.Data, LoanTermOffer> {

    /**
     * Delegates to the companion so instance and static callers get identical results.
     */
    override fun mapDataToDomain(data: LoanTermsOfferResponse.Data): LoanTermOffer =
        toLoanTermOffer(data)

    companion object {
        fun toLoanTermOffer(input: LoanTermsOfferResponse.Data): LoanTermOffer {
            // Late fee of the first repayment window; the dynamic amount wins over the fixed one
            val loanFee = input.term.repaymentWindows?.firstOrNull()?.lateFees?.firstOrNull()
            // Either fee amount may be absent: with dynamicAmount null and fixedAmount 5.0 the
            // result is 5.0, and with both null the check below throws.
            val lateFees = loanFee?.dynamicAmount ?: loanFee?.fixedAmount
            // All checks run before construction, and the first missing field stops the mapping,
            // so later missing fields are not reported.
            requireNotNull(input.term.termPeriod) { "Term period unavailable" }
            requireNotNull(input.term.expectedMaturityDate) { "Term expected maturity date unavailable" }
            requireNotNull(input.term.principal?.amount) { "Principal amount unavailable" }
            requireNotNull(input.term.principal?.isoCode) { "Principal amount iso code unavailable" }
            requireNotNull(input.term.disbursalAmount?.amount) { "Disbursal amount unavailable" }
            requireNotNull(input.term.disbursalAmount?.isoCode) { "Disbursal amount iso code unavailable" }
            requireNotNull(input.term.owedAmount?.amount) { "Owed amount unavailable" }
            requireNotNull(input.term.owedAmount?.isoCode) { "Owed amount iso code unavailable" }
            requireNotNull(input.term.effectiveInterest?.ordinaryAnnualInterestRate) { "TIR unavailable" }
            requireNotNull(input.term.effectiveInterest?.totalAnnualCost) { "Effective Interest CAT unavailable" }
            requireNotNull(lateFees) { "Late Fees Dynamic Amount and Fixed amount is unavailable" }
            // A null fee list gives an empty one. Each fee needs a label and a type, or the whole
            // mapping throws. A missing percent becomes 0.0 and a missing deduct flag becomes
            // false.
            return LoanTermOffer(
                termPeriodInDays = input.term.termPeriod,
                maturityDate = input.term.expectedMaturityDate,
                principal = input.term.principal!!.toMoney(),
                disbursalAmount = input.term.disbursalAmount!!.toMoney(),
                owedAmount = input.term.owedAmount!!.toMoney(),
                ordinaryAnnualInterestRate = input.term.effectiveInterest?.ordinaryAnnualInterestRate!!,
                totalAnnualCost = input.term.effectiveInterest?.totalAnnualCost!!,
                annualInterestRate = lateFees.formatPercent(),
                fees = input.term.fees?.map { responseFee ->
                    TermFeeItem(
                        label = responseFee.label
                            ?: throw IllegalArgumentException("Term fee label unavailable"),
                        type = FeeType.fromString(
                            responseFee.type
                                ?: throw IllegalArgumentException("Term fee type unavailable")
                        ),
                        fixedAmount = responseFee.fixedAmount?.toMoneyAmount(),
                        feePercent = responseFee.dynamicAmount ?: 0.0,
                        finalAmount = responseFee.finalAmount?.toMoneyAmount(),
                        deductAtOrigination = responseFee.deductAtOrigination ?: false
                    )
                } ?: listOf()
            )
        }

        // Dereferences amount and isoCode without checks, so callers must have verified both. The
        // amount is read in minor units, e.g. 1500 is 15.00 in a two-decimal currency.
        fun LoanTermsOfferResponse.MoneyAmountResponse.toMoney(): Money = Money.fromMinorUnit(
            minorUnitAmount = this.amount!!,
            currency = Currency.fromIsoCode(this.isoCode!!)
        )
    }
}
