/*
 * Lets the user pick a payment amount on a ruler inside a bottom sheet and shows a breakdown of
 * what is due. Fragment arguments are passed to the view model once in onCreate. The view model
 * then pushes UI data, the ruler maximum and the breakdown state through observed streams, which
 * the handlers write into the binding. Ruler selections and the save and back clicks go back to
 * the view model. Progress and tooltip calls arrive through the MvpView overrides once the sheet
 * is bound to the presenter. The binding exists only between onCreateView and onDestroy, so every
 * handler that reads it must run inside that window.
 */
package co.fentetia.atlas.lps.presentation.payment.selectamount

import valuepicker.ValuePickerListener
import formatting.format
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import co.fentetia.common.utils.presentation.setVisible
import co.fentetia.atlas.lps.presentation.savings.DueDateFormatter
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedBottomSheetDialogFragment
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeFinishEvent
import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.common.presentation.mvp.bindMvpView
import co.fentetia.utilities.view.debounceClick
import resources.R
import databinding.LpsSelectPaymentAmountBinding
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.Date
import javax.inject.Inject

class LpsSelectPaymentAmountBottomSheet :
    SafelyDisplayedBottomSheetDialogFragment(),
    ValuePickerListener<Int>,
    MvpView {

    /**
     * The viewModels delegate below is lazy, so this only has to be injected before viewModel is
     * first read.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private var binding: LpsSelectPaymentAmountBinding? = null
    /**
     * Throws a NullPointerException whenever it is read while binding is null, before onCreateView
     * or after onDestroy.
     */
    private val requireBinding
        get() = binding!!

    private val viewModel: BaseLpsSelectPaymentAmountViewModel by viewModels { factory }

    @Inject
    lateinit var dueDateFormatter: DueDateFormatter

    /**
     * Created on first use and then reused, which is why showProgressIndicator checks isAdded
     * before showing it.
     */
    private val progressDialog: TalaProgressDialogFragment by lazy {
        TalaProgressDialogFragment.newInstance()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the factory and the formatter are set before
        // any later lifecycle step reads them.
        LpsSelectPaymentAmountComponent
            .create(requireActivity())
            .inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the returned root is attached by the fragment machinery
        // itself.
        binding = LpsSelectPaymentAmountBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // From here on, any read of requireBinding throws.
        this.binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These casts are non-null, so a missing argument throws here. This runs when the fragment
        // is created, so returning to a visible sheet keeps the chosen amount.
        val maxPayoffAmount = arguments?.getSerializable("max_payoff_amount") as Money
        val payoffAmount = arguments?.getSerializable("payoff_amount") as Money
        val dueDate = arguments?.getSerializable("due_date") as Date
        // The view model is initialised here, before onViewCreated starts observing its streams.
        viewModel.initialize(maxPayoffAmount, payoffAmount, dueDate)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached before the observers deliver their first values.
        setupViews()
        observeLiveData()
    }

    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }

    override fun showProgressIndicator() {
        // Adding a fragment that is already added throws, so a second call while the dialog is up
        // does nothing.
        if (!progressDialog.isAdded) progressDialog.show(parentFragmentManager, TAG)
    }

    private fun handleSavingDetailsState(savingsDetailsState: LpsSavingsDetailsState) {
        // The first when picks the layout to show and the second picks the other one to hide, so
        // exactly one is visible. For example, FROM_DUE_DATE hides the before-due-date layout and
        // shows the from-due-date one.
        val layoutSavingsDetailsBinding: ViewBinding = when (savingsDetailsState) {
            LpsSavingsDetailsState.BEFORE_DUE_DATE -> requireBinding.layoutSavingDetailsBeforeDuedate
            LpsSavingsDetailsState.FROM_DUE_DATE -> requireBinding.layoutSavingDetailsFromDuedate
        }
        when (savingsDetailsState) {
            LpsSavingsDetailsState.BEFORE_DUE_DATE -> requireBinding.layoutSavingDetailsFromDuedate
            LpsSavingsDetailsState.FROM_DUE_DATE -> requireBinding.layoutSavingDetailsBeforeDuedate
        }.setVisible(false)
        layoutSavingsDetailsBinding.setVisible(true)
    }

    private fun handleUiData(uiData: LpsSelectPaymentAmountUiData) {
        requireBinding.run {
            amountText.text = uiData.selectedAmount.format()
            saveAmountButton.isEnabled = uiData.isSaveEnabled
            // Both breakdown layouts are refilled on every update, whichever is visible, so a
            // later state switch shows current values.
            bindBreakdown(uiData)
        }
    }

    private fun bindBreakdown(uiData: LpsSelectPaymentAmountUiData) {
        requireBinding.layoutSavingDetailsBeforeDuedate.let {
            // The due date is read from uiData rather than the fragment argument. It is formatted
            // by the injected formatter into the string resource.
            it.dueDateText.text = getString(R.string.savings_due_date, dueDateFormatter.format(uiData.dueDate))
            it.principalText.text = uiData.principal.format()
            it.interestText.text = uiData.interest.format()
            it.totalText.text = uiData.totalDue.format()
        }
        requireBinding.layoutSavingDetailsFromDuedate.let {
            // The from-due-date layout shows only the total.
            it.totalText.text = uiData.totalDue.format()
        }
    }

    private fun observeLiveData() {
        observe(viewModel.uiData, ::handleUiData)
        observe(viewModel.maxRulerValue, ::onMaxRulerValueChanged)
        observe(viewModel.savingsDetailsState, ::handleSavingDetailsState)
        observeFinishEvent(viewModel)
        // Connects this MvpView to the view model's presenter, which is how the progress and
        // tooltip overrides in this class can be reached.
        bindMvpView(this, viewModel.presenter, this)
    }

    private fun onMaxRulerValueChanged(maxValue: Int) {
        requireBinding.ruler.run {
            // Each new maximum resets the range and moves the ruler to its top. For example,
            // maxValue 500 gives a range of 0 to 500 with 500 selected.
            setRange(0, maxValue)
            setCurrentValue(maxValue)
        }
    }

    private fun setupViews() {
        requireBinding.ruler.setValuePickerListener(this)
        requireBinding.saveAmountButton.debounceClick { viewModel.onSaveClicked() }
        requireBinding.navigationBackButton.debounceClick { viewModel.onBackClicked() }
    }

    override fun onRulerValueSelected(value: Int) {
        // Passes the settled value together with the ruler's own current maximum rather than a
        // value stored in this fragment.
        viewModel.onAmountSelected(value, requireBinding.ruler.rulerMaxValue)
    }

    override fun onRulerValueChanged(value: Int) {
        // Intermediate ruler values are not handled.
    }

    override fun hideTooltip() {
        requireBinding.layoutTooltip.setVisible(false)
    }

    companion object {
        /**
         * Used as the tag when the progress dialog is shown in the parent fragment manager.
         */
        private val TAG = LpsSelectPaymentAmountBottomSheet::class.java.simpleName
    }
}
