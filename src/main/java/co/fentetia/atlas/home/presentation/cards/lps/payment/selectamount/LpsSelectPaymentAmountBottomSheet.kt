/*
 * Shows a bottom sheet where the user picks a payment amount on a ruler and sees the matching
 * interest and balance details. Dependencies are injected in onAttach. The view model is seeded
 * from the fragment arguments in onCreate. Views are wired and observers registered in
 * onViewCreated. Each ruler movement goes to the view model along with the ruler's current
 * maximum, and the view model's LiveData drives the texts, the ruler range and which details
 * layout is shown. The save and back buttons hand control to the view model, and the
 * KycOverviewView methods let its view events show or hide the progress dialog and tooltip.
 */
package co.fentetia.atlas.home.presentation.cards.lps.payment.selectamount

import databinding.LpsSelectPaymentAmountBinding
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.home.presentation.lps.savings.DueDateFormatter
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedBottomSheetDialogFragment
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.core.presentation.utils.moneyformatter.prettyPrintNoDecimals
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.withFinishEvent
import co.fentetia.common.presentation.mvp.KycOverviewView
import co.fentetia.common.presentation.mvp.observeViewEvents
import co.fentetia.utilities.view.setOnDebounceClickListener
import di.LpsSelectPaymentAmountComponent
import extensions.visible
import resources.R
import valuepicker.ValuePickerListener
import java.util.Date
import javax.inject.Inject

