package co.fentetia.legacy.cashout.loan

import android.app.Activity
import co.fentetia.atlas.playintegrity.domain.PlayIntegrityInteractor
import co.fentetia.common.core.domain.models.Money
import co.fentetia.legacy.app.R
import co.fentetia.legacy.legacynetworking.servernavigation.ServerNavigator
import co.fentetia.safetynet.domain.SafetyNetAttestationInteractor
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxCompletable

/**
 * The older loan flow (no file held it; written from its callers: the loan card's navigator, the general and credit
 * status screens, and the LOC tier one component, which builds it from these two interactors). Starting the flow runs
 * the device checks that a loan application sends (SafetyNet's attestation, Play Integrity's when its status is still
 * unknown), then hands the user to the server's next step for the application, which [ServerNavigator] opens.
 * After an offered amount, the next step is the cash-out where the market pays out to a chosen channel (the loan terms'
 * setting), the general flow otherwise.
 */
class LoanFlowKe @Inject constructor(
    private val safetyNetAttestationInteractor: SafetyNetAttestationInteractor,
    private val playIntegrityInteractor: PlayIntegrityInteractor,
) : LoanFlow {

    override fun startUserFlow(activity: Activity, fromProduct: Boolean, userFlow: LoanFlow.UserFlow): Completable =
        startFlow(activity)

    /** The older how-to-repay step before a first payment is not offered: its screen is no longer opened. */
    override fun isEligible(): Boolean = false

    override fun startFlow(activity: Activity): Completable =
        safetyNetAttestationInteractor.start()
            .andThen(rxCompletable { playIntegrityInteractor.launchIfStatusUnknown() })
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { ServerNavigator.navigate(activity, LOAN_APPLICATION_PAGE) }

    override fun resolveNextStep(activity: Activity, loanRequestCode: Int, amount: Money): LoanFlow.NextStep {
        val nextStep =
            if (activity.resources.getBoolean(R.bool.loan_terms_cash_out_next)) LoanFlow.NextStep.CASHOUT
            else LoanFlow.NextStep.GENERAL
        ServerNavigator.navigate(activity, nextStep.name.lowercase())
        return nextStep
    }

    override fun resolveNextStepForTerm(activity: Activity, loanRequestCode: Int, amount: Money, termOfLoanInMonths: Int) =
        resolveNextStep(activity, loanRequestCode, amount)

    private companion object {
        const val LOAN_APPLICATION_PAGE = "loan"
    }
}
