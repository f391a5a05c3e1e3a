/*
 * Shows saving details for a LocRepaymentCardModel in a bottom sheet and forwards the user's
 * choice to the view model. newInstance puts the model into the fragment arguments and shows the
 * sheet. onCreateView injects dependencies and gets the view model, then inflates the layout.
 * onViewCreated starts observing, reads the argument back and passes it to bindRepaymentCard; each
 * SavingDetailsUiModel the view model publishes is drawn by displaySavingDetails. The sheet
 * dismisses itself whenever the view model's errorNavigationEvent fires.
 */
package co.fentetia.legacy.home.bottomsheets.saving

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.format
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.legacy.app.databinding.SavingDetailsBottomSheetBinding
import co.fentetia.legacy.cards.loan.loc.domain.model.LocRepaymentCardModel
import co.fentetia.legacy.dagger.component.home.SavingDetailsComponent
import co.fentetia.legacy.home.bottomsheets.saving.domain.model.SavingDetailsUiModel
import co.fentetia.utilities.view.setDebounceClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

class SavingDetailsBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: SavingDetailsBottomSheetBinding

    private lateinit var viewModel: SavingDetailsBottomSheetViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initViewModel()
        binding = SavingDetailsBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun initViewModel() {
        // Injection fills the lateinit viewModelFactory, so it has to run before the
        // ViewModelProvider call on the next line.
        SavingDetailsComponent.create(requireActivity()).inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[SavingDetailsBottomSheetViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        // If arguments is null or the key is absent, this fails fast with IllegalStateException.
        // That happens when the sheet was built without newInstance.
        val argument = arguments?.get(LOC_REPAYMENT_MODEL)
            ?: throw IllegalStateException(
                "Required argument is missing: $LOC_REPAYMENT_MODEL. Check newInstance() is used to create an instance."
            )
        // A value stored under the key with a different type raises IllegalArgumentException
        // rather than a ClassCastException.
        val repaymentCardModel = argument as? LocRepaymentCardModel
            ?: throw IllegalArgumentException(
                "Wrong type of argument: $LOC_REPAYMENT_MODEL. Check newInstance() is used to create an instance."
            )
        viewModel.bindRepaymentCard(repaymentCardModel)
    }

    private fun observeViewModel() {
        observe(viewModel.getUiModelLiveData(), ::displaySavingDetails)
        observeEvent(viewModel.errorNavigationEvent()) { dismiss() }
    }

    private fun displaySavingDetails(
        savingDetailsUiModel: SavingDetailsUiModel
    ) {
        with(savingDetailsUiModel) {
            // A null totalOwedDate puts an empty string into the label's format argument instead
            // of the text "null".
            binding.totalOwedLabel.text = getString(
                totalOwedLabelResId,
                totalOwedDate?.toString(DATE_FORMAT) ?: ""
            )
            // A null amount sets the text to null, which leaves the view blank.
            binding.totalOwedAmount.text =
                totalOwedAmount?.format(MoneyAmountFormatPattern.FULL)
            // daysBeforePayment is passed as is, so a null value becomes an empty string in the
            // label.
            binding.savingLabel.text = getString(savingLabelResId, daysBeforePayment ?: "")

            val savingAmountText = savingAmount?.format(MoneyAmountFormatPattern.FULL) ?: ""
            binding.savingAmount.text = getString(savingResId, savingAmountText)
            binding.totalAmount.text = totalAmount?.format(MoneyAmountFormatPattern.FULL)
                ?: ""
        }

        // Both click listeners are set again on every UI model emission, and they only forward to
        // the view model.
        binding.continueButton.setDebounceClickListener {
            viewModel.onContinueClicked()
        }
        binding.cancelButton.setDebounceClickListener { viewModel.onCancelClicked() }
    }


    companion object {
        private const val LOC_REPAYMENT_MODEL = "loc repayment model"
        /**
         * Used only for the totalOwedDate part of the owed label.
         */
        private const val DATE_FORMAT = "d MMMM yyyy"

        /**
         * Returns nothing. It builds the sheet, attaches the arguments and shows it at once with a
         * null tag.
         */
        fun newInstance(
            locRepaymentCardModel: LocRepaymentCardModel, fragmentManager: FragmentManager
        ) {
            val args = Bundle().apply {
                putSerializable(LOC_REPAYMENT_MODEL, locRepaymentCardModel)
            }
            SavingDetailsBottomSheet().apply {
                arguments = args
            }.show(fragmentManager, null)
        }
    }
}
