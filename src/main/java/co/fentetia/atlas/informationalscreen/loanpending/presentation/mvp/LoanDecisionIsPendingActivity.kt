/*
 * Opens the pending-loan-decision screen with fixed content built from app strings and injects its
 * dependencies through the loan component. The view model then reacts to the action button by
 * checking the loan state.
 */
package co.fentetia.atlas.informationalscreen.loanpending.presentation.mvp

import android.content.Context
import android.content.Intent
import co.fentetia.app.AppDrawables
import co.fentetia.app.AppStrings
import co.fentetia.atlas.informationalscreen.presentation.models.InformationalScreenContent
import co.fentetia.atlas.informationalscreen.presentation.mvp.BaseInformationalActivity
import co.fentetia.atlas.di.ActivityInjector

class LoanDecisionIsPendingActivity : BaseInformationalActivity<LoanDecisionIsPendingViewModel>() {
    companion object {

        /**
         * Content is fixed here rather than passed in. Support is off, so the base activity keeps
         * the support menu item hidden.
         */
        fun createIntent(context: Context): Intent {
            val content = InformationalScreenContent(
                iconResId = AppDrawables.LOAN_DECISION_ICON,
                title = context.getString(AppStrings.LOAN_DECISION_TITLE),
                description = context.getString(AppStrings.LOAN_DECISION_DESCRIPTION),
                actionButtonText = context.getString(AppStrings.LOAN_DECISION_ACTION),
                isSupportAvailable = false
            )
            return Intent(context, LoanDecisionIsPendingActivity::class.java)
                .putExtra("BUNDLE_KEY_FOR_CONTENT", content)
        }
    }

    override fun injectDependencies() {
        // Uses the loan component rather than the general one, which the view model's loan
        // dependencies need.
        ActivityInjector.loanComponent(this).inject(this)
    }
}
