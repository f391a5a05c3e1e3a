/*
 * Base screen where the user picks how much of a loan to repay: the current installment, the total
 * left, or another amount. On create it injects dependencies, reads extras and starts the
 * presenter through subclass hooks, then wires the cancel, proceed and radio button clicks to the
 * presenter. The presenter drives the screen back through the View methods here, which check one
 * radio button, fill the amount texts and toggle visibility. Every view is looked up by id on each
 * call, and the !! turns a missing id into a NullPointerException.
 */
package co.fentetia.legacy.cards.loan.selectloanamount.presentation

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import co.fentetia.legacy.app.R
import co.fentetia.legacy.common.presentation.activities.BaseSessionControlActivity
import androidx.core.view.isVisible
import co.fentetia.view.extension.setTextOrHide

abstract class BaseSelectLoanAmountActivity : BaseSessionControlActivity(), BaseSelectLoanAmountContract.View {

    /**
     * Subclasses narrow this to their own presenter type, and it must be set by injectDependencies
     * before onCreate reaches initPresenter.
     */
    abstract val presenter: BaseSelectLoanAmountContract.Presenter

    private fun initListeners() {
        // Cancel closes the screen without telling the presenter.
        findViewById<ImageView>(R.id.iv_cancel_br)!!.setOnClickListener {
            finish()
        }
        findViewById<Button>(R.id.btn_proceed_br)!!.setOnClickListener {
            presenter.onPaymentButtonClicked()
        }
    }

    private fun initRadioButtons() {
        // Called before any click so the current installment is the default selection. This runs
        // after initPresenter because the base presenter's setPaymentAmount reads a format that
        // only its onStart sets.
        presenter.onCurrentInstallmentRadioButtonClicked()
        findViewById<RadioButton>(R.id.current_installment_radio_button)!!.setOnClickListener { presenter.onCurrentInstallmentRadioButtonClicked() }
        findViewById<RadioButton>(R.id.rb_other_repayment_br)!!.setOnClickListener { presenter.onTotalInstallmentRadioButtonClicked() }
        findViewById<RadioButton>(R.id.rb_set_amount_br)!!.setOnClickListener { presenter.onOtherAmountRadioButtonClicked() }
    }

    /**
     * The three radio buttons are toggled by hand in each of these methods, so exactly one stays
     * checked whichever option the presenter picks.
     */
    override fun initCurrentInstallmentRadioButton() {
        findViewById<RadioButton>(R.id.current_installment_radio_button)!!.isChecked = true
        findViewById<RadioButton>(R.id.rb_other_repayment_br)!!.isChecked = false
        findViewById<RadioButton>(R.id.rb_set_amount_br)!!.isChecked = false
    }

    override fun initOtherAmountRadioButton() {
        findViewById<RadioButton>(R.id.current_installment_radio_button)!!.isChecked = false
        findViewById<RadioButton>(R.id.rb_other_repayment_br)!!.isChecked = false
        findViewById<RadioButton>(R.id.rb_set_amount_br)!!.isChecked = true
    }

    override fun initTotalInstallmentRadioButton() {
        findViewById<RadioButton>(R.id.current_installment_radio_button)!!.isChecked = false
        findViewById<RadioButton>(R.id.rb_other_repayment_br)!!.isChecked = true
        findViewById<RadioButton>(R.id.rb_set_amount_br)!!.isChecked = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so the presenter exists by the time initPresenter and the listeners
        // use it.
        injectDependencies()
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_select_installment_loan_amount)

        // Extras are read before initPresenter, which hands the values they set to the presenter.
        getDataFromBundle()

        initPresenter()
        initListeners()
        initRadioButtons()
    }

    override fun setCurrency(currency: String) {
        findViewById<TextView>(R.id.selected_amount_currency)!!.setTextOrHide(currency)
    }

    override fun setCurrentInstallmentAmount(amount: String) {
        findViewById<TextView>(R.id.current_installment_payment_amount)!!.setTextOrHide(amount)
    }

    override fun setCurrentInstallmentLateFeeAmount(amount: String) {
        findViewById<TextView>(R.id.late_fee_amount)!!.setTextOrHide(amount)
    }

    override fun setCurrentInstallmentTotalAmount(amount: String) {
        // The current installment total is shown as the radio button's own label rather than in a
        // separate text view.
        findViewById<RadioButton>(R.id.current_installment_radio_button)!!.text = amount
    }

    override fun setPayableAmount(payableAmount: String) {
        findViewById<TextView>(R.id.amount_to_be_paid)!!.setTextOrHide(payableAmount)
    }

    override fun setTotalRemainingInstallmentAmount(totalRemainingAmount: String) {
        findViewById<RadioButton>(R.id.rb_other_repayment_br)!!.text = totalRemainingAmount
    }

    override fun setVisibilityForCurrentInstallment(isVisible: Boolean) {
        // Hiding the current installment also hides the late fee group, so a later
        // setVisibilityForLateFeeGroup(true) can bring the fees back on their own.
        findViewById<Group>(R.id.late_fee_group)!!.isVisible = isVisible
        findViewById<TextView>(R.id.current_installment_payment_amount)!!.isVisible = isVisible
        findViewById<TextView>(R.id.current_installment_text)!!.isVisible = isVisible
        findViewById<RadioButton>(R.id.current_installment_radio_button)!!.isVisible = isVisible
    }

    override fun setVisibilityForLateFeeGroup(isVisible: Boolean) {
        if (isVisible) {
            findViewById<Group>(R.id.late_fee_group)!!.visibility = View.VISIBLE
        } else {
            findViewById<Group>(R.id.late_fee_group)!!.visibility = View.GONE
        }
    }

    protected abstract fun injectDependencies()

    protected abstract fun getDataFromBundle()

    protected abstract fun initPresenter()
}
