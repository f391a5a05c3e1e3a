/*
 * Shows a bottom sheet whose title and description come from a view model that is given two Money
 * amounts and a format pattern. The companion show() puts those values into the fragment
 * arguments. onAttach injects the factory and creates the view model. onViewCreated wires the
 * buttons and observers, then reads the arguments back and passes them to setAmounts. Both buttons
 * only report the click to the view model, and the sheet closes when the view model's dismiss
 * event arrives.
 */
package co.fentetia.loan.ui.acceptance.loc.recurring

import di.InjectionHelper
import databinding.LocTalaLimitBottomSheetBinding
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeEvent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

class LocTalaLimitBottomSheet : BottomSheetDialogFragment() {
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: LocTalaLimitViewModel

    private lateinit var binding: LocTalaLimitBottomSheetBinding

    /**
     * Runs after onCreateView, so binding is already set for setupViews. The observers are
     * registered before the arguments reach the view model.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        loadArguments()
    }

    // Reads the values put into the arguments by newInstance(); a missing or mistyped one is an error.
    private fun loadArguments() {
        // If arguments is null, this throws IllegalStateException just as a missing key does.
        val limitAmount = arguments?.get("limit amount key")
            ?: throw IllegalStateException(
                "Required argument is missing: limit amount key. Check newInstance() is used to create an instance."
            )
        // This check throws when it fails, so past it limitAmount is smart-cast to Money. The same
        // holds for the next two checks.
        if (limitAmount !is Money) {
            throw IllegalArgumentException(
                "Wrong type of argument: limit amount key. Check newInstance() is used to create an instance."
            )
        }
        val maxAmount = arguments?.get("max amount key")
            ?: throw IllegalStateException(
                "Required argument is missing: max amount key. Check newInstance() is used to create an instance."
            )
        if (maxAmount !is Money) {
            throw IllegalArgumentException(
                "Wrong type of argument: max amount key. Check newInstance() is used to create an instance."
            )
        }
        val formatPattern = arguments?.get("format key")
            ?: throw IllegalStateException(
                "Required argument is missing: format key. Check newInstance() is used to create an instance."
            )
        if (formatPattern !is MoneyAmountFormatPattern) {
            throw IllegalArgumentException(
                "Wrong type of argument: format key. Check newInstance() is used to create an instance."
            )
        }
        viewModel.setAmounts(limitAmount, maxAmount, formatPattern)
    }

    /**
     * Injection must come first, because factory is lateinit and the next line reads it.
     */
    override fun onAttach(context: Context) {
        InjectionHelper.getInstance(requireActivity()).from(this)

        // Scoped to this fragment, so every lookup from the sheet returns the same view model.
        viewModel = ViewModelProvider(this, factory).get(LocTalaLimitViewModel::class.java)

        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false because the fragment returns the root and the framework attaches it.
        binding = LocTalaLimitBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun setupViews() {
        with(binding) {
            primaryButton.setOnClickListener {
                viewModel.onPrimaryButtonClicked()
            }

            secondaryButton.setOnClickListener {
                viewModel.onSecondaryButtonClicked()
            }
        }

        // Clicks never call dismiss() here; closing depends only on this event from the view
        // model.
        observeEvent(viewModel.dismissEvent()) { dismiss() }

        observe(viewModel.title()) {
            binding.titleText.setText(it)
        }

        observe(viewModel.description()) {
            binding.descriptionText.setText(it)
        }
    }

    companion object {
        /**
         * These keys must match the strings loadArguments reads. Both Money and the format pattern
         * must be types that bundleOf accepts, or it throws.
         */
        fun show(fragmentManager: FragmentManager, limitAmount: Money, maxAmount: Money, format: MoneyAmountFormatPattern) =
            LocTalaLimitBottomSheet().apply {
                arguments = bundleOf("limit amount key" to limitAmount, "max amount key" to maxAmount, "format key" to format)
            }.show(fragmentManager, "LocTalaLimitBottomSheet")
    }
}
