/*
 * Shows a confirmation that a biller was chosen, with the biller's icon and its name highlighted
 * inside the message, and forwards done, add-another, back and up actions to the presenter.
 * onCreate runs in a fixed order: injection, theme, super, inflation and view setup, and then the
 * extras are read to initialize the presenter. createIntent writes the same extra keys that
 * onCreate reads. The selected biller and flow are cast as non-null, while the account id and
 * balance may be absent or null.
 */
package co.fentetia.billpay.presentation.mvp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.MenuItem
import co.fentetia.billpay.R
import co.fentetia.billpay.databinding.ConfirmationBillerSelectedBinding
import co.fentetia.billpay.di.dagger.component.BillPayComponent
import co.fentetia.billpay.config.styles.BillPayStyles
import co.fentetia.billpay.domain.model.Biller
import co.fentetia.billpay.presentation.model.BillPayFlow
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.features.SessionTrackingFeatures
import co.fentetia.common.utilities.TextFormatter2
import co.fentetia.common.utilities.safeArgs
import co.fentetia.utilities.view.setDebounceClickListener
import javax.inject.Inject

class ConfirmationBillerSelectedActivity : StatesDelegationActivity(), ConfirmationBillerSelectedView {

    /**
     * This field and the two below are filled by injectDependencies, which onCreate calls before
     * anything reads them.
     */
    @Inject
    lateinit var presenter: ConfirmationBillerSelectedPresenter

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures

    @Inject
    lateinit var stylesConfig: BillPayStyles

    /**
     * Assigned in inflateBinding, and setupViews and showSelectedBiller use it only after that.
     */
    private lateinit var binding: ConfirmationBillerSelectedBinding

    private fun inflateBinding(){
        binding = ConfirmationBillerSelectedBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun setupViews() {
        setSupportActionBar(binding.toolbar)
        // Lets the confirmation text scroll inside its own view when it is longer than the space
        // given.
        binding.billpayConfirmationText.movementMethod = ScrollingMovementMethod()
        binding.billpayConfirmationDoneButton.setDebounceClickListener { presenter.onDoneClicked() }
        binding.billpayConfirmationAddAnotherButton.setDebounceClickListener { presenter.onAddAnotherClicked() }
    }

    private fun injectDependencies() {
        // Must run before setTheme, because the theme comes from the injected stylesConfig.
        BillPayComponent.create(this).inject(this)
    }

    override fun getActivityFeatures(): SessionTrackingFeatures = sessionTrackingVisibleActivityFeatures

    override fun showSelectedBiller(
        billerIcon: Int,
        selectedBillerName: String
    ) {
        // billerIcon is treated as a drawable resource id.
        binding.billerImage.setImageResource(billerIcon)
        // The biller name is placed into the formatted string, and then that same name is styled
        // within the resulting text.
        TextFormatter2.setHighlightedText(
            textView = binding.billpayConfirmationText,
            text = getString(R.string.bill_pay_confirmation_text, selectedBillerName),
            highlight = selectedBillerName,
            highlightStyle = R.style.BillPayHighlightedText
        )
    }

    /**
     * Back presses are handed to the presenter, and super is not called, so the activity is not
     * finished here by default.
     */
    override fun onBackPressed() {
        presenter.onBackClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        // The theme is set before super.onCreate so it applies when the window and views are
        // created.
        setTheme(stylesConfig.themeResId())
        super.onCreate(savedInstanceState)
        inflateBinding()
        setupViews()
        // Only the biller and flow keys are listed. The block casts those two to non-null types,
        // while account_id and available_balance are read as nullable.
        safeArgs(
            keys = arrayOf(
                "selected_biller",
                "bill_pay_flow"
            )
        ) { bundle ->
            val selectedBiller =
                bundle.getSerializable("selected_biller") as Biller
            val flow = bundle.getSerializable("bill_pay_flow") as BillPayFlow
            // A missing extra, or one written as null, comes back as null.
            val accountId: String? = bundle.getString("account_id")
            val availableBalance: Money? =
                bundle.getSerializable("available_balance") as Money?
            presenter.initialize(selectedBiller, flow, accountId, availableBalance)
        }
    }

    override fun onOptionsItemSelected(
        item: MenuItem
    ) = when (item.itemId) {
        // The toolbar's up button follows the same presenter path as the system back press.
        android.R.id.home -> {
            presenter.onBackClicked()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    companion object IntentFactory {
        /**
         * The extra keys here must match those read in onCreate, and Biller, BillPayFlow and Money
         * are stored as Serializable extras.
         */
        fun createIntent(
            context: Context,
            selectedBiller: Biller,
            billPayFlow: BillPayFlow,
            accountId: String?,
            availableBalance: Money?
        ): Intent {
            val intent = Intent(context, ConfirmationBillerSelectedActivity::class.java)
            intent.putExtra("selected_biller", selectedBiller)
            intent.putExtra("bill_pay_flow", billPayFlow)
            // Null account ids and balances are written unchanged, and onCreate reads them back as
            // null.
            intent.putExtra("account_id", accountId)
            intent.putExtra("available_balance", availableBalance)
            return intent
        }
    }
}
