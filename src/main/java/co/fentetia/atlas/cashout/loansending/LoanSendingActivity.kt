/*
 * Hosts the loan-sending screen: it reads a LoanSendingModel and a CashoutDisbursementStatus from
 * its intent extras, builds its Dagger activity component from them and injects itself, and then
 * installs the injected FragmentFactory before the base onCreate runs. It also passes itself into
 * that component and hands its injected session-tracking features to StatesDelegationActivity. The
 * companion holds the extra keys and a newIntent builder.
 */
package co.fentetia.atlas.cashout.loansending

import android.os.Bundle
import androidx.fragment.app.FragmentFactory
import co.fentetia.atlas.cashout.dagger.LoanSendingActivityComponent
import co.fentetia.cashout.domain.CashoutDisbursementStatus
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.stateslisteners.ActivityFeatures
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.presentation.mvp.WithFinish
import co.fentetia.common.utilities.withRequiredExtras
import co.fentetia.dagger.findBindings
import co.fentetia.hooks.BillPayTutorialHooks
import co.fentetia.model.LoanSendingModel
import javax.inject.Inject
import mx.com.tala.R

class LoanSendingActivity : StatesDelegationActivity(), WithFinish {
    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingVisibleActivityFeatures

    @Inject
    lateinit var fragmentFactory: FragmentFactory

    /**
     * Returns the injected field, so it only holds a value once inject(this) in onCreate has run.
     */
    override fun provideActivityFeatures(): ActivityFeatures = sessionTrackingVisibleActivityFeatures

    override fun onCreate(savedInstanceState: Bundle?) =
        withRequiredExtras(
            EXTRA_DISBURSEMENT_STATUS
        ) {
            val model = it.getSerializable(EXTRA_LOAN_SENDING_MODEL) as LoanSendingModel
            val idStatus = it.getSerializable(EXTRA_DISBURSEMENT_STATUS) as CashoutDisbursementStatus

            // The parent bindings' factory creates the activity component from this activity, the
            // model, the status and BillPayTutorialHooks.ignore(). inject(this) then fills both
            // @Inject fields, and that has to happen before the run block reads fragmentFactory.
            findBindings<LoanSendingActivityComponent.ParentBindings>().loanSendingActivityComponentFactory().create(
                this,
                model,
                idStatus,
                BillPayTutorialHooks.ignore(),
                this,
            ).inject(this)
        }.run {
            // Set before super.onCreate so that any fragments the FragmentManager restores from
            // savedInstanceState are built by the injected factory.
            supportFragmentManager.fragmentFactory = fragmentFactory

            super.onCreate(savedInstanceState)
            // Set before setContentView, so the layout inflates with the loan-sending theme.
            setTheme(R.style.Common_RebrandTheme_LoanSending)
            setContentView(R.layout.activity_loan_progress)
        }

    companion object {
        /**
         * Intent extra keys; onCreate reads both values back under these same names.
         */
        const val EXTRA_LOAN_SENDING_MODEL = "loan_sending_model"
        const val EXTRA_DISBURSEMENT_STATUS = "disbursement_status"

        /** The loan sending screen for [model] (written from the older home's credit builder card's call; it carries no status). */
        fun newIntent(context: android.content.Context, model: LoanSendingModel) =
            android.content.Intent(context, LoanSendingActivity::class.java).putExtra(EXTRA_LOAN_SENDING_MODEL, model)
    }
}
