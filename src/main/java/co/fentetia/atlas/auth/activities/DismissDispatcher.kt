package co.fentetia.atlas.auth.activities

import android.content.DialogInterface
import callbacks.Supplier2
import co.fentetia.atlas.android.core.presentation.activities.TalaBaseActivity
import co.fentetia.atlas.interruption.presentation.mvp.InterruptionActivity
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingFragment

// Shared dismiss listener; kind selects which target handles the dismissal.
public class DismissDispatcher(public val kind: Int, public val target: Any) : DialogInterface.OnDismissListener {
        public override fun onDismiss(dialog: DialogInterface?) {
                // Each kind fixes the target type: 0 AuthActivity, 1 Supplier2, 2
                // InterruptionActivity, 3 VideoRecordingFragment, anything else TalaBaseActivity.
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
                                activity.viewModel.onDialogDismissed()
                                return
                        }
                        3 -> {
                                val fragment = target as VideoRecordingFragment
                                // The dialog may be null here and is passed on as received.
                                VideoRecordingFragment.e0(fragment, dialog)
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
