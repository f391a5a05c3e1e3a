/*
 * Shows a bottom sheet telling the user how many days they have to pay, and passes its cancel and
 * continue taps to a view model. The Launcher's show() stores the day count in the arguments
 * bundle, and initViews() reads it back and checks it. The factory is injected in onAttach, before
 * the view model is first read. The sheet closes itself whenever the view model emits its dismiss
 * event.
 */
package co.fentetia.atlas.home.presentation.cards.lps.withdraw.proceed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.app.R
import co.fentetia.app.databinding.ProceedWithdrawBottomSheetBinding
import co.fentetia.atlas.di.home.lps.withdraw.WithdrawComponentProvider
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.dagger.dependenciesOf
import co.fentetia.utilities.view.onDebouncedClick
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

class LocMultidrawProceedWithdrawBottomSheet : BottomSheetDialogFragment() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private var binding: ProceedWithdrawBottomSheetBinding? = null

    /**
     * The lambda is only evaluated on first access of viewModel, which happens in onViewCreated,
     * after injection has set factory.
     */
    private val viewModel: LocMultidrawProceedWithdrawViewModel by viewModels {
        factory
    }

    private val requireBinding: ProceedWithdrawBottomSheetBinding
        get() = binding!!

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so factory is already set before any later
        // lifecycle step can touch the view model.
        injectDependencies()
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ProceedWithdrawBottomSheetBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, reading requireBinding throws a NullPointerException.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeDismissEvent()
    }

    private fun initViews() = with(requireBinding) {
        // The value comes from show(); a missing value fails checkNotNull and a non-Int fails
        // require, both throwing with a hint.
        val argument = arguments?.get(KEY_DAYS_TO_PAY)
        checkNotNull(argument) {
            "Required argument is missing: $KEY_DAYS_TO_PAY. Check newInstance() is used to create an instance."
        }
        require(argument is Int) {
            "Wrong type of argument: $KEY_DAYS_TO_PAY. Check newInstance() is used to create an instance."
        }
        val daysToPay: Int = argument

        // daysToPay is used both to pick the plural form and as the format argument, so 1 and 5
        // can select different strings.
        messageTv.text = resources.getQuantityString(
            R.plurals.lps_loc_ms_withdraw_proceed_mesage,
            daysToPay,
            daysToPay
        )

        daysToPayMessageTv.text = resources.getQuantityString(
            R.plurals.lps_loc_ms_withdraw_days_to_pay_message,
            daysToPay,
            daysToPay
        )

        cancelButton.onDebouncedClick {
            viewModel.onCancelClicked()
        }

        continueButton.onDebouncedClick {
            viewModel.onContinueClicked()
        }
    }

    // Builds the withdraw component for the hosting activity and injects this sheet
    private fun injectDependencies() {
        dependenciesOf<WithdrawComponentProvider>()
            .withdrawComponentFactory()
            .create(requireActivity(), requireActivity())
            .inject(this)
    }

    private fun observeDismissEvent() {
        observe(viewModel.dismissEvent) {
            dismiss()
        }
    }

    companion object Launcher {

        private const val KEY_DAYS_TO_PAY = "days_to_pay"

        private val TAG = LocMultidrawProceedWithdrawBottomSheet::class.java.simpleName

        /**
         * For example, show(fm, 3) stores 3 under days_to_pay and tags the sheet with the class's
         * simple name.
         */
        fun show(fragmentManager: FragmentManager, daysToPay: Int) {
            LocMultidrawProceedWithdrawBottomSheet().apply {
                arguments = bundleOf(KEY_DAYS_TO_PAY to daysToPay)
            }.show(fragmentManager, TAG)
        }
    }
}
