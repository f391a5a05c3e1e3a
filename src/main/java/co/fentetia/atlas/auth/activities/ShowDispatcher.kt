package co.fentetia.atlas.auth.activities

import android.content.DialogInterface
import android.content.res.Resources
import android.view.View
import android.widget.FrameLayout
import co.fentetia.atlas.android.core.presentation.activities.TalaBaseActivity
import co.fentetia.atlas.interruption.presentation.mvp.InterruptionActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import mx.com.tala.R

// Shared show listener; kind selects which target handles the dialog being shown.
public class ShowDispatcher(public val kind: Int, public val target: Any) : DialogInterface.OnShowListener {
        public override fun onShow(dialog: DialogInterface?) {
                // Kinds are numbered apart from DismissDispatcher: here 1 is InterruptionActivity,
                // and unlisted kinds go to TalaBaseActivity (the referral campaign sheet sets its
                // own show listener, which attaches its bottom-sheet callback). A wrong target
                // type throws ClassCastException when the dialog shows.
                when (this.kind) {
                        0 -> {
                                val activity = target as AuthActivity
                                AuthActivity.Companion
                                activity.viewModel.onDialogShown()
                                return
                        }
                        1 -> {
                                val activity = target as InterruptionActivity
                                activity.viewModel.onExitConfirmationViewed()
                                return
                        }
                        else -> {
                                val activity = target as TalaBaseActivity
                                activity.exitConfirmationAnalytics.trackEvent("exit_confirmation_viewed")
                                return
                        }
                }
        }
}
