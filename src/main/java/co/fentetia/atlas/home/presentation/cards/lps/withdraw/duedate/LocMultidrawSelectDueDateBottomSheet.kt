/*
 * Shows a bottom sheet where the user picks a due date on a ruler picker, and the view model holds
 * the data and makes the decisions. When the sheet starts, it asks the view model for dates. The
 * view model's LiveData then sets the ruler's allowed values and default selection. Each final
 * ruler pick goes back to the view model, which answers with a new UI model that fills the date
 * and day-count texts. Close and next clicks are forwarded to the view model, and its dismiss
 * event closes the sheet.
 */
package co.fentetia.atlas.home.presentation.cards.lps.withdraw.duedate

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.app.R
import co.fentetia.app.databinding.LocMultidrawSelectDueDateBinding
import co.fentetia.atlas.di.components.lps.duedate.LocComponentProvider
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.dagger.bindings
import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.views.widget.rulerpicker.RulerPickerListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

class LocMultidrawSelectDueDateBottomSheet : BottomSheetDialogFragment(),
    RulerPickerListener<Long>,
    ProgressIndicator {

    companion object {

        private val TAG = LocMultidrawSelectDueDateBottomSheet::class.java.simpleName

        /**
         * Adds the sheet with no tag, so the caller cannot look it up later by tag.
         */
        fun show(fragmentManager: FragmentManager) {
            val newFragment = LocMultidrawSelectDueDateBottomSheet()
            newFragment.show(fragmentManager, null)
        }
    }

    private val progressDialog by lazy { TalaProgressDialogFragment.newInstance() }

    /**
     * Created on first access through the injected factory, so it must not be read before onAttach
     * has run the injection.
     */
    private val viewModel by viewModels<LocMultidrawSelectDueDateViewModel> { factory }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private var _binding: LocMultidrawSelectDueDateBinding? = null

    /**
     * Valid only after onCreateView has stored the inflated binding; reading it earlier throws.
     */
    private val binding: LocMultidrawSelectDueDateBinding
        get() = _binding!!

    override fun onAttach(context: Context) {
        // Builds the date component from the hosting activity and injects factory, which every
        // later access to viewModel depends on.
        bindings<LocComponentProvider>().provideComponent().create(requireActivity(), requireActivity()).inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = LocMultidrawSelectDueDateBinding
        .inflate(inflater, container, false).also { _binding = it }.root

    override fun onStart() {
        super.onStart()
        // Starts the date fetch every time the sheet is started, not just once.
        viewModel.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeLiveData()
    }

    private fun observeLiveData() {
        observe(viewModel.availableDates) { values ->
            binding.rulerPicker.setRulerAvailableValues(values)
        }
        // Moves the ruler to the server's default due date, given as epoch milliseconds.
        observe(viewModel.defaultDueDateEvent) { selectedDueDate ->
            binding.rulerPicker.selectedValue = selectedDueDate
        }
        observeEvent(viewModel.dismissEvent) { this.dismiss() }
        observe(viewModel.uiModel, ::handleUiModel)
    }

    private fun handleUiModel(
        uiModel: LocMultidrawSelectDueDateUiModel
    ) {
        with(binding) {
            dueDateText.text = uiModel.displayText
            // The day count is both the plural quantity and the number formatted into the string;
            // for example, a count of 3 selects the plural form for 3 and fills in 3.
            summaryText.text = resources.getQuantityString(
                R.plurals.days_count,
                uiModel.daysUntilDueDate,
                uiModel.daysUntilDueDate
            )

        }
    }

    private fun initViews() {
        with(binding) {
            navigationBackButton.setDebounceClickListener { viewModel.onCloseClicked() }
            nextButton.setDebounceClickListener { viewModel.onNextClicked() }
            rulerPicker.setValuePickerListener(this@LocMultidrawSelectDueDateBottomSheet)
        }
    }

    override fun onValueChanged(selectedDueDate: Long) {
        // Only the final selection updates the due date.
    }

    /**
     * Only the settled value reaches the view model, which answers by publishing a new uiModel.
     */
    override fun onValueSelected(dueDate: Long) {
        viewModel.onDateSelected(dueDate)
    }

    /*
     * ProgressIndicator
     */

    override fun showProgressIndicator() {
        // Skips showing the progress dialog when the sheet has no fragment manager.
        val manager = fragmentManager ?: return
        progressDialog.show(manager, TAG)
    }

    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }
}
