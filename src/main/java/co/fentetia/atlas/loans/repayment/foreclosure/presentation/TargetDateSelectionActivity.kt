/*
 * Lets the user pick a target day on a discrete slider and shows the amount, interest, date and
 * day count for that day, along with a recommendation pill. The activity injects its view model
 * factory, reads a required model from the intent and hands it to the view model. After that it
 * only forwards slider moves and button taps, and renders what the view model's LiveData and
 * events emit. The view state sets the slider range and first selection, and amount-per-day
 * updates re-render the selection. Progress, error and dismiss events drive a dialog, a toast and
 * finish.
 */
package co.fentetia.atlas.loans.repayment.foreclosure.presentation

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.android.core.dialogs.TalaProgressDialog
import co.fentetia.atlas.android.core.presentation.activities.TalaBaseActivity
import co.fentetia.atlas.loans.core.rails.domain.model.AmountPerDayModel
import co.fentetia.atlas.loans.core.rails.domain.model.ForeclosureTargetDateSelectionModel
import co.fentetia.atlas.loans.repayment.databinding.ActivityForeclosureTargetDateSelectionBinding
import co.fentetia.atlas.loans.repayment.foreclosure.presentation.dagger.TargetDateSelectionComponent
import co.fentetia.atlas.loans.repayment.foreclosure.presentation.model.TargetDateSelectionPageModel
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.dagger.findBindings
import co.fentetia.view.extension.applyInsets
import com.google.android.material.slider.Slider
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlin.math.ceil
import mx.com.tala.R

class TargetDateSelectionActivity : TalaBaseActivity(), WithProgressIndicator {

    companion object

    /**
     * Created on first access; show and hide reuse this one instance, and onDestroy dismisses it.
     */
    internal val targetDateProgressDialog: TalaProgressDialog by lazy { TalaProgressDialog(this) }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    lateinit var binding: ActivityForeclosureTargetDateSelectionBinding

    private val viewModel: TargetDateSelectionViewModel by viewModels { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that factory is set before anything reads
        // viewModel, whose lazy delegate needs it.
        findBindings(TargetDateSelectionComponent.ParentBindings::class.java)
            .targetDateSelectionComponentFactory()
            .create(this)
            .inject(this)

        super.onCreate(savedInstanceState)
        binding = ActivityForeclosureTargetDateSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.applyInsets()

        // Only user drags reach the view model; values set in code, as in selectedPosition, are
        // filtered out by fromUser.
        binding.discreteSlider.addOnChangeListener { slider, value, fromUser ->
            if (fromUser) {
                // Rounds a fractional position up to a whole day, e.g. 4.3 becomes 5.0, which is
                // then sent as 5.
                slider.value = ceil(slider.value)
                viewModel.onDaySliderChanged(slider.value.toInt())
            }
        }

        binding.buttonSkip.setOnClickListener {
            viewModel.onSkipClicked()
        }

        binding.buttonChoosePayEarly.setOnClickListener {
            // Confirms whatever day the slider shows, truncated to Int; the values set by this
            // class are whole numbers.
            viewModel.onDaySelected(binding.discreteSlider.value.toInt())
        }

        val touchListener = object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {
                // The hint is hidden once the user starts dragging, and nothing in this class
                // shows it again.
                binding.hintLabel.visibility = View.GONE
            }

            override fun onStopTrackingTouch(slider: Slider) {
                // blank
            }

        }
        binding.discreteSlider.addOnSliderTouchListener(touchListener)

        observe(viewModel.viewStateLiveData) { viewState ->
            val (firstDay, lastDay, _, amountPerDayModel) = viewState
            binding.tvFirstDay.text = getString(
                R.string.days_since_start_amount,
                firstDay
            )
            binding.tvLastDay.text = getString(
                R.string.days_since_start_amount,
                lastDay
            )
            // The range is updated before selectedPosition moves the slider, so the new index is
            // checked against the new bounds.
            binding.discreteSlider.valueFrom = firstDay.toFloat()
            binding.discreteSlider.valueTo = lastDay.toFloat()
            selectedPosition(amountPerDayModel)
        }

        // Later amount-per-day emissions re-render the selection the same way the initial view
        // state does.
        observe(viewModel.amountPerDayLiveData, ::selectedPosition)

        observeEvent(viewModel.errorEvent) {
            Toast.makeText(this, R.string.generic_error_something_wrong, Toast.LENGTH_SHORT).show()
        }

        observeEvent(viewModel.dismissEvent) {
            finish()
        }

        // progressLiveData is read from the concrete implementation rather than the interface type
        // of viewModel.
        observe((viewModel as TargetDateSelectionViewModelImpl).progressLiveData) { value ->
            if (value) {
                showProgressIndicator()
            } else {
                hideProgressIndicator()
            }
        }

