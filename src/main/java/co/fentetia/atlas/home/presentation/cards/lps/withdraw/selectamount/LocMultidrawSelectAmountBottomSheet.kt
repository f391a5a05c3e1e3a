/*
 * Shows a bottom sheet where the user picks an amount on a ruler picker, with texts about the
 * available limit and the due date. The optional due date travels in the fragment arguments, which
 * `showSheet` fills. It is handed to the view model on every start. The view model publishes UI
 * data, the ruler maximum, a dismiss event and action events, and this fragment renders them.
 * Ruler, back and next input go back to the view model, and progress is shown through a dialog.
 */
package co.fentetia.atlas.home.presentation.cards.lps.withdraw.selectamount

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.app.R
import co.fentetia.app.databinding.LocMultidrawSelectAmountBinding
import co.fentetia.atlas.di.lps.withdraw.selectamount.LocMultidrawSelectAmountBindings
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.core.presentation.utils.moneyformatter.formatMoney
import co.fentetia.common.mvvm.ext.observeData
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.common.presentation.mvp.observeActionEventsMvp
import co.fentetia.common.utilities.styleBold
import co.fentetia.dagger.findBindings
import co.fentetia.ui.extensions.setFormattedText
import co.fentetia.utilities.DisplayFormat
import co.fentetia.utilities.formatWithDisplayFormat
import co.fentetia.utilities.view.setOnDebounceClickListener
import co.fentetia.views.widget.rulerpicker.RulerPickerListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Date
import javax.inject.Inject

class LocMultidrawSelectAmountBottomSheet : BottomSheetDialogFragment(), RulerPickerListener, ProgressIndicator {

    /**
     * Filled in `onAttach` before `super.onAttach`, so `viewModels` can read it lazily on first
     * access; touching `viewModel` before attach would find it uninitialised.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Exists only from `onCreateView` until `onDestroy`; the `binding` getter throws outside that
     * span.
     */
    private var _binding: LocMultidrawSelectAmountBinding? = null

    private val viewModel: LocMultidrawSelectAmountViewModel by viewModels(factoryProducer = { factory })

    private val progressDialog by lazy { TalaProgressDialogFragment.newInstance() }

    override fun onAttach(context: Context) {
        injectDependencies()
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LocMultidrawSelectAmountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start, not only the first, so the view model receives the due date again on
        // every return to the foreground; a missing or non-`Date` argument becomes null.
        viewModel.onStart(arguments?.getSerializable(ARG_DUE_DATE) as? Date)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeLiveData()
    }

    private fun injectDependencies() {
        findBindings(this, LocMultidrawSelectAmountBindings::class.java)
            .locMultidrawSelectAmountComponentFactory()
            .create(requireActivity(), requireActivity())
            .inject(this)
    }

    /**
     * Registered in `onViewCreated` so that every callback can rely on `binding` being set.
     */
    private fun observeLiveData() {
        observeData(viewModel.uiData, block = ::handleUiData)
        observeData(viewModel.maxAvailableRulerValue, block = ::handleMaxAvailableRulerValue)
        observeEvent(viewModel.dismissEvent) { dismiss() }
        observeActionEventsMvp(viewModel.actionEvents, this)
    }

    private val binding get() = _binding!!

    /**
     * The ruler starts at its maximum, so the full available amount is preselected; for example,
     * 5000 gives range 0..5000 with 5000 selected.
     */
    private fun handleMaxAvailableRulerValue(value: Int) {
        with(binding) {
            rulerPicker.setRange(0, value)
            rulerPicker.selectValue(value)
        }
    }

    /**
     * Chooses between two layouts. With the reminder, it sets a fixed title, the limit text and a
     * reminder naming the due date. Otherwise it sets a bold due-date description and a reminder
     * with the remaining count.
     */
    private fun handleUiData(uiData: LocMultidrawSelectAmountUiData) = with(binding) {
        amountText.text = formatMoney(uiData.amount)
        nextButton.isEnabled = uiData.isNextEnabled
        if (uiData.showDueDateReminder) {
            titleText.setText(R.string.loc_multidraw_select_amount_title)
            descriptionText.text = getString(
                R.string.loc_multidraw_select_amount_limit_description,
                formatMoney(uiData.availableAmount)
            )
            reminderDescription.setFormattedText(
                getString(
                    R.string.loc_multidraw_select_amount_reminder_due_date,
                    uiData.dueDate?.formatWithDisplayFormat(DisplayFormat.FULL_DAY_SHORT_MONTH)
                )
            )
        } else {
            // With no due date, the description text is left as it was before.
            uiData.dueDate?.let { dueDateValue ->
                descriptionText.text = getString(
                    R.string.loc_multidraw_select_amount_due_date_description,
                    formatMoney(uiData.availableAmount),
                    dueDateValue.formatWithDisplayFormat(DisplayFormat.DAY),
                    dueDateValue.formatWithDisplayFormat(DisplayFormat.FULL_MONTH)
                ).styleBold()
            }
            // The count both picks the plural form and fills the placeholder; for example, a
            // remaining count of 1 selects the singular wording.
            reminderDescription.setFormattedText(
                resources.getQuantityString(
                    R.plurals.loc_multidraw_select_amount_reminder_count,
                    uiData.remainingCount,
                    uiData.remainingCount
                )
            )
        }
    }

    private fun setupViews() = with(binding) {
        navigationBackButton.setOnDebounceClickListener { viewModel.onBackClicked() }
        nextButton.setOnDebounceClickListener { viewModel.onNextClicked() }
        rulerPicker.setValuePickerListener(this@LocMultidrawSelectAmountBottomSheet)
    }

    override fun onValueChanged(value: Any) {
        // The picker reports an untyped value, so it is cast to `Number` and truncated to `Int`;
        // for example, 2.7 becomes 2.
        onRulerValueChanged((value as Number).toInt())
    }

    fun onRulerValueChanged(selectedValue: Int) {
        // Sends the picker's current maximum together with the value, so the view model gets both
        // numbers in one call.
        viewModel.onRulerValueChanged(
            value = selectedValue,
            maxValue = binding.rulerPicker.rulerMaxValue
        )
    }

    override fun onValueSelected(value: Any) {
        onRulerValueSelected((value as Number).toInt())

    }

    // A selected value needs no handling here.
    fun onRulerValueSelected(selectedValue: Int) = Unit
    /**
     * The progress dialog is one lazily created instance, so show and dismiss always act on the
     * same dialog.
     */
    override fun showProgressIndicator() {
        progressDialog.show(parentFragmentManager, TAG)
    }

    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }

    companion object {
        private const val ARG_DUE_DATE = "dueDate"
        private val TAG = LocMultidrawSelectAmountBottomSheet::class.java.simpleName

        /**
         * Creates a new sheet and stores the due date, which may be null, as its argument.
         * `onStart` later reads it back.
         */
        fun showSheet(fragmentManager: FragmentManager, dueDate: Date?) {
            LocMultidrawSelectAmountBottomSheet().apply {
                arguments = Bundle().apply { putSerializable(ARG_DUE_DATE, dueDate) }
            }.show(fragmentManager, null)
        }
    }
}
