/*
 * Turns each loan card effect into an action on the screen: a rating prompt built from an inflated
 * layout, error handling through the actionable error navigator, opening home, or passing a card
 * event on to the event handler. The rating branch looks up the layout's six required child views
 * one by one. Before each lookup it records that view's ID, so a failed lookup throws with that
 * view's name. Only when all six are found is the prompt shown and the method returns. Both prompt
 * buttons close it through the rate app creator, and the positive button also starts sharing.
 */
package co.fentetia.atlas.loans.card.base

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.m0
import androidx.work.a_2

import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.atlas.loans.card.delegates.LoanCardEventHandlerImpl
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.rateapp.RateAppConfigTypes
import co.fentetia.rateapp.RateAppDialogCreator

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

import mx.com.tala.R

import views.ViewLookup

/**
 * Binds this class to LoanCardUiEffectHandler in ActivityScope.
 */
@ContributesBinding(ActivityScope::class)
class LoanCardUiEffectHandlerImpl @Inject constructor(
    private val activity: m0,
    private val rateAppDialogCreator: RateAppDialogCreator,
    private val actionableErrorNavigator: ActionableErrorNavigator,
    private val homeNavigator: HomeNavigatorImpl,
    private val loanCardEventHandler: LoanCardEventHandlerImpl
) : LoanCardUiEffectHandler {

    /**
     * Picks the branch by effect type; any effect not matched below falls into the empty else
     * branch and is ignored.
     */
    override fun handleUiEffect(effect: LoanCardViewModel.UiEffect) {
        when (effect) {
            LoanCardViewModel.UiEffect.ShowRatingDialog -> {
                val dialog = a_2(activity)
                val layoutInflater = activity.layoutInflater
                // The layout is inflated without a parent and is not attached, so its root is used
                // as it stands; it is cast to ConstraintLayout further down.
                val view = layoutInflater.inflate(R.layout.layout_rate_app_dialog, null, false)
                // Every required view of the layout is looked up in turn; the first missing one is reported below
                var missingViewId = R.id.dialog_background
                if ((ViewLookup.findChildViewById(R.id.dialog_background, view) as ImageView?) != null) {
                    // Example: if the background and dismiss button exist but rate_app_image does
                    // not, missingViewId ends as rate_app_image and the throw names it.
                    missingViewId = R.id.rate_app_dismiss_button
                    val dismissButton = ViewLookup.findChildViewById(R.id.rate_app_dismiss_button, view) as Button?
                    if (dismissButton != null) {
                        missingViewId = R.id.rate_app_image
                        if ((ViewLookup.findChildViewById(R.id.rate_app_image, view) as ImageView?) != null) {
                            missingViewId = R.id.rate_app_message
                            if ((ViewLookup.findChildViewById(R.id.rate_app_message, view) as TextView?) != null) {
                                missingViewId = R.id.rate_app_positive_button
                                val positiveButton =
                                    ViewLookup.findChildViewById(R.id.rate_app_positive_button, view) as Button?
                                if (positiveButton != null) {
                                    missingViewId = R.id.rate_app_title
                                    if ((ViewLookup.findChildViewById(R.id.rate_app_title, view) as TextView?) != null) {
                                        // The root of layout_rate_app_dialog must be a
                                        // ConstraintLayout, or this cast throws
                                        // ClassCastException.
                                        val layout = view as ConstraintLayout
                                        dialog.c.q = layout
                                        val alertDialog = dialog.c()
                                        // The creator's activity is set on every click so that
                                        // dismissing and sharing act on this screen's activity;
                                        // the prompt is dismissed before sharing starts.
                                        positiveButton.setOnClickListener {
                                            rateAppDialogCreator.activity = activity
                                            rateAppDialogCreator.dismissDialog(alertDialog)
                                            rateAppDialogCreator.share(
                                                activity,
                                                RateAppConfigTypes.PremierRecurringLoanComponent
                                            )
                                        }
                                        dismissButton.setOnClickListener {
                                            rateAppDialogCreator.dismissDialog(alertDialog)
                                        }
                                        alertDialog.show()
                                        // Returning here skips the throw, so the code below runs
                                        // only when some lookup found nothing.
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName gives the full package:type/entry name, and the exception then
                // leaves this method uncaught.
                val resourceName = view.resources.getResourceName(missingViewId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }

            is LoanCardViewModel.UiEffect.HandleExceptionOrShowOops -> {
                // The throwable may be null; the reload callback is a no-op when the effect was
                // built without one.
                actionableErrorNavigator.handleExceptionOrShowOops(
                    effect.throwable,
                    effect.reloadAction,
                )
            }

            LoanCardViewModel.UiEffect.LaunchHomeScreen -> {
                // Leaves the card for the home screen through the home navigator.
                homeNavigator.openHome()
            }

            is LoanCardViewModel.UiEffect.HandleLoanCardEvent -> {
                // Hands the delegate's event to the card event handler, which acts on it on the
                // screen side.
                loanCardEventHandler.handleEvent(effect.event)
            }

            else -> {}
        }
    }
}
