/*
 * Runs the foreclosure target-date screen. onModelReceived stores the model and passes
 * viewStateLiveData a state built from the first, middle and last day entries and the formatted
 * daily interest. Slider moves look up the entry with the matching index and choose a
 * Recommendation from the slider's share of the list. Picking a day or skipping records analytics
 * and sends a TargetDateRequest through the interactor; either outcome then opens home.
 */
package co.fentetia.atlas.loans.repayment.foreclosure.presentation

import androidx.lifecycle.MutableLiveData
import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.common.data.model.toMoneyAmountData
import co.fentetia.atlas.loans.core.rails.data.network.request.TargetDateRequest
import co.fentetia.atlas.loans.core.rails.domain.RailsInteractor
import co.fentetia.atlas.loans.core.rails.domain.model.AmountPerDayModel
import co.fentetia.atlas.loans.core.rails.domain.model.ForeclosureTargetDateSelectionModel
import co.fentetia.atlas.loans.repayment.foreclosure.presentation.analytics.TargetDateSelectionAnalytics
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.formatAmount
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.presentation.rx.withLoading
import co.fentetia.navigation.presentation.HomeNavigator
import co.fentetia.utilities.DateUtils
import io.reactivex.rxkotlin.plusAssign
import java.util.Calendar
import java.util.TimeZone

class TargetDateSelectionViewModelImpl(
    private val interactor: RailsInteractor,
    private val navigator: HomeNavigator,
    private val analytics: TargetDateSelectionAnalytics
) : TargetDateSelectionViewModel() {

    override val viewStateLiveData = MutableLiveData<TargetDateSelectionViewState>()
    override val amountPerDayLiveData = MutableLiveData<AmountPerDayModel>()
    override val resultEvent = SingleLiveEvent<Any>()
    override val dismissEvent = SingleLiveEvent<Any>()
    override val errorEvent = SingleLiveEvent<Any>()
    override val recommendationEvent = SingleLiveEvent<Recommendation>()
    /**
     * Not in the abstract contract; setTargetDate hands it to withLoading around the request.
     */
    val progressLiveData = MutableLiveData<Boolean>()
    /**
     * Null until onModelReceived runs; the slider, day and skip callbacks do nothing while it is
     * null, so the model must arrive first.
     */
    private var selectedModel: ForeclosureTargetDateSelectionModel? = null

    override fun onDaySliderChanged(progress: Int) {
        selectedModel?.let { model ->
            model.dueAmountsEachDay.find { it.index == progress }?.let {
                amountPerDayLiveData.l(it)
                selectedModel?.dueAmountsEachDay?.let {
                    // Truncated percentage of progress over the entry count. With 30 entries: 3
                    // gives 10 (Empty), 10 gives 33 (Recommended), 15 gives 50 (RecommendLong), 20
                    // gives 66 (RecommendVeryLong).
                    val value = ((progress.toDouble() / it.size) * 100).toInt()

                    // The ranges cover only 0 to 99, so a value of 100 or more, such as an entry
                    // with index 30 among 30 entries, gets no recommendation.
                    if (value in 0..11) {
                        recommendationEvent.l(Recommendation.Empty)
                    } else if (value in 12..49) {
                        recommendationEvent.l(Recommendation.Recommended)
                    } else if (value in 50..65) {
                        recommendationEvent.l(Recommendation.RecommendLong)
                    } else if (value in 66..99) {
                        recommendationEvent.l(Recommendation.RecommendVeryLong)
                    }
                }
            }

        }
    }

    override fun onDaySelected(day: Int) {
        selectedModel?.let { model ->
            val selectedDay = model.dueAmountsEachDay.find { it.index == day }?.index ?: 0
            analytics.setEventProperty("Target Date Selection",
                "Target Date", "Selected")
            analytics.setEventProperty("Target Date Selection",
                "Days to pay", selectedDay)
            analytics.trackEvent("Target Date Selection")

            // Null when no entry matches or it has no dayInstant; otherwise the instant goes into
            // a UTC calendar, matching the literal Z in the pattern below.
            val calendar = model.dueAmountsEachDay.find { it.index == day }?.dayInstant?.let {
                Calendar.getInstance().apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                    time = it
                }
            }
            val targetDate = DateUtils.formatCalendar(calendar, "yyyy-MM-dd'T'HH:mm:ss'Z'")
            // Null when no entry matches; all three lookups use the same predicate, so they reach
            // the same first matching entry.
            val amountDue = model.dueAmountsEachDay.find { it.index == day }?.amountDue?.toMoneyAmountData()
            // Differs from the skip request, which passes nulls and true.
            setTargetDate(TargetDateRequest(amountDue, targetDate, false))
        }
    }

    override fun onSkipClicked() {
        selectedModel?.let {
            analytics.setEventProperty("Target Date Selection",
                "Target Date", "Skipped")
            analytics.trackEvent("Target Date Selection")
            setTargetDate(TargetDateRequest(null, null, true))
        }
    }

    override fun onModelReceived(model: ForeclosureTargetDateSelectionModel) {

        // Stored even when the list is empty, so later callbacks still run but find no entries.
        selectedModel = model
        val dueAmountsEachDay = model.dueAmountsEachDay
        if (dueAmountsEachDay.isNotEmpty()) {
            // Entry at position size / 2, the upper middle for even sizes: both 5 entries and 4
            // entries give position 2.
            val middleItem = dueAmountsEachDay[dueAmountsEachDay.size / 2]
            val interestPerDayAmountFormatPattern = MoneyAmountFormatPattern.FULL.getPattern(model.interestPerDay.currency)
            val formattedAmount = formatAmount(
                amount = model.interestPerDay.majorUnitAmount,
                pattern = interestPerDayAmountFormatPattern,
                currency = model.interestPerDay.currency,
            )
            // firstDay and lastDay come from the index fields of the first and last entries, the
            // same values the slider and day callbacks match against.
            viewStateLiveData.l(
                TargetDateSelectionViewState(
                    firstDay = dueAmountsEachDay.first().index,
                    lastDay = dueAmountsEachDay.last().index,
                    interestPerDayAmount = formattedAmount,
                    amountPerDayModel = middleItem
                )
            )
        }
    }

    /**
     * Reached only when a model is present; the subscription goes into disposables from the base
     * class.
     */
    private fun setTargetDate(request: TargetDateRequest) {
        // Both outcomes run the same steps. resultEvent is emitted, home is opened, and then
        // dismissEvent is emitted, so a failed request still leaves the flow; a failure also emits
        // errorEvent first.
        disposables += interactor.setTargetDate(request)
            .subscribeOnIo()
            .observeOnUi()
            .withLoading(progressLiveData)
            .subscribe({
                resultEvent.l(null)
                navigator.openHome()
                dismissEvent.l(null)
            }, { _: Throwable ->
                errorEvent.l(null)
                resultEvent.l(null)
                navigator.openHome()
                dismissEvent.l(null)
            })
    }

}
