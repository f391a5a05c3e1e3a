/*
 * Shows a bottom sheet that confirms a payment, which the user can only close with its continue
 * button. show() stores the amount string in the fragment arguments. onCreateView injects
 * dependencies and gets the view model. onViewCreated starts observing, checks the argument and
 * passes it to the view model, which publishes it back as the description text. A tap on continue
 * goes to the view model, and its finish event dismisses the sheet.
 */
package co.fentetia.legacy.home.bottomsheets.paymentsuccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedBottomSheetDialogFragment
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.legacy.app.R
import co.fentetia.legacy.app.databinding.BottomSheetPaymentSuccessBinding
import co.fentetia.legacy.dagger.fragment.bottomsheet.BottomSheetComponent
import co.fentetia.common.utilities.TextViewUtils
import co.fentetia.utilities.view.setDebounceClickListener
import javax.inject.Inject

class PaymentSuccessBottomSheet() : SafelyDisplayedBottomSheetDialogFragment() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var viewModel: PaymentSuccessBottomSheetViewModel
    private lateinit var binding: BottomSheetPaymentSuccessBinding

    companion object {
        fun show(paymentAmount: String, fragmentManager: FragmentManager) {
            // A String is Serializable, so it can be stored this way. onViewCreated reads it back
            // and checks its type.
            val bundle = Bundle().apply { putSerializable(PAYMENT_AMOUNT_KEY, paymentAmount) }
            val paymentSuccessBottomSheet = PaymentSuccessBottomSheet().apply {
                arguments = bundle
                // With cancel turned off, back presses and outside taps are ignored, so the finish
                // event is the only exit.
                isCancelable = false
            }
            paymentSuccessBottomSheet.show(fragmentManager, null)
        }
        private const val PAYMENT_AMOUNT_KEY = "payment amount"
    }

    private fun initViewModel() {
        // Injection must come first; the next line needs the injected factory.
        requireActivity().also { BottomSheetComponent.builder(it).inject(this) }
        // Scoped to this fragment, so the same view model is returned while this sheet's owner is
        // alive.
        viewModel = ViewModelProvider(this, factory)[PaymentSuccessBottomSheetViewModel::class.java]
    }

    private fun observeViewModel() {
        // Each new description value is formatted into the description text.
        observe(viewModel.description, ::displayDescription)
        observeEvent(viewModel.finish) { dismiss() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Done here so viewModel is set before onViewCreated observes it and calls into it.
        initViewModel()
        binding = BottomSheetPaymentSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        // Null arguments and a missing key both end in IllegalStateException. A value of the wrong
        // type ends in IllegalArgumentException below.
        val paymentAmount = arguments?.get(PAYMENT_AMOUNT_KEY)
            ?: throw IllegalStateException(
                "Required argument is missing: $PAYMENT_AMOUNT_KEY. Check newInstance() is used to create an instance."
            )
        if (paymentAmount !is String) {
            throw IllegalArgumentException(
                "Wrong type of argument: $PAYMENT_AMOUNT_KEY. Check newInstance() is used to create an instance."
            )
        }
        // After the type check the value is smart-cast to String.
        viewModel.setPaymentAmount(paymentAmount)
        initViews()
    }

    private fun displayDescription(paymentAmount: String) {
        // The amount string fills the format placeholder in the string resource.
        TextViewUtils.setText(
            binding.descriptionText,
            getString(R.string.legacy_payment_success_description_ph).format(paymentAmount)
        )
    }

    private fun initViews() {
        // Clicks go through a debounced listener, and each accepted click calls onContinue.
        binding.continueButton.setDebounceClickListener { viewModel.onContinue() }
    }

}
