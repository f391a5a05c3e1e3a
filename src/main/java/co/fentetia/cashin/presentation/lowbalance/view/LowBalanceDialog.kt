/*
 * Shows a bottom sheet about a low balance, built from two amounts passed in the fragment
 * arguments. After injection in onAttach, onViewCreated wires four buttons, sends uiState to
 * renderData and passes the balances to setBalances. Each button reports to an optional interactor
 * and then dismisses the sheet.
 */
package co.fentetia.cashin.presentation.lowbalance.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.cashin.dagger.component.LowBalanceDialogComponent
import co.fentetia.cashin.databinding.DialogLowBalanceBinding
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedBottomSheetDialogFragment
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.dagger.findBindingsInFragment
import co.fentetia.utilities.view.setDebounceClickListener
import javax.inject.Inject

class LowBalanceDialog : SafelyDisplayedBottomSheetDialogFragment() {

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is set before viewModel is
        // first read in onViewCreated. Reading it before injection would throw
        // UninitializedPropertyAccessException.
        findBindingsInFragment(this, LowBalanceDialogComponent.ParentBindings::class.java)
            .lowBalanceDialogComponentFactory()
            .create(requireActivity()).inject(this)

        super.onAttach(context)
    }

    /**
     * The argument is read once, on first use. A missing argument fails checkNotNull with
     * IllegalStateException, and a value of another type fails require with
     * IllegalArgumentException.
     */
    private val dialogParameters: LowBalanceDialogParameters by lazy {
        val argument = arguments?.get(DIALOG_PARAMETER_ARGUMENT)
        checkNotNull(argument) {
            "Required argument is missing: low_balance_dialog_arg. Check newInstance() is used to create an instance."
        }
        require(argument is LowBalanceDialogParameters) {
            "Wrong type of argument: low_balance_dialog_arg. Check newInstance() is used to create an instance."
        }
        argument
    }
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: LowBalanceViewModel by viewModels { viewModelFactory }

    /**
     * The binding is non-null only between onCreateView and onDestroyView, and onViewCreated and
     * renderData rely on that through the !! operator.
     */
    private var binding: DialogLowBalanceBinding? = null
    /**
     * The host sets this to receive button events. While it is null, clicks still dismiss the
     * sheet but report nothing.
     */
    var interactor: LowBalanceDialogInteractor? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogLowBalanceBinding.inflate(inflater, container, false)
            .apply {
                binding = this
            }
            .root

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.let { binding ->
            binding.closeButton.setDebounceClickListener { handleCloseButtonClicked() }
            binding.cashInButton.setDebounceClickListener { handleCashInButtonClicked() }
            binding.changeAmountToPayButton.setDebounceClickListener { handleChooseAmountButtonClicked() }
            binding.selectAnotherOptionButton.setDebounceClickListener { handleSelectAnotherOptionButtonClicked() }

            observe(viewModel.uiState, ::renderData)

            // The two amounts go to the view model, and the texts and visibilities shown come only
            // from what uiState emits to renderData.
            viewModel.setBalances(availableBalance = dialogParameters.availableBalance, deficit = dialogParameters.deficit)
        }
    }

    private fun renderData(lowBalanceDialogUiState: LowBalanceDialogUiState) {
        with(binding!!) {
            heading.text = lowBalanceDialogUiState.title
            // A null description or button text leaves that view with empty text.
            description.text = lowBalanceDialogUiState.description
            cashInButton.text = lowBalanceDialogUiState.cashInButtonText
            changeAmountToPayButton.apply {
                text = lowBalanceDialogUiState.changeAmountButtonText
                visibility = lowBalanceDialogUiState.changeAmountButtonVisibility.asVisibility()
            }
            selectAnotherOptionButton.apply {
                text = lowBalanceDialogUiState.selectAnotherOptionButtonText
                visibility = lowBalanceDialogUiState.selectAnotherOptionButtonVisibility.asVisibility()
            }
        }
    }

    /**
     * False maps to GONE rather than INVISIBLE, so a hidden button takes no space in the sheet.
     */
    private fun Boolean.asVisibility(): Int = if (this) View.VISIBLE else View.GONE

    private fun handleCloseButtonClicked() {
        // The interactor is told first and then the sheet dismisses, and every handler below keeps
        // this order.
        interactor?.onCloseButtonClicked()
        dismiss()
    }

    private fun handleCashInButtonClicked() {
        interactor?.onCashInButtonClicked()
        dismiss()
    }

    private fun handleChooseAmountButtonClicked() {
        // The available balance from the arguments, not the deficit, is passed as the new amount
        // to pay.
        interactor?.onChooseAmountToPayButtonClicked(newAmount = dialogParameters.availableBalance)
        dismiss()
    }

    private fun handleSelectAnotherOptionButtonClicked() {
        interactor?.onSelectAnotherOptionButtonClicked()
        dismiss()
    }

    /**
     * These are callbacks for the host, and each one is invoked from a click handler just before
     * the dialog dismisses.
     */
    interface LowBalanceDialogInteractor {
        fun onCloseButtonClicked()

        fun onCashInButtonClicked()

        fun onChooseAmountToPayButtonClicked(newAmount: Money)

        fun onSelectAnotherOptionButtonClicked()
    }

    companion object {
        /**
         * This is the Bundle key for the parameters. The error messages in dialogParameters spell
         * the same key, so renaming it means changing them too.
         */
        private const val DIALOG_PARAMETER_ARGUMENT = "low_balance_dialog_arg"
    }
}
