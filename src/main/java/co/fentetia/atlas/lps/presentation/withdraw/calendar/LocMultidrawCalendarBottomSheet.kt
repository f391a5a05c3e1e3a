/*
 * Shows a bottom sheet with a calendar of days, a balance, a title, a due date text and back and
 * next buttons. Button clicks and calendar callbacks go to the view model, and its flows update
 * the views. Dependencies are injected in onAttach. The binding is created in onCreateView, and
 * onViewCreated then wires the views and starts the collectors. The view model's MVP state shows
 * and hides a progress dialog.
 */
package co.fentetia.atlas.lps.presentation.withdraw.calendar

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.lps.presentation.withdraw.WithdrawComponent
import co.fentetia.calendar.domain.model.Day
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedBottomSheetDialogFragment
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.common.presentation.mvp.observeMvpState
import co.fentetia.dagger.bindings
import co.fentetia.utilities.view.throttledClick
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import databinding.LocMultidrawCalendarBottomSheetBinding
import javax.inject.Inject
import co.fentetia.view.extension.setTextOrHide

internal class LocMultidrawCalendarBottomSheet :
    SafelyDisplayedBottomSheetDialogFragment(),
    MvpView {
    /**
     * Holds the view binding, which stays null until onCreateView assigns it.
     */
    private var _binding: LocMultidrawCalendarBottomSheetBinding? = null
    /**
     * Reading this before onCreateView has run throws IllegalStateException.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * The factory lambda runs only when the view model is first used, so the injected factory must
     * already be set by then.
     */
    private val viewModel: LocMultidrawCalendarViewModel by viewModels { factory }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var calendarConfigProvider: CalendarConfigProvider

    /**
     * Created once on first use, so the same dialog instance is both shown and dismissed.
     */
    private val progressDialog by lazy { TalaProgressDialogFragment.newInstance() }

    companion object {
        /**
         * Shows the sheet with a null tag.
         */
        fun show(fragmentManager: FragmentManager) = LocMultidrawCalendarBottomSheet().show(fragmentManager, null)
    }

    override fun onAttach(context: Context) {
        // Injection happens before the base onAttach runs, so the factory is ready before any view
        // model access.
        injectDependencies()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = LocMultidrawCalendarBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs after the base onStart each time the fragment starts, not just once.
        viewModel.onStart()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Expands the sheet as soon as the dialog is shown, instead of leaving it at its default
        // state.
        dialog?.setOnShowListener { di ->
            (di as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        initViews()
        observeData()
    }

    private fun initViews() {
        with(binding) {
            navigationBackButton.throttledClick { viewModel.onBackClicked() }
            nextButton.throttledClick { viewModel.onNextClicked() }
            calendarView.apply {
                this.setLocaliseMonth(true)
                // The view model itself receives the calendar's callbacks.
                this.setCallback(viewModel)
            }
        }
    }

    private fun injectDependencies() {
        bindings(WithdrawComponent.CalendarComponentProvider::class.java)
            .calendarComponentFactory()
            .create(requireActivity(), requireActivity())
            .inject(this)
    }

    private fun observeData() {
        // Each observe block collects one flow on its own, and any dismiss event closes the sheet.
        observe {
            viewModel
                .dismissEvents()
                .collect { dismiss() }
        }

        observe {
            xn.g_2.r(viewModel.days())
                .collect { handleDaysData(it) }
        }

        observe {
            // The button is read from the binding once, and each emitted value then sets its
            // enabled state.
            val nextButton = binding.nextButton
            viewModel
                .nextButtonEnabled()
                .collect { nextButton.isEnabled = it }
        }

        observe {
            val dueDateText = binding.dueDateText
            viewModel
                .dueDateText()
                .collect { dueDateText.setTextOrHide(it) }
        }

        observe {
            viewModel
                .uiModel()
                .collect { handleUiModel(it) }
        }

        // Drives showProgressIndicator and dismissProgressIndicator from the view model's MVP
        // state.
        observeMvpState(viewModel.mvpState(), this@LocMultidrawCalendarBottomSheet)
    }

    private fun handleUiModel(uiModel: LocMultidrawCalendarUiModel) {
        with(binding) {
            balance.text = uiModel.balance()
            bottomSheetTitle.text = uiModel.title()
        }
    }

    private fun handleDaysData(days: List<Day>) {
        // Each emitted list is bound together with the calendar configuration from the injected
        // provider.
        binding.calendarView.bindDays(days, calendarConfigProvider.calendarConfig())
    }

    override fun showProgressIndicator() {
        // The dialog is shown through the parent fragment manager, not the child one.
        progressDialog.show(parentFragmentManager, null)
    }

    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }
}
