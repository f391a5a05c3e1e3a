/*
 * Shows a bottom sheet where a due date is picked on a ruler picker, and passes each pick and
 * button click to its view model. The view model drives the sheet back through observed values:
 * available dates fill the ruler, the selected date scrolls the ruler to it, a state object fills
 * the title, day count and date text, and a dismiss event closes the sheet. Injection runs in
 * onAttach, before the view model is first touched, because the view model is built from the
 * injected factory.
 */
package co.fentetia.atlas.lps.presentation.withdraw.duedate

import valuepicker.ValuePickerListener
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.lps.presentation.withdraw.WithdrawComponent
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.dagger.findBindings
import co.fentetia.utilities.view.setOnDebounceClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import co.fentetia.atlas.lps.core.R
import databinding.LocMultidrawSelectDueDateBinding
import javax.inject.Inject

class LocMultidrawSelectDueDateBottomSheet : BottomSheetDialogFragment(), ValuePickerListener<Long>,
    MvpView {

    @Inject lateinit var factory: ViewModelProvider.Factory

    /**
     * The delegate reads factory only on first access, so factory must be injected before the view
     * model is first used.
     */
    private val viewModel: LocMultidrawSelectDueDateBottomSheetViewModel by viewModels { factory }

    private val progressDialog: TalaProgressDialogFragment by lazy {
        TalaProgressDialogFragment.newInstance()
    }

    private var binding: LocMultidrawSelectDueDateBinding? = null

    /**
     * Throws if used before onCreateView has assigned binding.
     */
    private val bnd get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = LocMultidrawSelectDueDateBinding.inflate(inflater, container, false)
        return bnd.root
    }

    override fun onStart() {
        super.onStart()
        // Runs every time the sheet starts, so the view model may receive this call more than
        // once.
        viewModel.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeLiveData()
    }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach, so factory is set before any lifecycle code can touch the
        // view model.
        inject()
        super.onAttach(context)
    }

    private fun initViews() {
        bnd.apply {
            navigationBackButton.setOnDebounceClickListener { viewModel.onBackClicked() }
            nextButton.setOnDebounceClickListener { viewModel.onNextClicked() }
            // The ruler reports value changes back to this sheet through its listener methods.
            dueDateRuler.setValuePickerListener(this@LocMultidrawSelectDueDateBottomSheet)
        }
    }

    private fun observeLiveData() {
        observe(viewModel.availableDueDates) { values ->
            bnd.dueDateRuler.setRulerAvailableValues(values)
        }
        observe(viewModel.selectedDueDate) { initialDueDate ->
            bnd.dueDateRuler.scrollToValue(initialDueDate)
        }
        observeEvent(viewModel.dismissEvent) {
            dismiss()
        }
        observe(viewModel.uiModel, ::handleUiModel)
    }

    private fun handleUiModel(uiModel: DueDateState) {
        bnd.apply {
            titleText.text = uiModel.title
            // The day count picks the plural form and also fills the number in the text, for
            // example 1 selects the singular form and 5 the plural.
            daysDescriptionText.text = resources.getQuantityString(R.plurals.days_transaction_description, uiModel.days, uiModel.days)
            dueDateText.text = uiModel.dueDate
        }
    }

    private fun inject() {
        findBindings(this, WithdrawComponent.ParentBindings::class.java)
            .withdrawComponentFactory()
            .create(requireActivity(), requireActivity())
            .inject(this)
    }

    /**
     * Only a settled ruler value reaches the view model; positions passed while scrolling are
     * ignored.
     */
    override fun onRulerValueChanged(value: Long) {
        viewModel.onDueDateSelected(value)
    }

    override fun onRulerScrolled(value: Long) {
    }

    override fun showProgressIndicator() {
        // Does nothing when fragmentManager is null.
        fragmentManager?.let { progressDialog.show(it, TAG) }
    }

    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }

    companion object {

        private val TAG = LocMultidrawSelectDueDateBottomSheet::class.java.simpleName
    }
}
