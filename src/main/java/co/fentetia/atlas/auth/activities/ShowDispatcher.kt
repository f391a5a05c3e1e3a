package co.fentetia.atlas.auth.activities

import android.content.DialogInterface
import android.content.res.Resources
import android.view.View
import android.widget.FrameLayout
import co.fentetia.atlas.android.core.presentation.activities.TalaBaseActivity
import co.fentetia.atlas.interruption.presentation.mvp.InterruptionActivity
import co.fentetia.referrals.presentation.campaign.ui.ReferralCampaignBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import mx.com.tala.R

// Shared show listener; kind selects which target handles the dialog being shown.
public class ShowDispatcher(public val kind: Int, public val target: Any) : DialogInterface.OnShowListener {
        public override fun onShow(dialog: DialogInterface?) {
                // Kinds are numbered apart from DismissDispatcher: here 1 is InterruptionActivity,
                // 2 the referral sheet, and unlisted kinds go to TalaBaseActivity. A wrong target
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
                                activity.viewModel.onDialogShown()
                                return
                        }
                        2 -> {
                                val sheet = target as ReferralCampaignBottomSheet
                                // A dialog that is not a BottomSheetDialog, or one without a
                                // design_bottom_sheet FrameLayout, skips the whole setup without
                                // error.
                                val bottomSheetDialog = dialog as? BottomSheetDialog
                                if (bottomSheetDialog != null) {
                                        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                                        if (bottomSheet != null) {
                                                val behavior = BottomSheetBehavior.from(bottomSheet)
                                                // Read from system resources, so it is the device
                                                // display height, not this dialog's window height;
                                                // for example 2400 on a 1080x2400 screen.
                                                val screenHeight = Resources.getSystem().displayMetrics.heightPixels
                                                behavior.peekHeight = screenHeight
                                                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                                                // The callback comes from the sheet passed as
                                                // target.
                                                behavior.addBottomSheetCallback(sheet.bottomSheetCallback)
                                        }
                                }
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
