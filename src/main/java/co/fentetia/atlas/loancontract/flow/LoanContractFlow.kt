package co.fentetia.atlas.loancontract.flow

import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.rails.domain.model.RailsLoanModel
import io.reactivex.Completable

/**
 * The steps of a disbursing loan's contract (no file held it; written from [LoanContractFlowImpl]
 * and the screens of the flow): the bank details survey, the KFS document being made and shown,
 * and the contract itself.
 */
interface LoanContractFlow {
    fun setRailsStatus(railsStatus: RailsLoanModel.RailsStatus): Completable

    fun setKfsDocument(kfsDocumentName: String): Completable

    fun submitSurvey(): Completable

    fun startBankDetails(loan: Loan): Completable

    fun checkDisbursingThenOpen(loan: Loan): Completable
}
