/*
 * Runs one small UI or housekeeping action on a single target object, picking the action from an
 * integer case number fixed at construction. The caller supplies both the number and the target,
 * and each branch casts the untyped target to the one type that branch needs, so the pairing of
 * number and target must agree. There is no state between runs beyond these two fields, and the
 * branches do not depend on each other. Most branches forward to a method on the target; a few
 * change layout, preferences or listener lists directly.
 */
package androidx.credentials.playservices.controllers.BeginSignIn

import android.content.SharedPreferences
import android.util.Log
import android.util.TypedValue
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.d2_2
import androidx.fragment.app.n_2
import androidx.fragment.app.o_2
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.fentetia.atlas.survey.SurveyActivity
import co.fentetia.atlas.topup.ui.main.TopUpMainBottomSheetDialog
import co.fentetia.referrals.databinding.ReferralsActivityReferralBinding
import co.fentetia.referrals.presentation.campaign.ui.ReferralCampaignBottomSheet
import co.fentetia.referrals.presentation.mvp.ReferralActivity
import com.airbnb.lottie.g0_2
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.r_2
import com.google.firebase.messaging.w_2
import com.telrofen.welcome_sdk.commons.ui.DotAnimation
import com.telrofen.welcome_sdk.commons.ui.IncodeLottieAnimationView
import com.telrofen.welcome_sdk.commons.utils.NetworkUtils
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity
import com.telrofen.welcome_sdk.ui.camera.qr_code.QRCodeScanActivity
import com.telrofen.welcome_sdk.ui.camera.review_photo.ReviewPhotoActivity
import com.telrofen.welcome_sdk.ui.tutorial.IDTypeChooserActivity
import net.NetCallback
import flags.FlagState
import functions.Supplier2
import util.Sms
import java.io.InputStream
import java.util.ArrayDeque
import java.util.zip.ZipInputStream
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import mx.com.tala.R
import zendesk.messaging.android.internal.conversationslistscreen.list.ConversationsListView

/**
 * Runnable that performs one of several posted actions, chosen by [caseId], on [target].
 */
