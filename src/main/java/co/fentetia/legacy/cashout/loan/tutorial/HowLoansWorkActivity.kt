/*
 * Shows a loan tutorial screen that forwards each of its controls to an injected
 * HowLoansWorkPresenterContract. These controls are the get started button, the back button, the
 * system back key and a tappable link inside a text view. onCreate injects dependencies first,
 * then applies the theme and inflates the layout before wiring the views. The presenter drives the
 * screen back through HowLoansWorkView, showing and dismissing a progress dialog while a loan
 * application starts.
 */
package co.fentetia.legacy.cashout.loan.tutorial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton

import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.rebrand.style.StylesConfig
import co.fentetia.common.utilities.TextFormatter2
import co.fentetia.legacy.app.ColorRes2
import co.fentetia.legacy.app.LayoutIds
import co.fentetia.legacy.app.StringIds
import co.fentetia.legacy.app.ViewIds
import co.fentetia.legacy.dagger.components.Injection
import co.fentetia.utilities.view.debounceClick

import javax.inject.Inject

class HowLoansWorkActivity : AppCompatActivity(), HowLoansWorkView {

    /**
     * The dialog is built on first use, and the same instance is reused for every show and dismiss
     * call.
     */
    private val progressDialog by lazy { TalaProgressDialogFragment.newInstance() }

    @Inject
    lateinit var presenter: HowLoansWorkPresenterContract

    @Inject
    lateinit var stylesConfig: StylesConfig

    private fun injectDependencies() {
        Injection
                .create(this)
                .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so presenter and stylesConfig are set before any line below
        // reads them.
        injectDependencies()
        super.onCreate(savedInstanceState)

        // The theme is applied before setContentView so the inflated layout picks it up.
        setTheme(stylesConfig.themeResId)
        setContentView(LayoutIds.activity_how_loans_work)
        setupViews()
    }

    override fun onBackPressed() {
        // super is not called, so leaving is up to the presenter, which finishes the view and logs
        // a BACK exit.
        presenter.onNavigateBack()
    }

    private fun setupViews() {
        findViewById<Button>(ViewIds.get_started_button)!!.debounceClick {
            presenter.startLoanApplication()
        }
        // The back button and the system back key both reach the same presenter call.
        findViewById<AppCompatImageButton>(ViewIds.back_button)!!.setOnClickListener(::onBackClicked)
        setupLinks()
    }

    // The link part of the text opens the help page listing the accepted IDs
    private fun setupLinks() {
        // The lambda is the link span's click handler and passes the tap to the presenter.
        val formattedText = TextFormatter2.buildLinkSpannable(this, StringIds.how_loans_work_other_ids, StringIds.how_loans_work_other_ids_link, ColorRes2.link_color, true) {
            presenter.openValidIdsHelp()
        }
        findViewById<TextView>(ViewIds.other_ids_text)!!.setText(formattedText, TextView.BufferType.SPANNABLE)
        // LinkMovementMethod is what lets the clickable span receive taps; without it the link
        // text would not react.
        findViewById<TextView>(ViewIds.other_ids_text)!!.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The View parameter is unused; it exists so ::onBackClicked matches View.OnClickListener.
     */
    private fun onBackClicked(view: View) {
        presenter.onNavigateBack()
    }

    override fun showProgressIndicator() {
        progressDialog.show(supportFragmentManager, "progress_dialog")
    }

    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent {
            return Intent(context, HowLoansWorkActivity::class.java)
        }
    }

}
