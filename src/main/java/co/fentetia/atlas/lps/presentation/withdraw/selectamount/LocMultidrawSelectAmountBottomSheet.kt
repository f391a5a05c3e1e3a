/*
 * Shows a bottom sheet where the user picks an amount on a ruler picker and sends each choice to
 * LocMultidrawSelectAmountViewModel, which replies through LiveData with the texts, button state
 * and ruler range to display. The companion show builds the sheet as non-cancelable and stores an
 * optional due date under "dueDate", which onStart reads back and gives to the view model. Back
 * presses from the system and from the navigation button both go to the view model, and the sheet
 * only closes when it emits dismissEvent.
 */
package co.fentetia.atlas.lps.presentation.withdraw.selectamount

import valuepicker.ValuePickerListener
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.lps.presentation.withdraw.WithdrawComponent
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.common.presentation.mvp.observeProgress
import co.fentetia.dagger.findBindings
import co.fentetia.utilities.DisplayFormat
import co.fentetia.utilities.formatWith
import co.fentetia.utilities.view.onClick
import co.fentetia.view.extension.setVisible
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import resources.R
import databinding.LocMultidrawSelectAmountBinding
import co.fentetia.common.utilities.toFormattedText
import co.fentetia.common.core.presentation.utils.moneyformatter.format
import co.fentetia.view.extension.bindText
import java.util.Date
import javax.inject.Inject

class LocMultidrawSelectAmountBottomSheet : BottomSheetDialogFragment(), ValuePickerListener<Int>, MvpView {

    /**
     * Set during onAttach; the viewModels delegate resolves lazily, so this must be assigned
     * before viewModel is first read.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private var binding: LocMultidrawSelectAmountBinding? = null

    /**
     * Valid only between onCreateView and onDestroy; calling it outside that window throws a
     * NullPointerException.
     */
    private fun getBinding() = binding!!

    private val viewModel: LocMultidrawSelectAmountViewModel by viewModels {
        factory
    }

    private val progressDialog: TalaProgressDialogFragment by lazy {
        TalaProgressDialogFragment.newInstance()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so factory is ready before any later lifecycle step
        // can reach viewModel.
        injectDependencies()
        super.onAttach(context)
    }

    private fun injectDependencies() {
        // The activity is passed for both create arguments, so the withdraw component is built
        // against the hosting activity.
        findBindings(WithdrawComponent.ParentBindings::class.java)
            .withdrawComponentFactory()
            .create(requireActivity(), requireActivity())
            .inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Because show sets isCancelable to false, super.onBackPressed does not cancel the dialog;
        // closing is left to the view model's dismissEvent.
        return object : BottomSheetDialog(requireContext(), theme) {
            override fun onBackPressed() {
                super.onBackPressed()
                viewModel.onBackClicked()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LocMultidrawSelectAmountBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // The safe cast gives null when the argument is absent or not a Date. onStart runs each
        // time the sheet starts, so the view model can receive this call more than once.
        viewModel.onStart(arguments?.getSerializable("dueDate") as? Date)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        observeLiveData()
    }

    private fun setupViews() {
        with(getBinding()) {
            navigationBackButton.onClick {
                viewModel.onBackClicked()
            }

            nextButton.onClick {
                viewModel.onNextClicked()
            }

            valuePicker.setValuePickerListener(this@LocMultidrawSelectAmountBottomSheet)
        }
    }

    private fun observeLiveData() {
        observe(viewModel.uiData, ::handleUiData)

        observe(viewModel.maxAvailableRulerValue, ::handleMaxAvailableRulerValue)

        observeEvent(viewModel.dismissEvent) {
            dismiss()
        }

        observe(viewModel.tooltipText) { tooltipText ->
            getBinding().tooltipText.text = tooltipText
        }

        // Passes this sheet as the MvpView, whose progress methods below show and hide
        // progressDialog.
        observeProgress(viewModel.viewCommands, this)
    }

    private fun handleUiData(uiData: LocMultidrawSelectAmountUiData) {
        with(getBinding()) {
            amountText.text = uiData.selectedAmount.format()

            nextButton.isEnabled = uiData.isNextButtonEnabled

            // Out of limit, the summary shows only the amount, and the reminder text gets the
            // formatted due date or null when there is none.
            if (uiData.isOutOfLimit) {
                summaryText.text = getString(
                    R.string.loc_multidraw_schedule_selected_amount_summary_out_of_limit_label,
                    uiData.summaryAmount.format()
                )
                reminderDescription.bindText(
                    getString(
                        R.string.loc_multidraw_schedule_reminder_description_out_of_limit_label,
                        uiData.dueDate?.formatWith(DisplayFormat.FULL_DAY_SHORT_MONTH)
                    )
                )
            } else {
                // Without a due date the summary is not updated and keeps whatever text it had
                // before.
                uiData.dueDate?.let {
                    summaryText.text = getString(
                        R.string.loc_multidraw_schedule_selected_amount_summary_message,
                        uiData.summaryAmount.format(),
                        it.formatWith(DisplayFormat.DAY),
                        it.formatWith(DisplayFormat.FULL_MONTH)
                    ).toFormattedText()
                }

                // reminderDaysCount both selects the plural form and fills its placeholder, so 1
                // picks the singular wording and 3 the plural with "3".
                reminderDescription.bindText(
                    resources.getQuantityString(
                        R.plurals.loc_multidraw_schedule_reminder_description_label,
                        uiData.reminderDaysCount,
                        uiData.reminderDaysCount
                    )
                )
            }

            titleText.text = uiData.title
        }
    }

    override fun onRulerValueChanged(value: Int) {
        // The picker's current upper bound is sent with the value so the view model can relate the
        // choice to the maximum.
        viewModel.onAmountSelected(value, getBinding().valuePicker.rulerMaxValue)
    }

    // Not used by this screen.
    override fun onRulerScrolled(value: Int) {}

    private fun handleMaxAvailableRulerValue(maxRulerValue: Int) {
        with(getBinding()) {
            // The range always starts at 0, and scrolling to the new maximum moves the selection
            // to the full available amount.
            valuePicker.setValueRange(0, maxRulerValue)
            valuePicker.scrollToValue(maxRulerValue)
        }
    }

    fun showTooltip() {
        getBinding().layoutTooltip.setVisible(false)
    }

    override fun showProgressIndicator() {
        // The tag names the progress dialog's fragment transaction in parentFragmentManager.
        progressDialog.show(parentFragmentManager, "LocMultidrawSelectAmountBottomSheet")
    }

    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }

    companion object {
        fun show(fragmentManager: FragmentManager, dueDate: Date?) {
            val bottomSheet = LocMultidrawSelectAmountBottomSheet()
            bottomSheet.isCancelable = false

            val bundle = Bundle()
            // A null dueDate is stored as null, which onStart then reads back as null.
            bundle.putSerializable("dueDate", dueDate)

            bottomSheet.arguments = bundle
            bottomSheet.show(fragmentManager, null)
        }
    }
}
