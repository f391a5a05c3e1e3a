/*
 * Lets the user pick a loan amount on a discrete slider and returns the pick to the parent
 * fragment manager under RESULT_KEY. The arguments carry the offered amounts under MONEY_DATA_KEY
 * and the starting amount under MONEY_KEY; each slider change overwrites MONEY_KEY and confirm
 * reads it back, so the arguments hold the live selection. For example, opened with 1000, 2000,
 * 3000 and current 2000, sliding to 3000 and confirming sends cancelled false with 3000, while
 * cancel sends only cancelled true. Both buttons dismiss the sheet.
 */
package co.fentetia.loan.ui.acceptance.customdate.amountchange.dialogues

import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.currencymapper.currencySign
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.loan.ui.acceptance.databinding.BottomSheetAmountSelectionBinding
import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.views.slider.DiscreteSlider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import mx.com.tala.R

public class AmountSelectionBottomSheet : BottomSheetDialogFragment()  {
    /**
     * Set in onCreateView; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: BottomSheetAmountSelectionBinding

    public override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Shows the amount in the short pattern and its currency sign in a separate view; runs on each
     * slider change and once at setup.
     */
    private fun showSelectedAmount(money: Money) {
        binding.selectedAmount.text = MoneyAmountFormatter.formatMoney(money, MoneyAmountFormatPattern.SHORT)
        binding.selectedAmountCurrency.text = money.currency.currencySign
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflating through a clone of the inflater with this wrapper applies the amount-selection
        // style to this sheet's views only.
        val contextThemeWrapper =
            ContextThemeWrapper(activity, R.style.Common_RebrandTheme_AmountSelection)
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        // attachToRoot is false because the fragment adds the returned view itself.
        val root = localInflater.inflate(R.layout.bottom_sheet_amount_selection, container, false)
        binding = BottomSheetAmountSelectionBinding.bind(root)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            slider.setFormatter {
                MoneyAmountFormatter.formatMoney(it as Money, MoneyAmountFormatPattern.SHORT)
            }
            slider.setOnValueChangedListener {
                val money = it.value as Money
                // The current selection is kept in the arguments so the confirm button can read it back.
                requireArguments().putSerializable(MONEY_KEY, money)

                showSelectedAmount(money)
            }

            // The cancel result holds no money entry, so a listener that acts only on
            // RESULT_MONEY_KEY ignores it.
            cancelButton.setDebounceClickListener {

                parentFragmentManager.setFragmentResult(
                    RESULT_KEY,
                    Bundle().apply {
                        putBoolean(RESULT_CANCELED_KEY, true)
                    },
                )
                dismiss()
            }

            confirmButton.setDebounceClickListener {

                // If the slider was never moved, this is the starting amount from the arguments; a
                // missing or non-Money entry throws instead of sending a result.
                val chosenMoney = arguments?.get(MONEY_KEY)
                    ?: throw IllegalStateException("Required argument is missing: selected money key. Check newInstance() is used to create an instance.")
                if (chosenMoney !is Money) {
                    throw IllegalArgumentException("Wrong type of argument: selected money key. Check newInstance() is used to create an instance.")
                }

                parentFragmentManager.setFragmentResult(
                    RESULT_KEY,
                    Bundle().apply {
                        putBoolean(RESULT_CANCELED_KEY, false)
                        putSerializable(RESULT_MONEY_KEY, chosenMoney)
                    },
                )
                dismiss()
            }

            // The list must be exactly an ArrayList; element types are not checked here, and a
            // null element throws at it!!.
            val moneyValues = arguments?.get(MONEY_DATA_KEY)
                ?: throw IllegalStateException("Required argument is missing: money data key. Check newInstance() is used to create an instance.")
            if (moneyValues !is ArrayList<*>) {
                throw IllegalArgumentException("Wrong type of argument: money data key. Check newInstance() is used to create an instance.")
            }

            slider.setValues(moneyValues.map {
                DiscreteSlider.SliderValue(it!!)
            })

            // The starting amount is selected after the values are loaded, and the label is set
            // directly rather than waiting for a change callback.
            val chosenMoney = arguments?.get(MONEY_KEY)
                ?: throw IllegalStateException("Required argument is missing: selected money key. Check newInstance() is used to create an instance.")
            if (chosenMoney !is Money) {
                throw IllegalArgumentException("Wrong type of argument: selected money key. Check newInstance() is used to create an instance.")
            }

            slider.selectValue(DiscreteSlider.SliderValue(chosenMoney))
            showSelectedAmount(chosenMoney)
        }
    }

    /**
     * RESULT_KEY must match the key the result listener is registered on; MONEY_KEY holds first
     * the starting amount and then the live selection.
     */
    public companion object {
        internal const val MONEY_DATA_KEY: String = "money data key"

        /**
         * True for cancel, false for confirm.
         */
        internal const val RESULT_CANCELED_KEY: String = "AmountSelectionBottomSheet result canceled key"

        internal const val RESULT_MONEY_KEY: String = "AmountSelectionBottomSheet result money key"

        internal const val RESULT_KEY: String = "AmountSelectionBottomSheet result"

        internal const val MONEY_KEY: String = "selected money key"
    }
}