        // Each branch sets visibility for both views because the same two views are reused across
        // states; INVISIBLE keeps their layout space.
        observe(viewModel.recommendationEvent) { value ->
            when (value) {
                TargetDateSelectionViewModel.Recommendation.Empty -> {
                    binding.tvRecommendationPill.visibility = View.INVISIBLE
                    binding.tvRecommendationSubtext.visibility = View.INVISIBLE
                }
                TargetDateSelectionViewModel.Recommendation.Recommended -> {
                    binding.tvRecommendationPill.visibility = View.VISIBLE
                    binding.tvRecommendationSubtext.visibility = View.VISIBLE
                    binding.tvRecommendationPill.text = getString(R.string.recommended)
                    binding.tvRecommendationSubtext.text = getString(R.string.unblock_next_loan)
                    // The lock icon set here must be cleared in the RecommendVeryLong branch,
                    // which reuses this subtext view.
                    binding.tvRecommendationSubtext.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_lock_tds, 0, 0, 0
                    )
                    binding.tvRecommendationPill.background = getDrawable(R.drawable.shape_rectangle_rounded_green)
                }
                TargetDateSelectionViewModel.Recommendation.RecommendLong -> {
                    binding.tvRecommendationPill.visibility = View.VISIBLE
                    // This branch leaves the subtext text and icon as they were and only hides the
                    // view.
                    binding.tvRecommendationSubtext.visibility = View.INVISIBLE
                    binding.tvRecommendationPill.text = getString(R.string.recommend_long)
                    binding.tvRecommendationPill.background = getDrawable(R.drawable.shape_rectangle_rounded_light_red)
                }
                TargetDateSelectionViewModel.Recommendation.RecommendVeryLong -> {
                    binding.tvRecommendationPill.visibility = View.VISIBLE
                    binding.tvRecommendationSubtext.visibility = View.VISIBLE
                    binding.tvRecommendationPill.text = getString(R.string.recommend_very_long)
                    binding.tvRecommendationSubtext.text = getString(R.string.not_recommended)
                    binding.tvRecommendationSubtext.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    binding.tvRecommendationPill.background = getDrawable(R.drawable.shape_rectangle_rounded_red)
                }
            }
        }

        // Runs after every observer is registered, so the view model's response to the model is
        // rendered.
        ExtraDataProvider.withRequiredExtras(this, TARGET_DATE_MODEL) {
            val model: ForeclosureTargetDateSelectionModel =
                intent.getSerializableExtra(TARGET_DATE_MODEL) as ForeclosureTargetDateSelectionModel
            viewModel.onModelReceived(model)
        }
    }

    /**
     * Formats amount and interest without decimals, formats the date with DATE_PATTERN in the
     * device locale and builds the day label from the index. It then writes all of these to the
     * views and moves the slider to that index.
     */
    fun selectedPosition(dueAmount: AmountPerDayModel) {
        with(binding) {
            val pageModel = TargetDateSelectionPageModel(
                MoneyAmountFormatter.formatMoney(
                    money = dueAmount.amountDue,
                    moneyAmountFormatPattern = MoneyAmountFormatPattern.WITHOUT_DECIMALS
                ),
                getString(
                    R.string.interest_amount,
                    MoneyAmountFormatter.formatMoney(
                        money = dueAmount.interestDue,
                        moneyAmountFormatPattern = MoneyAmountFormatPattern.WITHOUT_DECIMALS
                    )
                ),
                SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).format(dueAmount.dayInstant),
                getString(R.string.day_count, dueAmount.index),
                dueAmount.index
            )
            textAmount.text = pageModel.amountText
            tvInterest.text = pageModel.interestText
            tvSelectedDate.text = pageModel.dateText
            tvSelectedDay.text = pageModel.dayText
            // Setting the value in code does not pass the fromUser check, so it does not call back
            // into the view model.
            discreteSlider.value = pageModel.index.toFloat()
        }
    }

    override fun showProgressIndicator() {
        // Guards against calling show on a dialog that is already visible when progress emits true
        // twice.
        if (targetDateProgressDialog.isShowing.not()) {
            targetDateProgressDialog.show()
        }
    }

    override fun hideProgressIndicator() {
        // hide keeps the dialog instance for reuse, while dismiss is left to onDestroy.
        targetDateProgressDialog.hide()
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog does not outlive its window; this also
        // creates the lazy dialog if it was never shown.
        targetDateProgressDialog.dismiss()
        super.onDestroy()
    }
}

/**
 * Abbreviated weekday, two-digit day, abbreviated month and four-digit year, with names localized
 * by Locale.getDefault().
 */
private const val DATE_PATTERN = "EEE, dd MMM yyyy"

/**
 * Intent extra key under which the serialized ForeclosureTargetDateSelectionModel is read in
 * onCreate.
 */
private const val TARGET_DATE_MODEL = "TARGET_DATE_MODEL"
