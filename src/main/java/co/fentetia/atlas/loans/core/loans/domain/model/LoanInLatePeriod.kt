/*
 * Holds one loan's data as a Kotlin data class that extends the Loan base class and implements the
 * PayableLoan interface, supplying every inherited property through its constructor.
 */
package co.fentetia.atlas.loans.core.loans.domain.model

import co.fentetia.atlas.loans.core.rails.domain.model.ForeclosureLoanModel
import co.fentetia.atlas.waiver.domain.models.WaiverOffersInfo
import co.fentetia.common.core.domain.models.Money
import java.util.Date

/**
 * The generated equals, hashCode and copy cover every constructor property, including the mutable
 * var ones, so changing one after storing the object in a hash-based set or map breaks lookups
 * there. Callers may omit the trailing parameters, which default to null or false.
 */
data class LoanInLatePeriod(
    override val loanApplicationId: Long,
    override val requiredSurveys: List<String>,
    override val deviceDataUploadInfo: Loan.UploadInfo,
    override val isPendingUserAction: Boolean,
    override val isCreditConsentRequired: Boolean,
    override val previousLoanDisbursedCount: Int,
    override val loanDueOn: Date,
    override val loanBalance: Money,
    override val principalAmount: Money,
    override var currentRepaymentWindowDetail: RepaymentWindowDetail? = null,
    override var waiverOffersInfo: WaiverOffersInfo? = null,
    override var isForeclosureLoan: Boolean = false,
    override var foreclosureInfo: ForeclosureLoanModel? = null,
    override var loanAgreementDocumentId: String? = null,
    override var sanctionLetterDocumentId: String? = null,
    override var isTaxiMeterEnabled: Boolean = false,
    override val selectedTermId: Int? = null,
    override val isPricingTest: Boolean = false
) : Loan(),
    PayableLoan
