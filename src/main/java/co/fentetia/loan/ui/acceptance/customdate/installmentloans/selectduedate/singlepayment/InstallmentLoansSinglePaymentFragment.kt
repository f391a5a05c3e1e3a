/*
 * Shows one loan offer's single-payment terms on a discrete slider with the chosen term's amounts,
 * fees and due date, while a presenter decides what to display. newInstance packs the offer,
 * amounts and term params into the arguments, and onViewCreated reads them back and passes them to
 * the presenter through onOfferLoaded. The presenter then calls this view's display and enable
 * methods. Injection and binding inflation happen in onCreateView, so both exist before
 * onViewCreated uses them. Slider changes, confirm clicks and edit-amount clicks are forwarded to
 * the presenter.
 */
package co.fentetia.loan.ui.acceptance.customdate.installmentloans.selectduedate.singlepayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import mx.com.tala.R
import co.fentetia.loan.domain.acceptance.models.LoanOffer
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import co.fentetia.loan.ui.acceptance.customdate.installmentloans.selectduedate.InstallmentLoansSelectDateActivity
import co.fentetia.loan.ui.acceptance.customdate.models.LoanTermUi
import co.fentetia.utilities.view.debounceClick
import co.fentetia.views.slider.DiscreteSlider
import databinding.FragmentInstallmentLoansSinglePaymentBinding
import di.InstallmentLoansSinglePaymentComponent
import co.fentetia.view.extension.setTextOrHide
import co.fentetia.common.core.presentation.utils.moneyformatter.toFormattedString
import javax.inject.Inject

class InstallmentLoansSinglePaymentFragment : Fragment(), InstallmentLoansSinglePaymentView {

    @Inject
    lateinit var presenter: InstallmentLoansSinglePaymentPresenter

    /**
     * Lazy, so one dialog instance is created on first use and the same instance is later
     * dismissed.
     */
    private val progressDialog: TalaProgressDialogFragment by lazy {
        TalaProgressDialogFragment.newInstance()
    }

    private lateinit var binding: FragmentInstallmentLoansSinglePaymentBinding

    override fun showProgressIndicator() {
        // When the fragment has no activity, the dialog is not shown.
        activity?.let {
            progressDialog.show(it.supportFragmentManager, null)
        }
    }

    override fun dismissProgressIndicator() = progressDialog.dismiss()

    override fun displayAvailableTerms(
        days: List<LoanTermUi>,
        selectedTerm: LoanTermUi
    ) {
        binding.daysSlider.apply {
            // Slider values are wrapped LoanTermUi objects, so the formatter casts back to read
            // days; the plural resource picks the form from the count, for example 1 versus 30.
            setFormatter { resources.getQuantityString(R.plurals.days, (it as LoanTermUi).days, it.days) }
            setValues(days.map { DiscreteSlider.SliderValue(it) })
            selectValue(DiscreteSlider.SliderValue(selectedTerm))
            // Only the term's id goes to the presenter, not the whole term object.
            setOnValueChangedListener { presenter.onTermSelected((it.value as LoanTermUi).id) }
        }
    }

    override fun displayTermDetails(term: LoanTermUi, dueDate: String) {
        binding.selectedDays.text = resources.getQuantityString(R.plurals.days, term.days, term.days)
        binding.loanAmount.text = term.loan.toFormattedString(MoneyAmountFormatPattern.WITHOUT_DECIMALS)
        binding.serviceFee.text =
            getString(
                R.string.service_fee_percent,
                term.serviceFee.toFormattedString(MoneyAmountFormatPattern.WITHOUT_DECIMALS),
                term.serviceFeePercent
            )
        binding.totalAmount.text = term.total.toFormattedString(MoneyAmountFormatPattern.WITHOUT_DECIMALS)
        binding.dueDate.text = dueDate
        // The repayment is summed here from fee and loan, apart from term.total; for example, a
        // loan of 1000 with a fee of 150 gives 1150.
        binding.repaymentAmount.text =
            (term.serviceFee + term.loan).toFormattedString(MoneyAmountFormatPattern.WITHOUT_DECIMALS)
    }

    override fun showRecommendation(recommendation: String?) =
        binding.recommendationNote.setTextOrHide(recommendation)

    override fun setLoanAmountEditVisible(isEnabled: Boolean) {
        // GONE also removes the edit control from layout, not just from sight.
        binding.loanAmountEdit.visibility = if (isEnabled) View.VISIBLE else View.GONE
    }

    override fun setConfirmEnabled(isEnabled: Boolean) {
        binding.confirmButton.isEnabled = isEnabled
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The host activity must be InstallmentLoansSelectDateActivity, or the cast throws;
        // injection must run before any presenter call.
        InstallmentLoansSinglePaymentComponent
            .create(this, activity as InstallmentLoansSelectDateActivity)
            .inject(this)
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentInstallmentLoansSinglePaymentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These keys must match the ones written in newInstance.
        val offer = requireArgument<LoanOffer>("offer extra")
        val amounts = requireArgument<List<Money>>("amounts extra")
        val params = requireArgument<LoanTermsParams>("loan terms params")

        // Click handlers are wired before onOfferLoaded, so the buttons already forward to the
        // presenter when it starts updating the view.
        binding.confirmButton.debounceClick {
            presenter.onConfirmClicked()
        }
        binding.loanAmountEdit.debounceClick {
            presenter.onChangeAmountClicked()
        }

        presenter.onOfferLoaded(offer, amounts, params)
    }

    // Reads an argument set by newInstance(), failing when it is absent or of the wrong type.
    private inline fun <reified T> requireArgument(key: String): T {
        // Yields null when no arguments Bundle was set, which the next check reports as missing.
        val value = arguments?.get(key)
        checkNotNull(value) { "Required argument is missing: $key. Check newInstance() is used to create an instance." }
        // Because of type erasure, a List<Money> request only checks that the value is a List, not
        // its element type.
        require(value is T) { "Wrong type of argument: $key. Check newInstance() is used to create an instance." }
        return value as T
    }

    companion object {
        fun newInstance(
            offer: LoanOffer,
            amounts: List<Money>,
            loanTermsParams: LoanTermsParams
        ) =
            InstallmentLoansSinglePaymentFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("offer extra", offer)
                    // The amounts are copied into an ArrayList because putSerializable needs a
                    // Serializable value and the List interface does not promise one.
                    putSerializable("amounts extra", arrayListOf(*amounts.toTypedArray()))
                    putSerializable("loan terms params", loanTermsParams)
                }
            }
    }

}
