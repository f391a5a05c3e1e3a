/*
 * Hosts the cash-out options screen, acting as the view for CashOutOptionsPresenter. It reads a
 * serialized LoanDetails extra written by newIntent and hands it to the presenter. The presenter
 * then calls back into this class to fill the card list, toggle a progress dialog and show or hide
 * the confirmation panel. User actions are forwarded to the presenter along with the same
 * LoanDetails: card taps, back and toolbar up, and the confirmation buttons.
 */
package co.fentetia.legacy.cashout.options

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.features.SessionTrackingFeatures
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.presentation.utils.moneyformatter.toDisplayFormat
import co.fentetia.common.rebrand.style.StylesConfig
import co.fentetia.common.utilities.extractExtras
import co.fentetia.cashout.presentation.CashoutDateTimeFormatter
import co.fentetia.legacy.app.R
import co.fentetia.legacy.cashout.model.domain.CashOutOptionsItem
import co.fentetia.legacy.cashout.options.presentation.formatters.CashoutAmountsFormatter
import co.fentetia.legacy.dagger.components.activities.injection.ActivityInjector
import co.fentetia.legacy.dialogs.ProgressIndicatorDialog
import co.fentetia.ui.extensions.setFormattedText
import co.fentetia.utilities.view.setDebounceClickListener
import javax.inject.Inject

class CashOutOptionsActivity : StatesDelegationActivity(), CashOutOptionsView {

    /**
     * Built on first use, so a dismissProgressIndicator call before any show creates the dialog
     * just to dismiss it.
     */
    private val dialog by lazy { ProgressIndicatorDialog(this) }

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingVisibleActivityFeatures

    @Inject
    lateinit var presenter: CashOutOptionsPresenter

    @Inject
    lateinit var cashoutAmountsFormatter: CashoutAmountsFormatter

    @Inject
    lateinit var cashoutDateTimeFormatter: CashoutDateTimeFormatter

    @Inject
    lateinit var stylesConfig: StylesConfig

    /**
     * Returns an injected lateinit field, so a call before ActivityInjector.inject throws
     * UninitializedPropertyAccessException.
     */
    override fun getActivityFeatures(): SessionTrackingFeatures? = sessionTrackingVisibleActivityFeatures

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so every lateinit field is already set if the base
        // class reads them during its own creation.
        ActivityInjector.inject(this)
        super.onCreate(savedInstanceState)
        // Applied before setContentView so the inflated layout picks up the configured theme.
        setTheme(stylesConfig.themeResId)
        setContentView(R.layout.activity_cash_out_options)
        setUpToolbar()

        // The key must match the one newIntent writes, and the cast throws if the stored value is
        // not a LoanDetails.
        extractExtras(arrayOf("loan_details")) { extras ->
            presenter.onLoanDetailsLoaded(extras.getSerializable("loan_details") as LoanDetails)
        }
    }

    override fun populateCards(cardDataList: List<CashOutOptionsItem>,
                               loanDetails: LoanDetails) {
        val cardsRecyclerView: RecyclerView = findViewById(R.id.cards_recycler_view)

        // A new adapter replaces any previous one on each call; a card tap passes that card's
        // channel id together with the captured loanDetails.
        cardsRecyclerView.adapter = CashOutOptionsAdapter(
                cardDataList,
                { cardData -> presenter.onCashOutOptionSelected(cardData.cashOutChannelId, loanDetails) },
                loanDetails.totalAmount,
                cashoutAmountsFormatter,
                cashoutDateTimeFormatter
        )
    }

    override fun showLoanDisbursed(loanDetails: LoanDetails) {
        showConfirmationScreen(loanDetails)
    }

    override fun dismissProgressIndicator() {
        dialog.dismiss()
    }

    override fun showProgressIndicator() {
        dialog.show()
    }

    /**
     * The event goes to the presenter instead of super, so the activity does not finish here
     * unless the presenter makes it.
     */
    override fun onBackPressed() {
        presenter.onNavigateBack()
    }

    override fun hideConfirmationScreen() {
        val confirmationScreen: View = findViewById(R.id.confirmation_screen)
        confirmationScreen.visibility = View.GONE
    }

    override fun showConfirmationWithoutBrands(loanDetails: LoanDetails) {
        showConfirmationScreen(loanDetails)
        // Re-anchor the content between the guidelines since the brands container is hidden
        val constraintSet = ConstraintSet()
        constraintSet.clone(findViewById<ConstraintLayout>(R.id.container_confirmation))
        constraintSet.connect(R.id.loan_disbursed_content, ConstraintSet.START, R.id.guideline_left, ConstraintSet.START, 0)
        // Both horizontal edges are pinned to the guidelines with zero margin, filling the space
        // the hidden brands container would have used.
        constraintSet.connect(R.id.loan_disbursed_content, ConstraintSet.END, R.id.guideline_right, ConstraintSet.START, 0)
        constraintSet.applyTo(findViewById(R.id.container_confirmation))
        findViewById<ConstraintLayout>(R.id.containerBrands).visibility = View.GONE
    }

    private fun setUpToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        // supportActionBar is nullable, hence the safe calls.
        with(supportActionBar) {
            this?.setDisplayHomeAsUpEnabled(true)
            this?.setDisplayShowHomeEnabled(true)
        }
        findViewById<Toolbar>(R.id.toolbar)
                .setNavigationOnClickListener {
                    // Toolbar navigation reuses the back path, so up and system back behave alike.
                    onBackPressed()
                }
    }

    private fun showConfirmationScreen(loanDetails: LoanDetails) {
        val confirmationScreen: View = findViewById(R.id.confirmation_screen)
        confirmationScreen.visibility = View.VISIBLE
        // The total amount is formatted for display and substituted into the string resource
        // before being rendered with formatting.
        val confirmationMessage: String = getString(R.string.cash_out_loan_disbursed_message, loanDetails.totalAmount.toDisplayFormat())
        findViewById<TextView>(R.id.disburse_loan_message).setFormattedText(confirmationMessage)

        // Listeners are reassigned on every call, so repeated calls replace rather than stack
        // them; debouncing ignores rapid repeat taps.
        findViewById<Button>(R.id.seeAllMyOptionButton).setDebounceClickListener {
            presenter.onSeeAllOptionsClicked()
        }

        findViewById<Button>(R.id.sentToMyTalaAccountButton).setDebounceClickListener {
            presenter.onSendToTalaAccountClicked(loanDetails)
        }
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context, loanDetails: LoanDetails): Intent {
            val intent = Intent(context, CashOutOptionsActivity::class.java)
            // This key is the one onCreate reads back with getSerializable.
            intent.putExtra("loan_details", loanDetails)
            return intent
        }
    }

}
