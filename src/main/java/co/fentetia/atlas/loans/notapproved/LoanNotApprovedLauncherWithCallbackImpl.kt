/*
 * Opens a not-approved screen for a result and runs the caller's apply-for-loan callback only when
 * that screen returns RESULT_OK. The callback is saved in a field before each launch. The launcher
 * is registered at construction, which the Activity Result API requires before the activity is
 * started.
 */
package co.fentetia.atlas.loans.notapproved

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import co.fentetia.atlas.loans.core.loans.domain.model.ClosureData

class LoanNotApprovedLauncherWithCallbackImpl(private val activity: ComponentActivity):
    LoanNotApprovedLauncher {
    /**
     * The empty default means a result that arrives before any launch does nothing.
     */
    private var onSuccessCallback: () -> Unit = {}

    private val launcher: ActivityResultLauncher<Intent> = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onActivityResult(result)
    }

    private fun onActivityResult(result: ActivityResult) {
        // Any other result code, such as a cancel, is ignored.
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                onSuccessCallback.invoke()
            }
        }
    }

    override fun showNotApprovedScreen(
        rejectedForDays: Int,
        isRepeatBorrower: Boolean,
        closureData: ClosureData?,
        notApprovedIntentFactory: NotApprovedIntentFactory,
        onApplyForLoanCallback: () -> Unit
    ) {
        // This is set before launching so the result handler sees this call's callback. A later
        // call overwrites it.
        onSuccessCallback = onApplyForLoanCallback
        launcher.launch(
            notApprovedIntentFactory.createIntent(
                rejectedForDays,
                isRepeatBorrower,
                closureData
            )
        )
    }
}
