/*
 * Drives the loan-contract steps as lazily built Completables, where each method's work runs only
 * on subscription and ends by calling a navigator. Survey submission reads the stored survey's
 * submit URL, submits the survey, then reuses setRailsStatus to open the KFS screen with a
 * download-pending status. Bank details start only for a LoanDisbursing loan. That path takes the
 * first required survey from the rails loan, fetches and saves it, and opens bank details only
 * once saving completes. The contract path fetches the contract URL and opens it. The class keeps
 * no state of its own, only injected collaborators.
 */
package co.fentetia.atlas.loancontract.flow

import bankdetails.BankDetailsNavigator

import co.fentetia.atlas.loancontract.kfs.KfsNavigator
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.loans.domain.model.LoanDisbursing
import co.fentetia.atlas.loans.core.rails.domain.model.BankDetailsRequired
import co.fentetia.atlas.loans.core.rails.domain.model.RailsLoanModel
import co.fentetia.atlas.survey.data.SurveyDataSourceLocal
import co.fentetia.atlas.survey.domain.SurveyRepoAtlas

import com.squareup.anvil.annotations.ContributesBinding

import co.fentetia.atlas.loans.core.loanflow.domain.LoanFlowInteractorAtlas

import co.fentetia.dagger.scopes.ActivityScope

import io.reactivex.B_2
import io.reactivex.Completable
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle

import javax.inject.Inject

import navigation.LoanContractNavigator

import co.fentetia.atlas.loans.core.rails.domain.RailsInteractor

@ContributesBinding(ActivityScope::class)
class LoanContractFlowImpl @Inject constructor(
    private val loanFlowInteractorAtlas: LoanFlowInteractorAtlas,
    private val surveyInteractor: SurveyRepoAtlas,
    private val railsInteractor: RailsInteractor,
    private val bankDetailsNavigator: BankDetailsNavigator,
    private val loanContractNavigator: LoanContractNavigator,
    private val kfsNavigator: KfsNavigator,
    private val surveyDataSourceLocal: SurveyDataSourceLocal,
) : LoanContractFlow {

    /**
     * fromAction defers navigation until subscription, so calling this without subscribing opens
     * nothing.
     */
    override fun setRailsStatus(railsStatus: RailsLoanModel.RailsStatus) = Completable.fromAction {
        kfsNavigator.openKfs(railsStatus)
    }

    override fun setKfsDocument(kfsDocumentName: String) = Completable.fromAction {
        kfsNavigator.openKfsDocument(kfsDocumentName)
    }

    override fun submitSurvey(): Completable {
        // The stored survey is read on subscription (the local source suspends), so a missing
        // metadata or submit URL is the Completable's error.
        return rxSingle {
            surveyDataSourceLocal.getSurveyMetaData()?.surveySubmitUrl ?: throw IllegalArgumentException(
                "SurveyMetadata should not be null while submitting survey!"
            )
        }.flatMapCompletable { surveyUrl ->
            rxCompletable { surveyInteractor.submitSurvey(null, surveyUrl) }
        }.andThen(Completable.defer {
            setRailsStatus(RailsLoanModel.RailsStatus.SANCTION_LETTER_KFS_DOWNLOAD_PENDING)
        })
    }

    /**
     * defer moves the loan-type check to subscription time. A loan that is not LoanDisbursing
     * yields an error Completable instead of throwing at the call site.
     */
    override fun startBankDetails(loan: Loan) = Completable.defer {
        if (loan is LoanDisbursing) {
            val firstSurveyUrlStream: B_2<String> =
                railsInteractor.getRailsLoan().mapRailsDataToFirstSurveyUri()

            // An error from mapRailsDataToFirstSurveyUri (wrong model or no surveys left) ends the
            // chain here, so the survey is not fetched and bank details never open.
            firstSurveyUrlStream.flatMapCompletable {
                rxCompletable { surveyInteractor.getAndSaveSurvey(it) }
            }.doOnComplete {
                // Navigation waits for getAndSaveSurvey to finish, so the bank-details screen
                // opens with the survey already stored.
                bankDetailsNavigator.openBankDetails()
            }
        } else {
            Completable.error(IllegalArgumentException("Start Bank Details called with a wrong state: $loan"))
        }
    }

    override fun checkDisbursingThenOpen(loan: Loan) = Completable.defer {
        if (loan is LoanDisbursing) {
            startLoanContract()
        } else {
            // Thrown inside defer, so it reaches the subscriber as the Completable's error rather
            // than escaping the call.
            throw IllegalArgumentException("Start Bank Details called with a wrong state: $loan")
        }
    }

    fun startLoanContract(): Completable {
        // The URL is used only for navigation, and ignoreElement drops it so callers see just
        // completion or error.
        return railsInteractor.getContractUrl().doOnSuccess {
            loanContractNavigator.openLoanContract(it)
        }.ignoreElement()
    }

    /**
     * Picks the first survey still required. For example, requiredSurveys [a, b] gives a. An empty
     * list fails with "All surveys are complete", and any model other than BankDetailsRequired
     * fails with its railsStatus.
     */
    private fun B_2<RailsLoanModel>.mapRailsDataToFirstSurveyUri(): B_2<String> =
        map {
            when (it) {
                is BankDetailsRequired -> it.requiredSurveys.firstOrNull()
                    ?: throw IllegalArgumentException("All surveys are complete")
                else -> throw IllegalArgumentException("Bank Details called with railsStatus: ${it.railsStatus}")
            }
        }


}
