/*
 * Shows a bottom sheet that describes a SavingsCard read from the fragment arguments under
 * "savingsCard". The card is handed to the view model in every onStart. The view model publishes a
 * SavingsDescriptionUiModel whose fields fill five text views, two of them through formatted
 * string resources. The close and later buttons only dismiss the sheet, while the action button
 * calls onAction first and then dismisses.
 */
package co.fentetia.atlas.home.presentation.lps.savings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.app.R
import co.fentetia.app.databinding.SavingsDescriptionBinding
import co.fentetia.atlas.lps.payment.di.PaymentFlowComponentHolder
import co.fentetia.common.core.domain.models.SavingsCard
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.lps.payment.presentation.flow.listener.LpsPaymentFlowListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

class SavingsDescriptionDialog : BottomSheetDialogFragment() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private var _binding: SavingsDescriptionBinding? = null
    /**
     * requireNotNull throws IllegalArgumentException when read before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = requireNotNull(_binding)
    private val viewModel by viewModels<SavingsDescriptionViewModel> { factory }

    /**
     * Fails with IllegalArgumentException unless the host activity implements
     * LpsPaymentFlowListener, because the same activity is passed twice to
     * PaymentFlowComponentHolder.get, once as activity and once as listener.
     */
    override fun onAttach(context: Context) {
        val activity = requireActivity()
        if (activity is LpsPaymentFlowListener) {
            PaymentFlowComponentHolder.get(activity, activity).inject(this)
        } else {
            throw IllegalArgumentException("Hosting activity must extend LpsPaymentFlowListener")
        }
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SavingsDescriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped here so the binding does not keep the destroyed view tree alive while the
        // fragment itself may still exist.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so coming back to the sheet loads the card again. A missing
        // argument, or a null Bundle, throws IllegalStateException; a value that is not a
        // SavingsCard throws IllegalArgumentException.
        viewModel.loadSavingsCard(
            when (val savingsCard = arguments?.get("savingsCard")) {
                null -> throw IllegalStateException(
                    "Required argument is missing: savingsCard. Check newInstance() is used to create an instance."
                )
                !is SavingsCard -> throw IllegalArgumentException(
                    "Wrong type of argument: savingsCard. Check newInstance() is used to create an instance."
                )
                else -> savingsCard
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        observeViewModel()
    }

    private fun setupClickListeners() {
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        binding.laterButton.setOnClickListener {
            dismiss()
        }
        binding.actionButton.setOnClickListener {
            // onAction runs before dismiss, while the fragment is still attached.
            viewModel.onAction()
            dismiss()
        }
    }

    private fun observeViewModel() {
        observe(viewModel.uiModel, ::handleUiModel)
    }

    private fun handleUiModel(uiModel: SavingsDescriptionViewModel.SavingsDescriptionUiModel) {
        // Title and detail are placed into formatted string resources; body, footer and note are
        // shown exactly as the model gives them.
        binding.titleText.text = getString(R.string.savings_description_title, uiModel.title)
        binding.bodyText.text = uiModel.body
        binding.detailText.text = getString(R.string.savings_description_detail, uiModel.detail)
        binding.footerText.text = uiModel.footer
        binding.noteText.text = uiModel.note
    }
}
