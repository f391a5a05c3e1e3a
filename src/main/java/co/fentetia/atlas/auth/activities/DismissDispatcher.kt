package co.fentetia.atlas.auth.activities

import android.content.DialogInterface
import callbacks.Supplier2
import co.fentetia.atlas.android.core.presentation.activities.TalaBaseActivity
import co.fentetia.atlas.interruption.presentation.mvp.InterruptionActivity

// Shared dismiss listener; kind selects which target handles the dismissal.
public class DismissDispatcher(public val kind: Int, public val target: Any) : DialogInterface.OnDismissListener {
        public override fun onDismiss(dialog: DialogInterface?) {
                // Each kind fixes the target type: 0 AuthActivity, 1 Supplier2, 2
                // InterruptionActivity, anything else TalaBaseActivity (the ID SDK's video
                // recording screen, kind 3, is left out of the build with its SDK).
                // A mismatched pair throws ClassCastException only when the dialog is dismissed,
                // not when the listener is built.
                when (this.kind) {
                        0 -> {
                                val activity = target as AuthActivity
                                AuthActivity.Companion
                                activity.viewModel.onDialogDismissed()
                                return
                        }
                        1 -> {
                                val callback = target as Supplier2
                                callback.invoke()
                                return
                        }
                        2 -> {
                                val activity = target as InterruptionActivity
                                activity.viewModel.onExitConfirmationDismissed()
                                return
                        }
                        else -> {
                                // Every unlisted kind, negatives included, lands here and records
                                // the exit confirmation as dismissed.
                                val activity = target as TalaBaseActivity
                                activity.exitConfirmationAnalytics.trackEvent("exit_confirmation_dismissed")
                                return
                        }
                }
        }
}