class LpsSelectPaymentAmountBottomSheet : SafelyDisplayedBottomSheetDialogFragment(), ValuePickerListener<Int>,
  KycOverviewView {

  @Inject
  lateinit var factory: ViewModelProvider.Factory

  @Inject
  lateinit var dueDateFormatter: DueDateFormatter

  /**
   * The factory is only set in onAttach, so the view model must not be touched before that point.
   */
  private val viewModel by viewModels<LpsSelectPaymentAmountViewModel> { factory }
  private val progressDialog by lazy { TalaProgressDialogFragment.newInstance() }
  private var _binding: LpsSelectPaymentAmountBinding? = null
  /**
   * Throws if read before onCreateView or once _binding has been cleared in onDestroy.
   */
  private val binding get() = _binding!!

  override fun onAttach(context: Context) {
    // Injection runs before super.onAttach, so factory and dueDateFormatter are set before any
    // later lifecycle step reads them.
    LpsSelectPaymentAmountComponent
      .getOrCreate(requireActivity())
      .inject(this)
    super.onAttach(context)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    _binding = LpsSelectPaymentAmountBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroy() {
    super.onDestroy()
    _binding = null
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Runs when the fragment is created, so returning to a visible sheet keeps the chosen amount.
    // A missing arguments bundle or key makes these casts throw.
    viewModel.initialize(
      arguments?.getSerializable("max_payoff_amount") as Money,
      arguments?.getSerializable("payoff_amount") as Money,
      arguments?.getSerializable("due_date") as Date
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupViews()
    observeLiveData()
  }

  private fun handleSavingDetailsState(savingDetailsState: LpsSavingsDetailsState) {
    // The first when hides the layout for the other state and the second shows the matching one.
    // For BEFORE_DUE_DATE, the from-due-date layout is hidden and the before-due-date layout is
    // shown, so only one of the two is visible at a time.
    when (savingDetailsState) {
      LpsSavingsDetailsState.BEFORE_DUE_DATE -> binding.layoutSavingDetailsFromDuedate
      LpsSavingsDetailsState.FROM_DUE_DATE -> binding.layoutSavingDetailsBeforeDuedate
    }.run { visible(false) }
    when (savingDetailsState) {
      LpsSavingsDetailsState.BEFORE_DUE_DATE -> binding.layoutSavingDetailsBeforeDuedate
      LpsSavingsDetailsState.FROM_DUE_DATE -> binding.layoutSavingDetailsFromDuedate
    }.run { visible(true) }
  }

  private fun handleUiData(lpsSelectPaymentAmountUiData: LpsSelectPaymentAmountUiData) {
    with(binding) {
      tvInterestPaidAmount.text =
        lpsSelectPaymentAmountUiData.totalInterestPaid.prettyPrintNoDecimals()
      // Whether saving is allowed comes entirely from the view model's ui data.
      saveAmountButton.isEnabled = lpsSelectPaymentAmountUiData.isEnabled
    }

    renderAmountDetails(lpsSelectPaymentAmountUiData)
  }

  /**
   * Both layouts are filled on every update, whichever one is visible, so switching state shows
   * current values at once. The before-due-date layout gets the due date and three amounts, and
   * the from-due-date layout gets only the closing balance.
   */
  private fun renderAmountDetails(lpsSelectPaymentAmountUiData: LpsSelectPaymentAmountUiData) {
    with(binding.layoutSavingDetailsBeforeDuedate) {
      tvSavingsDetailsBeforeStatus.text = getString(
        R.string.savings_details_before_status,
        dueDateFormatter.simpleFormat(lpsSelectPaymentAmountUiData.paymentScheduleDueDate)
      )
      tvSavingsDetailsBeforeMinPayment.text =
        lpsSelectPaymentAmountUiData.payoffAmount.prettyPrintNoDecimals()
      tvSavingsDetailsBeforePayAmount.text =
        lpsSelectPaymentAmountUiData.payOutstandingAmount.prettyPrintNoDecimals()
      tvSavingsDetailsBeforeNextClosingBalance.text =
        lpsSelectPaymentAmountUiData.totalDueAmount.prettyPrintNoDecimals()
    }

    with(binding.layoutSavingDetailsFromDuedate) {
      tvClosingBalanceAmount.text =
        lpsSelectPaymentAmountUiData.totalDueAmount.prettyPrintNoDecimals()
    }
  }

  private fun observeLiveData() {
    // Each stream has one render method: uiData fills the texts, rulerMaxValue resets the ruler
    // and savingsDetailsState swaps the details layouts.
    observe(viewModel.uiData, ::handleUiData)
    observe(viewModel.rulerMaxValue, ::onMaxRulerValueChanged)
    observe(viewModel.savingsDetailsState, ::handleSavingDetailsState)

    withFinishEvent(viewModel)
    observeViewEvents(viewModel.viewEvents, this)
  }

  private fun onMaxRulerValueChanged(newMaxValue: Int) {
    with(binding) {
      // A new maximum resets the range to start at zero and moves the selection to the top. For
      // example, a maximum of 5000 gives a range of 0 to 5000 with 5000 selected.
      rpRepayment.setRulerValues(0, newMaxValue)
      rpRepayment.setValue(newMaxValue)
    }
  }

  private fun setupViews() {
    with(binding) {
      rpRepayment.valuePickerListener = this@LpsSelectPaymentAmountBottomSheet
      // The debounced click keeps rapid taps from triggering validate several times.
      saveAmountButton.setOnDebounceClickListener {
        viewModel.validate()
      }
      navigationBackButton.setOnDebounceClickListener {
        viewModel.onBackPressed()
      }
    }
  }

  override fun showProgressIndicator() {
    // Showing a DialogFragment instance that is already added throws, so a repeated request while
    // the dialog is up is ignored.
    if (!progressDialog.isAdded) {
      progressDialog.show(parentFragmentManager, TAG)
    }
  }

  override fun dismissProgressIndicator() {
    progressDialog.dismiss()
  }

  override fun onRulerValueSelected(value: Int) {

  }

  override fun onRulerValueChanged(value: Int) {
    // The ruler's current maximum is sent along with the value so the view model can relate the
    // selection to the full range.
    viewModel.onRulerValueChanged(value, binding.rpRepayment.rulerMaxValue)
  }

  override fun hideTooltip() {
    binding.layoutTooltip.visible(false)
  }

  companion object {
    /**
     * Used as the fragment tag when the progress dialog is shown.
     */
    private val TAG = LpsSelectPaymentAmountBottomSheet::class.java.simpleName
  }
}
