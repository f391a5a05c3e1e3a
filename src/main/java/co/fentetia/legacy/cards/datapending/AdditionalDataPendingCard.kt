/*
 * A card that asks the user to complete pending additional data, following the presenter-driven
 * MVP pattern. Construction injects the presenter, inflates the layout, attaches debounced click
 * handlers to the card and its button, disables them, and then asks the presenter to load. When
 * the presenter returns data, it calls one of the displayData overloads, which fill the texts and
 * enable clicks again. Errors go to the ErrorDisplayer passed into the constructor, and progress
 * is shown with the layout's progress bar.
 */
package co.fentetia.legacy.cards.datapending

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.common.core.presentation.views.BaseCardView2
import co.fentetia.common.errorhandling.presentation.ActionableError
import co.fentetia.common.errorhandling.presentation.ErrorDisplayer
import co.fentetia.legacy.app.LayoutIds
import co.fentetia.legacy.app.ViewIds
import co.fentetia.legacy.dagger.cards.datapending.AdditionalDataPendingComponentBuilder
import co.fentetia.utilities.view.setDebounceClickListener
import javax.inject.Inject

@SuppressLint("ViewConstructor")
class AdditionalDataPendingCard(
        activity: AppCompatActivity,
        private val errorDisplayer: ErrorDisplayer
) : BaseCardView2(activity), AdditionalDataPendingContract.View {

    /**
     * Filled by injectDependencies in init, before any other use.
     */
    @Inject lateinit var presenter: AdditionalDataPendingContract.Presenter

    init {
        injectDependencies(activity)

        LayoutInflater.from(context).inflate(LayoutIds.additional_data_pending_card, this)

        setDebounceClickListener(presenter::onClick)

        // The card and its button both trigger the same presenter action.
        findViewById<Button>(ViewIds.card_additional_data_pending_button)!!.setDebounceClickListener(presenter::onClick)

        // Clicks stay off until displayData runs, so tapping an empty card cannot navigate.
        disableClicks()

        // Called last because the presenter may call back into views that must already be
        // inflated.
        presenter.onStart()
    }

    override fun displayData(titleText: String, descriptionText: String, actionText: String) {
        displayTitle(titleText)
        displayDescription(descriptionText)
        displayActionButton(actionText)
        enableClicks()
    }

    /**
     * Used when the model has no description; it hides the description view instead of showing
     * empty text.
     */
    override fun displayData(titleText: String, actionText: String) {
        displayTitle(titleText)
        hideDescription()
        displayActionButton(actionText)
        enableClicks()
    }

    /**
     * The listener is the action the error offers, such as a retry or a logout chosen by the
     * presenter.
     */
    override fun showError(error: ActionableError, listener: () -> Unit) = errorDisplayer.showError(error, listener)

    override fun hideError() = errorDisplayer.hideError()

    override fun showProgressIndicator() {
        findViewById<ProgressBar>(ViewIds.progressBar)!!.visibility = View.VISIBLE
    }

    override fun dismissProgressIndicator() {
        findViewById<ProgressBar>(ViewIds.progressBar)!!.visibility = View.GONE
    }

    private fun injectDependencies(activity: AppCompatActivity) {
        AdditionalDataPendingComponentBuilder
                .create(this, activity)
                .inject(this)
    }

    private fun disableClicks() {
        isClickable = false
        findViewById<Button>(ViewIds.card_additional_data_pending_button)!!.isClickable = false
    }

    private fun enableClicks() {
        isClickable = true
        findViewById<Button>(ViewIds.card_additional_data_pending_button)!!.isClickable = true
    }

    private fun displayTitle(titleText: String) {
        findViewById<TextView>(ViewIds.title)!!.text = titleText
        // Shows the icon together with the title, so both appear only once data is displayed.
        findViewById<ImageView>(ViewIds.icon)!!.visibility = View.VISIBLE
        findViewById<TextView>(ViewIds.title)!!.visibility = View.VISIBLE
    }

    private fun displayDescription(descriptionText: String) {
        findViewById<TextView>(ViewIds.description)!!.text = descriptionText
        findViewById<TextView>(ViewIds.description)!!.visibility = View.VISIBLE
    }

    private fun hideDescription() {
        findViewById<TextView>(ViewIds.description)!!.visibility = View.GONE
    }

    private fun displayActionButton(ctaText: String) {
        findViewById<Button>(ViewIds.card_additional_data_pending_button)!!.text = ctaText
        findViewById<Button>(ViewIds.card_additional_data_pending_button)!!.visibility = View.VISIBLE
    }
}
