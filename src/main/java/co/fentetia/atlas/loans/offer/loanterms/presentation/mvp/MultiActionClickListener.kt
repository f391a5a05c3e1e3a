/*
 * Routes a click to one of five handlers chosen by the integer actionType fixed at construction,
 * so one View.OnClickListener class serves several unrelated screens. The three untyped
 * constructor values are cast inside onClick to the types the chosen branch expects, so values
 * that do not match actionType fail with ClassCastException only when the view is clicked. Branch
 * 0 updates loan-term selection on the adapter, branches 1 to 3 forward to static helpers, and any
 * other value runs the rate-app flow.
 */
package co.fentetia.atlas.loans.offer.loanterms.presentation.mvp

import android.content.ActivityNotFoundException
import android.view.View
import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.android.core.utilities.Logger
import co.fentetia.atlas.constant.Amplitude
import co.fentetia.loan.domain.acceptance.models.LoanTerm
import co.fentetia.rateapp.RateAppDialogCreator
import co.fentetia.utilities.navigation.LinkUtils
import com.braze.ui.actions.UriAction
import com.braze.ui.contentcards.view.BaseContentCardView
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.telrofen.welcome_sdk.binding.ay_2
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingFragment
import j30.r1_2
import androidx.appcompat.app.AlertDialog
import cards.b_2
import rg.c_2
import rg.t_2

internal class MultiActionClickListener(
    private val target: Any,
    private val firstParam: Any,
    private val secondParam: Any,
    private val actionType: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionType) {
            0 -> {
                val adapter = target as LoanTermsRecyclerAdapter
                val term = firstParam as LoanTerm
                val viewHolder = secondParam as LoanTermsRecyclerAdapter.LoanTermViewHolder

                // The term is stored in the view model before the continue button is enabled, so
                // the button only becomes active once a term has been handed over.
                adapter.activity.viewModel.selectTerm(term)
                adapter.activity.binding.buttonContinue.isEnabled = true
                // bindingAdapterPosition is read at click time, not captured at bind time, so it
                // reflects where the holder sits now. notifyDataSetChanged then rebinds every row,
                // which lets the previously selected row redraw as well.
                adapter.selectedPosition = viewHolder.bindingAdapterPosition
                adapter.notifyDataSetChanged()
            }

            // Branches 1 to 3 pass the three cast values plus the clicked view, which may be null,
            // unchanged to a static method.
            1 -> VideoRecordingFragment.i0(
                target as r1_2,
                firstParam as ay_2,
                secondParam as VideoRecordingFragment,
                view
            )

            2 -> BaseContentCardView.f(
                target as BaseContentCardView,
                firstParam as b_2,
                secondParam as UriAction,
                view
            )

            3 -> DefaultInAppMessageViewWrapper.c(
                target as DefaultInAppMessageViewWrapper,
                firstParam as t_2,
                secondParam as c_2,
                view
            )

            else -> {
                // Any actionType other than 0 to 3, negatives included, ends up here.
                val dialogCreator = target as RateAppDialogCreator
                val dialog = firstParam as AlertDialog
                val context = secondParam as FragmentActivity

                // The exit property is assigned before trackEvent, so it is already set when the
                // Rate Us event is tracked.
                val analytics = dialogCreator.analytics
                analytics.assignEventProperty(
                    "Rate Us",
                    "Exit",
                    Amplitude.ExitValue.rate
                )
                analytics.trackEvent("Rate Us")
                // The dialog is dismissed before any launch is tried, so it stays closed even if
                // both store intents fail.
                dialog.dismiss()

                val intent = LinkUtils.createMarketIntentFor(context.packageName)
                // resolveActivity checks for a handler first, and the catch still guards the
                // launch itself. A failure is only logged and the user sees nothing.
                if (intent.resolveActivity(context.packageManager) != null) {
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Logger.logError(dialogCreator, "Couldn't open Play store")
                    }

                } else {
                    // No app handles the market link, fall back to the Play Store link
                    val webUrlIntent =
                        LinkUtils.createPlaystoreIntentFor(context.packageName)
                    // If this fallback has no handler either, the error is only logged.
                    try {
                        context.startActivity(webUrlIntent)
                    } catch (e: ActivityNotFoundException) {
                        Logger.logError(dialogCreator, "Couldn't open Play store")
                    }
                }
            }

        }
    }

}
