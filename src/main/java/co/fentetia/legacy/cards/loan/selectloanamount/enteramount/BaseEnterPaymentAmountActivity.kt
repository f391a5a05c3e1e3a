/*
 * Base screen for typing a payment amount, driven by a presenter that a subclass supplies and
 * injects. onCreate injects the dependencies, inflates the layout, lets the subclass read its
 * extras, and only then wires the payment button and toolbar back navigation. The presenter then
 * controls the view through the contract. It enables the payment button, shows or dismisses the
 * progress dialog, sets the currency label and picks one of two amount text watchers. Back presses
 * from the system and from the toolbar both go to the presenter.
 */
package co.fentetia.legacy.cards.loan.selectloanamount.enteramount

import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.legacy.app.LayoutIds
import co.fentetia.legacy.app.ViewIds
import co.fentetia.legacy.common.presentation.activities.BaseSessionControlActivity
import co.fentetia.ui.extensions.applyText
import co.fentetia.view.extension.setVisible

abstract class BaseEnterPaymentAmountActivity : BaseSessionControlActivity(),
    BaseEnterPaymentAmountContract.View {

    abstract val presenter: BaseEnterPaymentAmountContract.Presenter

    protected abstract fun injectDependencies()

    protected abstract fun getDataFromBundle()

    /**
     * Lazy, so each activity creates one dialog, and show and dismiss act on that same instance.
     */
    private val progressDialog by lazy {
        TalaProgressDialogFragment.newInstance()
    }

    private fun initListeners() {
        findViewById<Button>(ViewIds.payment_button)!!.setOnClickListener {
            presenter.onPaymentButtonClicked()
        }
    }

    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }

    override fun enablePaymentButton(enabled: Boolean) {
        findViewById<Button>(ViewIds.payment_button)!!.isEnabled = enabled
    }

    /**
     * Both watcher setups hide the currency label and send every text change to the presenter.
     * Only the two-decimal one also switches the field to decimal number input.
     */
    override fun initTextWatcherToSupportNoDecimal() {
        val currencyTextView = findViewById<TextView>(ViewIds.payment_amount_currency)!!
        currencyTextView.setVisible(false)
        val amountET = findViewById<EditText>(ViewIds.payment_amount)!!
        amountET.addTextChangedListener(UptoTwoDecimalFormattingTextWatcher(amountET) {
            presenter.onPaymentAmountTextChanged(it)
        })
    }

    override fun initTextWatcherToSupportTwoDecimal() {
        val amountET = findViewById<EditText>(ViewIds.payment_amount)!!
        amountET.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        val currencyTextView = findViewById<TextView>(ViewIds.payment_amount_currency)!!
        currencyTextView.setVisible(false)
        amountET.addTextChangedListener(UptoTwoDecimalFormattingTextWatcher(amountET) {
            presenter.onPaymentAmountTextChanged(it)
        })
    }

    override fun onBackPressed() {
        presenter.onNavigateBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so that the presenter exists before getDataFromBundle and the
        // listeners use it.
        injectDependencies()
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_enter_payment_amount)
        // Runs after setContentView, so any view calls made from the data it passes on find the
        // inflated layout.
        getDataFromBundle()
        initListeners()
        setSupportActionBar(findViewById(ViewIds.toolbar))
        findViewById<Toolbar>(ViewIds.toolbar)!!.setNavigationOnClickListener {
            presenter.onNavigateBack()
        }
    }

    override fun setCurrency(currency: String) {
        findViewById<TextView>(ViewIds.payment_amount_currency)!!.applyText(currency)
    }

    override fun showProgressIndicator() {
        // Passes a null tag to the fragment manager.
        progressDialog.show(supportFragmentManager, null)
    }
}
