/*
 * Shows a calendar bottom sheet whose content and actions are driven by
 * LocMultidrawCalendarViewModel. Dependencies are injected in onAttach, then the view is inflated
 * and onViewCreated wires the buttons and calendar callback to the view model and starts
 * collecting its flows. Those flows fill the calendar, toggle the next button, set the due-date,
 * title and subtitle texts, and close the sheet on dismiss events. The fragment also serves as a
 * ProgressIndicatorView, showing a separate progress dialog when told to.
 */
package co.fentetia.atlas.home.presentation.cards.lps.withdraw.calendar

import databinding.LocMultidrawCalendarBinding
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.calendar.domain.model.Day
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedBottomSheetDialogFragment
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.mvvm.ext.launchInFragment
import co.fentetia.common.presentation.mvp.ProgressIndicatorView
import co.fentetia.common.presentation.mvp.bindMvp
import co.fentetia.dagger.bindingOf
import co.fentetia.utilities.view.setDebounceClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import di.calendar.CalendarComponentProvider
import extensions.setTextOrHide

public class LocMultidrawCalendarBottomSheet : SafelyDisplayedBottomSheetDialogFragment(), ProgressIndicatorView {

    @Inject
    public lateinit var calendarConfigProvider: LocMultidrawCalendarConfigProvider

    @Inject
    public lateinit var factory: ViewModelProvider.Factory

    private var _binding: LocMultidrawCalendarBinding? = null

    private val binding: LocMultidrawCalendarBinding
        get() {
        // Throws if read before onCreateView has set the binding.
        return _binding!!
    }

    /**
     * The factory is read lazily on first access, so injection in onAttach must already have run.
     */
    private val viewModel: LocMultidrawCalendarViewModel by viewModels { factory }

    /**
     * Created once on first use, so the same dialog instance is shown and dismissed.
     */
    private val progressDialog: TalaProgressDialogFragment by lazy {
        TalaProgressDialogFragment.newInstance()
    }

    private fun handleDaysData(days: List<Day>) {
        // Every emitted list replaces the calendar days, always paired with a freshly provided
        // config.
        binding.calendarView.setDays(days, calendarConfigProvider.provideConfig())
    }

    private fun handleUiModel(model: LocMultidrawCalendarUiModel) {
        val b = binding
        b.titleText.text = model.title
        b.subtitleText.text = model.subtitle
    }

    private fun initViews() {
        val b = binding
        b.navigationBackButton.setDebounceClickListener {
            viewModel.onBackClicked()
        }
        b.nextButton.setDebounceClickListener {
            viewModel.onNextClicked()
        }
        b.calendarView.setLocaliseMonth(true)
        // Calendar interactions are reported straight to the view model, not handled here.
        b.calendarView.callback = viewModel
    }

    private fun injectDependencies() {
        // The activity is passed for both factory arguments, and the resulting component fills the
        // injected fields.
        val component = bindingOf(this, CalendarComponentProvider::class.java).calendarComponentFactory().create(requireActivity(), requireActivity())
        component.inject(this)
    }

    private fun observeData() {
        launchInFragment {
            viewModel.dismissEvents().collect {
                dismiss()
            }
        }
        launchInFragment {
            // Null emissions are dropped, so the calendar keeps its last days until a real list
            // arrives.
            viewModel.days().filterNotNull().collect(::handleDaysData)
        }
        launchInFragment {
            // The method reference captures the binding current when observeData runs.
            viewModel.nextEnabled().collect(binding.nextButton::setEnabled)
        }
        launchInFragment {
            viewModel.dueDateText().collect(binding.dueDateText::setTextOrHide)
        }
        launchInFragment {
            viewModel.uiModel().collect(::handleUiModel)
        }
        // Passes the view model's presenter and this fragment to bindMvp, which is where the
        // progress callbacks are expected to come from.
        bindMvp(viewModel.presenter(), this)
    }

    // Opens the sheet fully expanded once the dialog is shown.
    private fun expandBottomSheet(di: DialogInterface?) {
        (di as? BottomSheetDialog)?.behavior?.let {
            it.state = STATE_EXPANDED
        }
    }

    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so the injected fields exist before anything reads them.
        injectDependencies()
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LocMultidrawCalendarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Forwarded on every start, so it can fire again after the sheet returns from the
        // background.
        viewModel.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.apply {
            // The dialog already exists here, so the show listener is attached before the sheet
            // appears.
            setOnShowListener { expandBottomSheet(it) }
        }

        initViews()
        observeData()
    }

    override fun showProgressIndicator() {
        // Shown on the parent's fragment manager with no tag.
        progressDialog.show(parentFragmentManager, null)
    }

    public companion object {
        public fun show(fragmentManager: FragmentManager) {
            // Each call creates a new sheet with no arguments and no tag.
            LocMultidrawCalendarBottomSheet().show(fragmentManager, null)
        }
    }
}
