/*
 * Shows a calendar for picking a date and forwards the navigation target, button clicks and date
 * taps to CalendarPickViewModel as events. The view model's continueEnabled, amount and schedule
 * streams drive the start button, the calendar days and the body text. Its detailsUiState feeds a
 * Compose details panel, and uiEffects become ptpNavigator calls. Dependencies come from the
 * activity's component before viewModel is first read, and every view access goes through the
 * nullable binding.
 */
package co.fentetia.ptp.presentation.fragments

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.w2_2
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.fentetia.calendar.domain.model.Day
import co.fentetia.calendar.views.CalendarViewListener
import co.fentetia.common.mvvm.ext.collectWhenStarted
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.utilities.TextViewUtils
import co.fentetia.ptp.databinding.PtpCalendarPickFragmentBinding
import co.fentetia.ptp.di.PtpCreationComponentProvider
import co.fentetia.ptp.presentation.composables.DetailsView
import co.fentetia.ptp.presentation.models.NavigationTarget
import co.fentetia.ptp.presentation.navigation.PtpNavigatorImpl
import co.fentetia.ptp.presentation.viewmodels.CalendarPickViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject
import mx.com.tala.R

class CalendarPickFragment : NavFragment<NavigationTarget.CalendarPick>() {
    /**
     * Set only between onCreateView and onDestroyView and null outside that window, so every use
     * goes through safe calls.
     */
    private var binding: PtpCalendarPickFragmentBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var ptpNavigator: PtpNavigatorImpl

    /**
     * Created lazily with the injected factory, so viewModelFactory must be set before the first
     * access or the lateinit read throws.
     */
    private val viewModel by viewModels<CalendarPickViewModel> { viewModelFactory }

    /**
     * Seeds the view model with the schedule carried by the navigation target.
     */
    override fun onTargetReceived(target: NavigationTarget.CalendarPick) {
        viewModel.onEvent(
            CalendarPickViewModel.Event.StartWithData(
                target.ptpSchedule
            )
        )
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the factory and navigator are already set when
        // the base class's attach work runs.
        injectDependencies()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val ptpCalendarPickBinding: PtpCalendarPickFragmentBinding =
            PtpCalendarPickFragmentBinding.inflate(inflater, container, false)
        binding = ptpCalendarPickBinding
        return ptpCalendarPickBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be freed, and any later binding?.
        // call does nothing.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        injectDependencies()
        super.onViewCreated(view, savedInstanceState)
        binding?.startButton?.setOnClickListener {
            viewModel.onEvent(
                CalendarPickViewModel.Event.ContinueButtonClicked
            )
        }
        binding?.talaCalendarView?.localiseMonth = true
        // Each tapped day is forwarded as an OnDateSelected event, and the selection state lives
        // in the view model.
        binding?.talaCalendarView?.setCallback(object : CalendarViewListener {
            override fun onDateSelected(day: Day) = viewModel.onEvent(CalendarPickViewModel.Event.OnDateSelected(day))
        })
        binding?.backButton?.setOnClickListener {
            viewModel.onEvent(
                CalendarPickViewModel.Event.BackClicked
            )
        }
        binding?.detailsView?.apply {
            // Disposes the composition when the view leaves the window, tying it to the view's
            // lifetime rather than the fragment's.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
            )
            setContent {
                // Recomposes DetailsView on each detailsUiState emission, collecting only while
                // the lifecycle is at least started.
                val detailsUiState by viewModel.detailsUiState.collectAsStateWithLifecycle()
                DetailsView(
                    modifier = w2_2.e(Modifier, 1f),
                    details = detailsUiState
                )
            }
        }

        observe(viewModel.continueEnabled) { enabled ->
            binding?.startButton?.isEnabled = enabled
        }
        // Receives the calendar's days, and each emission also resizes the parent bottom sheet.
        observe(viewModel.amount) { days ->
            binding?.talaCalendarView?.setDays(days)
            // Let the parent bottom sheet peek at the full screen height
            val parentFragment = parentFragment
            // Applies only when the host is a DialogFragment whose dialog contains the material
            // bottom sheet view; otherwise the sheet height is left unchanged.
            if (parentFragment is DialogFragment) {
                val dialog = parentFragment.dialog
                val bottomSheet: View? = dialog?.findViewById(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    // Uses the device's full display height, for example 2400 px on a
                    // 2400-pixel-tall screen, so the collapsed sheet can show the whole calendar.
                    behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
                }
            }
        }

        observe(viewModel.schedule) { schedule ->
            binding?.bodyTextView?.text = TextViewUtils.fromHtmlCompat(schedule)
        }
        collectWhenStarted {
            viewModel.uiEffects.collect { effect ->
                when (effect) {
                    is CalendarPickViewModel.UiEffect.Navigate -> {
                        // Each effect maps to exactly one navigator call: a move forward to the
                        // effect's target, or a step back.
                        ptpNavigator.navigate(effect.target)
                    }

                    is CalendarPickViewModel.UiEffect.NavigateBack -> {
                        ptpNavigator.goBack()
                    }
                }
            }
        }
    }

    /**
     * Casts the hosting activity to PtpCreationComponentProvider, so hosting in any other activity
     * throws ClassCastException.
     */
    private fun injectDependencies() {
        (requireActivity() as PtpCreationComponentProvider).component.inject(this)
    }
}
