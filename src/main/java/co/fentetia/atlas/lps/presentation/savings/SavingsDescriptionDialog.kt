/*
 * Shows a savings card's description in a bottom sheet and lets the user confirm or dismiss it.
 * The host activity must implement LpsPaymentFlowListener, because onAttach passes it to
 * SavingsDescriptionComponent to inject the view model factory. In onStart, the card is read from
 * the arguments and handed to the view model. Each ui model it publishes is then written into the
 * binding.
 */
package co.fentetia.atlas.lps.presentation.savings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.lps.core.LpsPaymentFlowListener
import co.fentetia.common.core.domain.models.SavingsCard
import co.fentetia.common.mvvm.ext.observe
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import resources.StringRes2
import databinding.SavingsDescriptionBinding
import javax.inject.Inject

class SavingsDescriptionDialog : BottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; getBinding throws outside that window.
     */
    private var binding: SavingsDescriptionBinding? = null

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val viewModel: SavingsDescriptionViewModel by viewModels { factory }

    private fun getBinding(): SavingsDescriptionBinding {
        return binding ?: throw IllegalArgumentException("Required value was null.")
    }

    private fun handleUiModel(uiModel: SavingsDescriptionViewModel.SavingsDescriptionUiModel) {
        with(getBinding()) {
            tvTitle.text = getString(StringRes2.lps_sd_title, uiModel.title)
            tvImprovesTitle.text = uiModel.improvesTitle
            tvParagraphTitle.text = getString(StringRes2.lps_sd_paragraph_heading, uiModel.paragraphTitle)
            tvParagraph.text = uiModel.paragraph
            ivClose.text = uiModel.description
        }
    }

    override fun onAttach(context: Context) {
        val hostingActivity = requireActivity()
        // The check comes before injection because the activity is passed as both component
        // arguments.
        if (hostingActivity !is LpsPaymentFlowListener) {
            throw IllegalArgumentException("Hosting activity must extend LpsPaymentFlowListener")
        }

        // Runs before super.onAttach so the factory is set before the lazy viewModels delegate can
        // read it.
        SavingsDescriptionComponent.create(hostingActivity, hostingActivity)
            .inject(this)

        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SavingsDescriptionBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view be released while the fragment instance
        // lives on.
        binding = null
    }

    override fun onStart() {
        super.onStart()

        // Read on every start, so setSavingsCard runs again each time the sheet restarts. A
        // missing argument and a value of another type fail with different exceptions.
        val savingsCard = arguments?.get("savingsCard")
            ?: throw IllegalStateException(
                "Required argument is missing: savingsCard. Check newInstance() is used to create " +
                        "an instance."
            )
        if (savingsCard !is SavingsCard) {
            throw IllegalArgumentException(
                "Wrong type of argument: savingsCard. Check newInstance() is used to create " +
                        "an instance."
            )
        }
        viewModel.setSavingsCard(savingsCard)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        observeLiveData()
    }

    private fun observeLiveData() {
        observe(viewModel.uiModel, ::handleUiModel)
    }

    private fun setupClickListeners() {
        with(getBinding()) {
            ivDismiss.setOnClickListener { dismiss() }
            btnCancel.setOnClickListener { dismiss() }
            // The view model gets the confirmation before dismiss closes the sheet.
            btnAction.setOnClickListener {
                viewModel.confirmAction()
                dismiss()
            }
        }
    }

    companion object
}
