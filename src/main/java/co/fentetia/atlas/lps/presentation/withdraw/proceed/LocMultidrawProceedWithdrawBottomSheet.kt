/*
 * Shows a bottom sheet with the number of days waiting, plus cancel, continue and close controls.
 * The companion show() stores the day count in the fragment arguments. onAttach injects the view
 * model factory, onCreateView inflates the binding, and onViewCreated passes the count to the view
 * model, fills the views and starts observing. Cancel and continue taps go to the view model,
 * which drives the sheet back through a dismiss event and a nullable title flow.
 */
package co.fentetia.atlas.lps.presentation.withdraw.proceed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.lps.presentation.withdraw.WithdrawComponent
import co.fentetia.common.mvvm.ext.observeRestrict
import co.fentetia.common.mvvm.ext.uiLifecycleScope
import co.fentetia.dagger.findParentApp
import co.fentetia.utilities.view.onClick
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.LocMultidrawProceedWithdrawBottomSheetBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import res.PluralsRes

class LocMultidrawProceedWithdrawBottomSheet : BottomSheetDialogFragment() {

    companion object {
        private const val DAYS_TO_PAY = "days_to_pay"
        private val TAG = LocMultidrawProceedWithdrawBottomSheet::class.java.simpleName

        /**
         * The day count travels in the arguments bundle, so requireDaysToPay can read it again
         * after the fragment is recreated from saved state.
         */
        fun show(fragmentManager: FragmentManager, daysToPay: Int) {
            LocMultidrawProceedWithdrawBottomSheet().apply {
                arguments = bundleOf(
                    DAYS_TO_PAY to daysToPay
                )
                show(fragmentManager, TAG)
            }
        }
    }

    /**
     * Set by injectDependencies in onAttach; viewModels reads it lazily on first viewModel access,
     * so it must be injected before onViewCreated.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Throws if read before onCreateView or after onDestroy clears the backing field.
     */
    private val binding: LocMultidrawProceedWithdrawBottomSheetBinding
        get() = _binding!!
    private var _binding: LocMultidrawProceedWithdrawBottomSheetBinding? = null

    private val viewModel: LocMultidrawProceedWithdrawViewModel
        by viewModels { factory }

    private fun initViews() {
        binding.apply {
            val daysToPay = requireDaysToPay()
            // daysToPay both picks the plural form and fills in the number, so in English 1
            // selects the singular text and 3 the plural one.
            daysWaitingTextView.text = resources.getQuantityString(
                PluralsRes.loc_multidraw_proceed_withdraw__days_waiting,
                daysToPay,
                daysToPay
            )

            cancelButton.onClick { viewModel.onCancelClicked() }
            continueButton.onClick { viewModel.onContinueClicked() }
            // The close icon dismisses directly without going through the view model.
            closeImage.onClick { dismiss() }
        }
    }

    override fun onAttach(context: Context) {
        injectDependencies()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LocMultidrawProceedWithdrawBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model receives the day count before the views and observers are set up.
        viewModel.initialize(requireDaysToPay())
        initViews()
        observeLiveData()
    }

    private fun injectDependencies() {
        findParentApp(WithdrawComponent.CalendarComponentProvider::class.java).withdrawComponentFactory()
            .create(requireActivity(), requireActivity())
            .inject(this)
    }

    // Reads the argument set by show(); fails if the sheet was created another way
    private fun requireDaysToPay(): Int {
        // A missing or null argument fails here with IllegalStateException; a non-Int value fails
        // at require with IllegalArgumentException.
        val value = checkNotNull(arguments?.get(DAYS_TO_PAY)) {
            "Required argument is missing: $DAYS_TO_PAY. Check newInstance() is used to create an instance."
        }
        require(value is Int) {
            "Wrong type of argument: $DAYS_TO_PAY. Check newInstance() is used to create an instance."
        }
        return value
    }

    private fun observeLiveData() {
        // The sheet dismisses itself whenever the view model emits this event.
        observeRestrict(viewModel.dismissEvent()) {
            dismiss()
        }
        uiLifecycleScope {
            // Null titles are skipped, so the title keeps its last set text until a non-null value
            // arrives.
            viewModel.titleText().filterNotNull().collect(binding.titleText::setText)
        }
    }
}
