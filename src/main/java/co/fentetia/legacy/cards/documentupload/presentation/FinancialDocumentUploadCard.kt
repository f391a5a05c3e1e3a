/*
 * A card view that shows the document upload deadline and, once data loads, lets the user
 * continue. It injects its presenter, inflates its layout and asks the presenter to start loading.
 * The presenter answers through showCardContent, progress and error calls. The card and its
 * continue button each get a ContinueClickListener built on this card, and onClick forwards to the
 * presenter.
 */
package co.fentetia.legacy.cards.documentupload.presentation

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.common.errorhandling.presentation.ActionableError
import co.fentetia.common.errorhandling.presentation.ErrorDisplayer
import co.fentetia.legacy.app.R
import co.fentetia.legacy.cards.documentupload.presentation.mvp.DocumentUploadCardContract
import co.fentetia.legacy.cardviews.BaseCardView
import co.fentetia.legacy.dagger.components.cards.DocumentUploadCardInjector
import co.fentetia.utilities.view.ContinueClickListener
import javax.inject.Inject

@SuppressLint("ViewConstructor")
class FinancialDocumentUploadCard(activity: AppCompatActivity, private val errorDisplayer: ErrorDisplayer) :
    BaseCardView(activity), DocumentUploadCardContract.View {

    @Inject
    lateinit var presenter: DocumentUploadCardContract.Presenter

    init {
        // Injection must come first: initComponent calls presenter.onStart, and the lateinit
        // presenter is unset until inject runs.
        injectDependencies()
        initComponent()
    }

    private fun injectDependencies() {
        DocumentUploadCardInjector.provide(this, activity).inject(this)
    }

    // The card's own progress (the base card's spinner over its content), which the contract's views also declare.
    override fun showProgressIndicator() = super<BaseCardView>.showProgressIndicator()

    override fun dismissProgressIndicator() = super<BaseCardView>.dismissProgressIndicator()

    /**
     * GONE rather than INVISIBLE, so the card takes no layout space.
     */
    override fun hide() {
        setVisibility(View.GONE)
    }

    override fun hideError() {
        errorDisplayer.hideError()
    }

    override fun initComponent() {
        val layoutInflater = LayoutInflater.from(activity)
        layoutInflater.inflate(R.layout.card_duf, this)

        setOnClickListener(ContinueClickListener(this))
        findViewById<Button>(R.id.duf_card_continue)!!.setOnClickListener(ContinueClickListener(this))

        // Set after the listeners because setOnClickListener makes a view clickable; both stay
        // unclickable until showCardContent, since the presenter's tutorialInfo is set only by a
        // successful load.
        isClickable = false
        findViewById<Button>(R.id.duf_card_continue)!!.isClickable = false

        presenter.onStart()
    }

    /**
     * Ignores which view was tapped.
     */
    override fun onClick(view: View) {
        presenter.onClick()
    }

    override fun showCardContent(deadline: String) {
        isClickable = true
        findViewById<Button>(R.id.duf_card_continue)!!.isClickable = true
        // The deadline comes already formatted by the presenter and fills the string resource's
        // placeholder.
        findViewById<TextView>(R.id.duf_card_text)!!.text = context.getString(R.string.share_salary_card_text, deadline)
    }

    override fun showError(error: ActionableError, listener: () -> Unit) =
        errorDisplayer.showError(error, listener)
}
