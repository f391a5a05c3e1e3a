/*
 * Applies the survey look to an activity's support action bar and status bar. stylizeActionBar
 * replaces the bar's content with an inflated survey layout, sets its background colour, and
 * removes the default title and up icon. It then returns a holder with the progress bar and back
 * button found in that layout. stylizeStatusBar only recolours the status bar and does not touch
 * the action bar.
 */
package co.fentetia.legacy.survey.common.presentation.styling

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import co.fentetia.legacy.app.ColorRes2
import co.fentetia.legacy.app.LayoutIds
import co.fentetia.legacy.app.ViewIds
import co.fentetia.legacy.survey.androidviews.progressbar.TextStepProgressBar
import co.fentetia.legacy.utilities.ActivityUtils
import javax.inject.Inject

class SurveyScreensStyler @Inject constructor() {

    private fun applyCustomView(actionBar: ActionBar, view: View) {
        with(actionBar) {
            // The custom view is only displayed once setDisplayShowCustomEnabled is true, so both
            // steps are needed together.
            customView = view
            setDisplayShowCustomEnabled(true)
        }
    }

    private fun hideNavigationIcon(actionBar: ActionBar) {
        with(actionBar) {
            // We hide the default one
            setDisplayHomeAsUpEnabled(false)
            setHomeButtonEnabled(false)
        }
    }

    /**
     * With a null root, the layout root's own layout params are not applied. The action bar
     * assigns its own params when the view becomes its custom view.
     */
    @SuppressLint("InflateParams")
    private fun inflateSurveyActionBarView(context: Context): View =
            LayoutInflater.from(context).inflate(LayoutIds.survey_action_bar, null)

    private fun setBackgroundColor(actionBar: ActionBar, context: Context, @ColorRes colorId: Int) {
        actionBar.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, colorId)))
    }

    fun stylizeActionBar(actionBar: ActionBar, context: Context): SurveyActionBarViewHolder {
        val view = inflateSurveyActionBarView(context)
        applyCustomView(actionBar, view)
        setBackgroundColor(actionBar, context, ColorRes2.survey_action_bar_background)
        // Clearing the title keeps the default title text from showing next to the custom layout.
        actionBar.title = null
        hideNavigationIcon(actionBar)
        // Both lookups use !!, so a survey_action_bar layout without these ids throws a
        // NullPointerException here. That happens after the bar has already been restyled.
        val progressBar = view.findViewById<TextStepProgressBar>(ViewIds.progress_bar)!!
        val backNavigationView = view.findViewById<AppCompatImageView>(ViewIds.back_button)!!
        return SurveyActionBarViewHolder(progressBar, backNavigationView)
    }

    fun stylizeStatusBar(activity: Activity) {
        // The colour resource is resolved to a colour int first, because ActivityUtils receives
        // the colour value and not the resource id.
        ActivityUtils.setStatusBarColor(activity, ContextCompat.getColor(activity, ColorRes2.survey_status_bar))
    }
}
