/*
 * Describes a loan that can be repaid: principal, balance, due date, term and the pricing-test
 * flag are read-only, while the document ids, current repayment window, waiver offers, foreclosure
 * data and two flags are `var`, so an implementation must let them be set after it is built. It is
 * also a PaymentInfo and Serializable.
 */
package co.fentetia.atlas.loans.core.loans.domain.model

import co.fentetia.atlas.loans.core.rails.domain.model.ForeclosureLoanModel
import co.fentetia.atlas.waiver.domain.models.WaiverOffersInfo
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.PaymentInfo
import java.io.Serializable
import java.util.Date

interface PayableLoan : Serializable, PaymentInfo {
    val loanApplicationId: Long
    val principalAmount: Money
    val loanBalance: Money
    val loanDueOn: Date
    /**
     * Nullable, so a payable loan may have no selected term.
     */
    val selectedTermId: Int?

    var loanAgreementDocumentId: String?
    var sanctionLetterDocumentId: String?

    var currentRepaymentWindowDetail: RepaymentWindowDetail?
    var waiverOffersInfo: WaiverOffersInfo?
    var foreclosureInfo: ForeclosureLoanModel?
    var isTaxiMeterEnabled: Boolean
    var isForeclosureLoan: Boolean
    val isPricingTest: Boolean

}
