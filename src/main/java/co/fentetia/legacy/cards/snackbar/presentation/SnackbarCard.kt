/*
 * Android card view that fills the View role of SnackbarCardContract: it inflates its layout,
 * receives its presenter by injection, and exposes setters the presenter calls to fill, show or
 * hide the card. Each time it is attached to a window, and on each refresh, it asks the presenter
 * to reload, and the results come back through those setters. Every setter looks its child up by
 * id after inflation and uses !!, so the inflated layout must contain each id used here or the
 * call throws. Errors are handed to the ErrorDisplayer given at construction rather than drawn by
 * the card.
 */
package co.fentetia.legacy.cards.snackbar.presentation

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import co.fentetia.common.core.presentation.views.BaseCardView
import co.fentetia.common.core.presentation.views.Refreshable
import co.fentetia.common.errorhandling.presentation.ActionableError
import co.fentetia.common.errorhandling.presentation.ErrorDisplayer
import co.fentetia.legacy.app.R
import co.fentetia.legacy.dagger.cards.snackbar.InjectionComponent
import co.fentetia.ui.extensions.setTextValue
import co.fentetia.view.extension.setVisible

import javax.inject.Inject

@SuppressLint("ViewConstructor")
class SnackbarCard(
    private val activity: AppCompatActivity,
    private val errorDisplayer: ErrorDisplayer
) : BaseCardView(activity), Refreshable, SnackbarCardContract.View {

    @Inject lateinit var presenter: SnackbarCardContract.Presenter<SnackbarCardContract.View>

    /**
     * The presenter is injected first, so the lateinit field is set before onAttachedToWindow or
     * refresh reads it; reading it uninjected would throw.
     */
    init {
        injectDependencies()

        initCardView()
    }

    private fun initCardView() {
        LayoutInflater.from(context).inflate(R.layout.card_snackbar, this)
    }

    /**
     * Reloads on every attach, so a card detached and attached again starts a fresh request.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.onUpdate()
    }

    override fun setHeaderText(header: String) {
        findViewById<TextView>(R.id.header_text_view)!!.setTextValue(header)
    }

    override fun setBackgroundColor(color: Int) {
        findViewById<ConstraintLayout>(R.id.snackbar_card_layout)!!.setBackgroundColor(color)
    }

    override fun setBodyText(body: String) {
        findViewById<TextView>(R.id.body_text_view)!!.setTextValue(body)
    }

    /**
     * Hides the whole card view, while showCard reveals both the card view and the card_content
     * group inside it.
     */
    override fun hideCard() {
        setVisible(false)
    }

    override fun showCard() {
        setVisible(true)
        // Needed because showProgressIndicator hides card_content; without this the card would
        // become visible but stay empty after loading.
        findViewById<Group>(R.id.card_content)!!.setVisible(true)
    }

    override fun setIcon(icon: Int) {
        findViewById<ImageView>(R.id.icon_image_view)!!.setImageResource(icon)
    }

    override fun dismissProgressIndicator() {
        findViewById<ProgressBar>(R.id.progress_indicator)!!.setVisible(false)
    }

    override fun setTextColor(color: Int) {
        findViewById<TextView>(R.id.header_text_view)!!.setTextColor(color)
        findViewById<TextView>(R.id.body_text_view)!!.setTextColor(color)
    }


    /**
     * While loading, the error layout and the content group are both hidden; content reappears
     * only through showCard, and the indicator only goes away through dismissProgressIndicator.
     */
    override fun showProgressIndicator() {
        findViewById<ProgressBar>(R.id.progress_indicator)!!.setVisible(true)
        findViewById<LinearLayout>(R.id.error_layout)!!.setVisible(false)
        findViewById<Group>(R.id.card_content)!!.setVisible(false)
    }

    /**
     * Same entry point as attaching, so a refresh repeats the whole load, including progress and
     * error handling.
     */
    override fun refresh() = presenter.onUpdate()

    override fun showError(error: ActionableError, listener: () -> Unit) {
        errorDisplayer.showError(error, listener)
    }

    override fun hideError() {
        errorDisplayer.hideError()
    }

    private fun injectDependencies() {
        InjectionComponent.init(this, activity).inject(this)
    }

}