class DispatchRunnable2(val caseId: Int, val target: Any?) : Runnable {
    override fun run() {
        // Each branch casts target unchecked, so a target of the wrong type throws
        // ClassCastException at run time. Any caseId not listed, including negatives and values
        // above 28, falls into the final else branch.
        when (this.caseId) {
            0 -> {
                val holder = this.target as h_2
                val cb = holder.e()
                // The callback from e() gets this exception through onError; nothing is launched
                // from here.
                val ex = GetCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context.")
                (cb as NetCallback).onError(ex)
            }
            1 -> {
                val objectRef = this.target as Ref.ObjectRef<*>
                // The supplier is read from the ref when the runnable runs, not when it is built,
                // so a later assignment to element is what gets invoked; a null element does
                // nothing.
                val supplier = objectRef.element as Supplier2?
                supplier?.invoke()
            }
            2 -> d2_2.b(4, this.target as java.util.ArrayList<*>)
            3 -> {
                val transition = this.target as n_2
                // Level 2 is Log.VERBOSE, so the message is only written when FragmentManager
                // verbose logging is on.
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Transition for all operations has completed")
                }
                @Suppress("UNCHECKED_CAST")
                val operations = transition.c as ArrayList<o_2>
                // Every operation in the transition's list is passed the same transition object,
                // in list order.
                for (operation in operations) {
                    operation.a.c(transition)
                }
            }
            4 -> {
                val fragmentManager = this.target as FragmentManager
                @Suppress("UNCHECKED_CAST")
                for (listener in (fragmentManager.o as ArrayList<FragmentManager.OnBackStackChangedListener>)) {
                    listener.onBackStackChangeCancelled()
                }
            }
            5 -> {
                val swipeRefreshLayout = this.target as SwipeRefreshLayout
                val layoutAttrs = SwipeRefreshLayout.O
                swipeRefreshLayout.l()
            }
            6 -> (this.target as AtomicBoolean).set(true)
            7 -> {
                val state = this.target as FlagState
                val receivers = state.receivers
                val value = state.value
                // Both receivers get the same value, first before second.
                receivers.first.update(value)
                receivers.second.update(value)
            }
            8 -> {
                ReviewPhotoActivity.y(this.target as ReviewPhotoActivity)
            }
            9 -> {
                ConversationsListView.c(this.target as ConversationsListView)
            }
            10 -> {
                val surveyActivity = this.target as SurveyActivity
                // Scrolls the survey's scroll view back to its top-left corner.
                surveyActivity.scrollView.scrollTo(0, 0)
            }
            11 -> {
                val topUpMainBottomSheetDialog = this.target as TopUpMainBottomSheetDialog
                // The dialog is dismissed whenever v() gives anything other than true.
                if (topUpMainBottomSheetDialog.getNavController().v() != true) {
                    topUpMainBottomSheetDialog.dismiss()
                }
            }
            12 -> {
                val referralCampaignBottomSheet = this.target as ReferralCampaignBottomSheet
                val referralCampaignBottomSheetBinding = referralCampaignBottomSheet.binding
                // With no binding, for example after the view is gone, the whole adjustment is
                // skipped.
                if (referralCampaignBottomSheetBinding != null) {
                    val imageView2 = referralCampaignBottomSheetBinding.content.heartImageView
                    val layoutParams2 = imageView2.layoutParams as ConstraintLayout.LayoutParams
                    val scaledHeight = referralCampaignBottomSheetBinding.content.womenImageView.getScaledHeight()
                    // getDimension returns pixels and toInt truncates; for example a scaled height
                    // of 100 plus a padding of 8.6px gives a bottom margin of 108.
                    val heartBottomMargin = scaledHeight + referralCampaignBottomSheetBinding.root.getContext().getResources().getDimension(R.dimen.padding_two).toInt()
                    layoutParams2.bottomMargin = heartBottomMargin
                    val measuredWidth = referralCampaignBottomSheetBinding.content.womenImageView.getMeasuredWidth()
                    val context = referralCampaignBottomSheet.requireContext()
                    val displayMetrics = context.getResources().getDisplayMetrics()
                    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so this is 20dp converted to pixels
                    // for the current screen density.
                    val applyDimension = TypedValue.applyDimension(1, 20.0f, displayMetrics)
                    val widthWithoutInset = measuredWidth - applyDimension.toInt()
                    // The end margin is the measured width minus 20dp minus the scaled width; it
                    // can come out negative if the scaled width is larger.
                    val scaledWidth = widthWithoutInset - referralCampaignBottomSheetBinding.content.womenImageView.getScaledWidth()
                    layoutParams2.setMarginEnd(scaledWidth)
                    imageView2.setLayoutParams(layoutParams2)
                    val linearLayout3 = referralCampaignBottomSheetBinding.content.paidOffLayout
                    val layoutParams4 = linearLayout3.layoutParams as ConstraintLayout.LayoutParams
                    val dimensionPixelSize = referralCampaignBottomSheetBinding.root.getContext().getResources().getDimension(R.dimen.padding_five).toInt()
                    val measuredHeight = referralCampaignBottomSheetBinding.content.womenImageView.getMeasuredHeight()
                    val womenImageView = referralCampaignBottomSheetBinding.content.womenImageView
                    val layoutParams3 = womenImageView.layoutParams as? ViewGroup.MarginLayoutParams
                    // A view whose layout params are not margin params counts as having a top
                    // margin of 0.
                    var topMargin = 0
                    if (layoutParams3 != null) {
                        topMargin = layoutParams3.topMargin
                    }
                    val womenHeight = measuredHeight + topMargin
                    // For example, a measured height of 300 plus a top margin of 10, minus a
                    // paid-off height of 120, gives 190; a taller paid-off layout clamps this to
                    // 0.
                    var max = Math.max(0, womenHeight - referralCampaignBottomSheetBinding.content.paidOffLayout.getMeasuredHeight())
                    val scaledHeight2 = referralCampaignBottomSheetBinding.content.womenImageView.getScaledHeight()
                    val scaledWithPadding = scaledHeight2 + dimensionPixelSize
                    // Continuing the example, a scaled height of 100 plus a padding of 16 gives
                    // 116, and min(116, 190) sets the bottom margin to 116.
                    val paidOffBottomMargin = Math.min(scaledWithPadding, max)
                    layoutParams4.bottomMargin = paidOffBottomMargin
                    linearLayout3.setLayoutParams(layoutParams4)
                }
            }
            13 -> {
                val referralsActivityReferralBinding = this.target as ReferralsActivityReferralBinding
                val companion = ReferralActivity.Companion
                val referralContainer = referralsActivityReferralBinding.referralContainer
                // Measured height is 0 until the footer has been through a measure pass, so the
                // padding only matches the footer once layout has run.
                val footerHeight = referralsActivityReferralBinding.footer.getMeasuredHeight()
                // Only the bottom padding changes; left, top and right keep their current values.
                referralContainer.setPadding(referralContainer.getPaddingLeft(), referralContainer.getPaddingTop(), referralContainer.getPaddingRight(), footerHeight)
            }
            // The input stream is handed to Sms.closeStream.
            14 -> Sms.closeStream(this.target as InputStream)
            15 -> Sms.closeZipStream(this.target as ZipInputStream)
            16 -> (this.target as g0_2).d()
            17 -> {
                val tracker = this.target as com.google.android.material.bottomsheet.g_2
                // The flag c is cleared before either branch runs, so it is false whatever happens
                // next.
                tracker.c = false
                val sideSheetBehavior = tracker.e as SideSheetBehavior<*>
                val helper = sideSheetBehavior.s
                // The helper check comes first; only when the helper is null or h() is false is
                // the behaviour's r field compared with 2.
                if (helper != null && helper.h()) {
                    tracker.a(tracker.b)
                } else if (sideSheetBehavior.r == 2) {
                    sideSheetBehavior.c(tracker.b)
                }
            }
            18 -> (this.target as com.google.android.material.textfield.c_2).s(true)
            19 -> {
                val delegate = this.target as com.google.android.material.textfield.i_2
                val autoCompleteTextView = delegate.h
                val isPopupShowing = autoCompleteTextView.isPopupShowing()
                // The popup's current showing state is passed to s and also stored in m, so both
                // see the same value.
                delegate.s(isPopupShowing)
                delegate.m = isPopupShowing
            }
            // Requests a new layout pass on the input layout's d view.
            20 -> (this.target as TextInputLayout).d.requestLayout()
            21 -> {
                val materialTimePicker = this.target as MaterialTimePicker
                val timePickerClockPresenter = materialTimePicker.w1
                // Only a presenter of type r_2 gets d(); any other presenter, or null, is left
                // alone.
                if (timePickerClockPresenter is r_2) {
                    timePickerClockPresenter.d()
                }
            }
            22 -> {
                (this.target as com.google.android.material.timepicker.h_2).j()
            }
            23 -> {
                val queue = this.target as w_2
                // The loop holds the deque's monitor, so it does not interleave with other code
                // that locks the same deque.
                synchronized(queue.d as ArrayDeque<*>) {
                    val sharedPreferences = queue.b as SharedPreferences
                    val editor = sharedPreferences.edit()
                    val key = queue.a as String
                    val builder = StringBuilder()
                    @Suppress("UNCHECKED_CAST")
                    val items = (queue.d as ArrayDeque<String>).iterator()
                    while (items.hasNext()) {
                        val str = items.next()
                        builder.append(str)
                        // The separator follows every item, including the last; items a and b with
                        // separator ; produce a;b; and an empty deque stores an empty string.
                        builder.append(queue.c as String)
                    }
                    // apply writes to the in-memory preferences at once and saves to disk in the
                    // background.
                    editor.putString(key, builder.toString()).apply()
                }
            }
            24 -> DotAnimation.d(this.target as DotAnimation)
            25 -> {
                IncodeLottieAnimationView.i(this.target as IncodeLottieAnimationView)
            }
            // The target here is a String, passed as is to NetworkUtils.a.
            26 -> NetworkUtils.a(this.target as String)
            27 -> {
                BaseValidationActivity.V(this.target as BaseValidationActivity)
            }
            // Closes the QR code scanning screen through its own closeScreen method.
            28 -> (this.target as QRCodeScanActivity).closeScreen()
            else -> {
                // Reached by any caseId not matched above, so every target given with such a
                // number must be an IDTypeChooserActivity.
                IDTypeChooserActivity.z(this.target as IDTypeChooserActivity)
            }
        }
    }
}
