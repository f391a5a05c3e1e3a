/*
 * Shows a bottom sheet where the user picks one loan-term option on a slider and returns the
 * chosen option to the caller through the fragment result API. newInstance stores the option list
 * and the current selection in the arguments and shows the sheet. onAttach injects dependencies,
 * and onViewCreated wires the listeners before reading the arguments into presenter.setTerms. The
 * presenter then fills the screen through the LocChangeDateView callbacks. On confirmation it
 * calls onDateSelected, which posts the result and dismisses the sheet.
 */
package co.fentetia.loan.ui.acceptance.loc.loanterm.dialogues

import injection.ComponentHolder
import databinding.LocChangeDateBinding
import analytics.AnalyticsTracker
import colors.ColorRes
import duedate.CurrencyFormatter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import co.fentetia.loan.ui.acceptance.loc.models.LocLoanTermsReviewUiDataModel
import co.fentetia.utilities.view.setDebouncedClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import drawables.DrawableRes

class LocChangeDateBottomSheet : BottomSheetDialogFragment(), LocChangeDateView {
    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var formatter: CurrencyFormatter

    @Inject
    lateinit var presenter: LocChangeDatePresenter

    /**
     * Each read of this property checks both arguments and passes them to presenter.setTerms. A
     * missing argument throws IllegalStateException from checkNotNull, and a wrong type throws
     * IllegalArgumentException from require.
     */
    private val readArguments: Unit
        get() {
            val selectedAmount = this@LocChangeDateBottomSheet.arguments?.get(SELECTED_DATE_KEY)
            checkNotNull(selectedAmount) {
                "Required argument is missing: $SELECTED_DATE_KEY. Check newInstance() is used to create an instance."
            }
            require(selectedAmount is LocLoanTermsReviewUiDataModel) {
                "Wrong type of argument: $SELECTED_DATE_KEY. Check newInstance() is used to create an instance."
            }
            val dates = this@LocChangeDateBottomSheet.arguments?.get(DATE_DATA_KEY)
            checkNotNull(dates) {
                "Required argument is missing: $DATE_DATA_KEY. Check newInstance() is used to create an instance."
            }
            require(dates is List<*>) {
                "Wrong type of argument: $DATE_DATA_KEY. Check newInstance() is used to create an instance."
            }
            // Only the outer List type is checked at runtime, so this cast relies on newInstance
            // having stored a list of LocLoanTermsReviewUiDataModel.
            @Suppress("UNCHECKED_CAST")
            presenter.setTerms(
                selectedAmount,
                dates as List<LocLoanTermsReviewUiDataModel>
            )
        }

    private fun setupViews() {
        // The fromUser check skips changes made by setSliderState calling setValue, so the
        // presenter is not handed back its own updates.
        binding.slider.addOnChangeListener { _, value, fromUser ->
            if (fromUser) {
                presenter.onSliderChanged(value)
            }
        }

        binding.confirmButton.setDebouncedClickListener {
            presenter.confirmSelection()
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the presenter and the other fields are ready
        // before onViewCreated uses them.
        ComponentHolder[requireActivity(), this].inject(this)
        super.onAttach(context)
    }

    /**
     * This is assigned in onCreateView; any view callback that runs before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: LocChangeDateBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LocChangeDateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // This bare property reference runs the getter. It comes after setupViews, so the binding
        // already exists when setTerms drives the view callbacks.
        readArguments
    }

    override fun showSelectedDate(
        selectedDate: String
    ) {
        binding.selectedDateText.text = selectedDate
    }

    override fun showMaxDay(
        prefix: Int,
        maxDay: String
    ) {
        // prefix is a string resource ID whose text holds a format placeholder, which is filled
        // with maxDay.
        binding.maxDayText.text = String.format(getString(prefix), maxDay)
    }

    override fun onDateSelected(selection: LocLoanTermsReviewUiDataModel) {
        // The caller listens on REQUEST_KEY and reads CANCELED as false and DATE as the chosen
        // option. The result is set before dismiss so it is delivered along with closing.
        setFragmentResult(
            REQUEST_KEY, Bundle().apply {
                putBoolean(CANCELED, false)
                putSerializable(DATE, selection)
            }
        )
        dismiss()
    }

    override fun showAmount(
        amount: String,
        currency: String
    ) {
        binding.amountText.text = amount
        binding.currencyText.text = currency
    }

    override fun hideInterestChange() {
        // GONE also removes the view's space from the layout, not just its text.
        binding.interestChangeText.visibility = View.GONE
    }

    /**
     * This differs from showInterestDecrease only in the text colour and the leading icon.
     */
    override fun showInterestIncrease(
        interestChangePrefix: Int,
        interestRateDifference: String
    ) {
        binding.interestChangeText.visibility = View.VISIBLE
        binding.interestChangeText.setTextColor(
            ContextCompat.getColor(requireContext(), ColorRes.INTEREST_INCREASE_COLOR)
        )
        binding.interestChangeText.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(requireContext(), DrawableRes.INTEREST_INCREASE_ICON),
            null,
            null,
            null
        )
        binding.interestChangeText.text =
            String.format(getString(interestChangePrefix), interestRateDifference)
    }

    override fun showInterestDecrease(
        interestChangePrefix: Int,
        interestRateDifference: String
    ) {
        binding.interestChangeText.visibility = View.VISIBLE
        binding.interestChangeText.setTextColor(
            ContextCompat.getColor(requireContext(), ColorRes.INTEREST_DECREASE_COLOR)
        )
        binding.interestChangeText.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(requireContext(), DrawableRes.INTEREST_DECREASE_ICON),
            null,
            null,
            null
        )
        binding.interestChangeText.text =
            String.format(getString(interestChangePrefix), interestRateDifference)
    }

    override fun showInterestRate(
        prefix: Int,
        interestRate: String
    ) {
        binding.interestRateText.text = String.format(getString(prefix), interestRate)
    }

    override fun setSliderState(
        from: Float,
        to: Float,
        value: Float
    ) {
        binding.slider.apply {
            // The range is set before setValue because the Material Slider requires the value to
            // lie between valueFrom and valueTo and on a whole step from valueFrom. For example,
            // from 0 to 4 with value 2 is valid.
            stepSize = 1F
            valueFrom = from
            valueTo = to
            setValue(value)
        }
    }

    companion object {
        private const val SELECTED_DATE_KEY = "selected date key"
        private const val DATE_DATA_KEY = "date data key"
        const val REQUEST_KEY = "LocChangeDateBottomSheet result"
        const val CANCELED = "LocChangeDateBottomSheet result canceled key"
        const val DATE = "LocChangeDateBottomSheet result date key"

        /**
         * This creates and shows the sheet in one call and returns nothing, with no fragment tag.
         * The list is copied into an ArrayList because putSerializable needs a Serializable value,
         * which ArrayList is.
         */
        fun newInstance(
            fragmentManager: FragmentManager,
            amounts: List<LocLoanTermsReviewUiDataModel>,
            selected: LocLoanTermsReviewUiDataModel
        ) {
            val bundle = Bundle().apply {
                putSerializable(DATE_DATA_KEY, ArrayList(amounts))
                putSerializable(SELECTED_DATE_KEY, selected)
            }
            LocChangeDateBottomSheet().apply {
                arguments = bundle
                show(fragmentManager, null)
            }
        }
    }
}
