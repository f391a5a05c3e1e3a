/*
 * Turns a disbursed card model into UI state and starts a payment when the button is pressed.
 * updateModel counts the whole days from the date returned by c.e() to the due date. It records an
 * analytics status for that bucket and derives the warning image, title, late-fee texts and color
 * from the same count. It then publishes the result to LiveData and stores the model.
 * onPaymentNowButtonClicked reads that stored model, so updateModel must have run first.
 */
package co.fentetia.atlas.lps.cards.disbursed

import androidx.compose.runtime.tooling.c
import androidx.lifecycle.MutableLiveData
import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.home.presentation.lps.payment.LpsPaymentHooksImpl
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2Impl
import co.fentetia.atlas.lps.core.analytics.LpsCardAnalyticsState
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentHooks
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.utilities.DisplayFormat
import co.fentetia.utilities.toDisplayString
import mx.com.tala.R
import org.joda.time.Days
import org.joda.time.LocalDate

class LpsDisbursedCardViewModelImpl(
    private val uiProvider: LpsDisbursedCardUiProvider,
    private val analytics: LpsDisbursedAmplitudeAnalytics,
    private val paymentHooks: LpsPaymentHooks,
    private val analyticsV2: HomeAmplitudeAnalyticsV2,
) : LpsDisbursedCardViewModel() {

    /**
     * observeUiModel returns this same mutable instance.
     */
    private val uiModel = MutableLiveData<LpsDisbursedCardUiModel>()
    /**
     * Assigned only at the end of updateModel; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var lpsDisbursedCardModel: LpsDisbursedCardModel

    override fun observeUiModel() = uiModel

    override fun updateModel(lpsDisbursedCardModel: LpsDisbursedCardModel) {

        // LocalDate drops the time of day, so only calendar days count: with c.e() on the 10th, a
        // due date on the 12th gives 2 and one on the 9th gives -1.
        val diffInDays = Days.daysBetween(
            LocalDate(c.e()),
            LocalDate(lpsDisbursedCardModel.dueDate),
        ).days

        // The buckets line up with the UI rules below: 0 is due today, 1 is due tomorrow, above 1
        // is on time, and any negative count is overdue.
        when {
            diffInDays == 0 -> {
                val analyticsImpl = analytics as LpsDisbursedAmplitudeAnalyticsImpl
                analyticsImpl.setCardProperty("Due Today", "Home Card: Disbursed State", "Status")
                analyticsImpl.setCardTitleV2("Home Card: Disbursed State")
            }

            diffInDays == 1 -> {
                val analyticsImpl = analytics as LpsDisbursedAmplitudeAnalyticsImpl
                analyticsImpl.setCardProperty("Due Tomorrow", "Home Card: Disbursed State", "Status")
                analyticsImpl.setCardTitleV2("Home Card: Disbursed State")
            }

            diffInDays > 1 -> {
                val analyticsImpl = analytics as LpsDisbursedAmplitudeAnalyticsImpl
                analyticsImpl.setCardProperty("On Time", "Home Card: Disbursed State", "Status")
                analyticsImpl.setCardTitleV2("Home Card: Disbursed State")
            }

            else -> {
                val analyticsImpl = analytics as LpsDisbursedAmplitudeAnalyticsImpl
                analyticsImpl.setCardProperty("Overdue", "Home Card: Disbursed State", "Status")
                analyticsImpl.setCardTitleV2("Home Card: Disbursed State")
            }
        }

        // The Context comes from the concrete provider, because the interface declares nothing.
        val context = (uiProvider as LpsDisbursedCardUiProviderImpl).context

        // A warning icon shows only for due today or due tomorrow; every other count, overdue
        // included, gets null.
        val warningImage: Int? = when (diffInDays) {
            0 -> R.drawable.ic_today_warning
            1 -> R.drawable.ic_tomorrow_warning
            else -> null
        }

        // Today and tomorrow show the balance string. Every other count, overdue included, formats
        // the due date's full month and day into the same date string, so the last two branches
        // render alike.
        val titleText = when {
            diffInDays == 0 || diffInDays == 1 -> context.getString(R.string.lps_disbursed_balance)
            diffInDays > 1 -> context.getString(
                R.string.lps_disbursed_date,
                lpsDisbursedCardModel.dueDate.toDisplayString(DisplayFormat.FULL_MONTH),
                lpsDisbursedCardModel.dueDate.toDisplayString(DisplayFormat.DAY),
            )
            else -> context.getString(
                R.string.lps_disbursed_date,
                lpsDisbursedCardModel.dueDate.toDisplayString(DisplayFormat.FULL_MONTH),
                lpsDisbursedCardModel.dueDate.toDisplayString(DisplayFormat.DAY),
            )
        }

        // The late-fee title is empty except on the due day and the day before.
        val avoidLateFeesTitle = when (diffInDays) {
            0 -> context.getString(R.string.lps_disbursed_due_today)
            1 -> context.getString(R.string.lps_disbursed_due_tomorrow)
            else -> ""
        }

        // The error color is used only on the due day; all other counts get orange, even when the
        // title is empty.
        val avoidLateFeesTitleColor = when (diffInDays) {
            0 -> R.color.error500
            else -> R.color.orange
        }

        // Only the due day gets a description.
        val avoidLateFeesDescription = when (diffInDays) {
            0 -> context.getString(R.string.lps_disbursed_make_pay_today)
            else -> ""
        }

        // The card displays maxPayOffAmount; payOffAmount is used only in the payment params.
        val model = LpsDisbursedCardUiModel(
            showWarningImage = warningImage,
            titleTextView = titleText,
            avoidLateFeeTitle = avoidLateFeesTitle,
            avoidLateFeeTitleColor = avoidLateFeesTitleColor,
            avoidLateFeeDescription = avoidLateFeesDescription,
            amount = lpsDisbursedCardModel.maxPayOffAmount,
        )

        // The LiveData value setter must run on the main thread; the model is stored right after
        // it is published.
        uiModel.value = model
        this.lpsDisbursedCardModel = lpsDisbursedCardModel
    }

    /**
     * Tracks the click with the CTA text, then starts a payment with the stored model's amounts,
     * account, due date and product type. The work is subscribed on IO and observed on the UI
     * thread. Errors are logged, success does nothing, and the subscription is handed to
     * trackDisposable.
     */
    override fun onPaymentNowButtonClicked(ctaText: String) {
        (analyticsV2 as HomeAmplitudeAnalyticsV2Impl).trackCardAction(
            LpsCardAnalyticsState.DISBURSED,
            "make_a_payment",
            "primary",
            ctaText,
        )

        (paymentHooks as LpsPaymentHooksImpl).startPayment(
            LpsPaymentHooks.Params(
                lpsDisbursedCardModel.maxPayOffAmount,
                lpsDisbursedCardModel.payOffAmount,
                lpsDisbursedCardModel.accountId,
                lpsDisbursedCardModel.dueDate,
                lpsDisbursedCardModel.productType,
            ),
        )
            .subscribeOnIo()
            .observeOnUi()
            .n(
                { throwable -> Logger.logError(this, throwable, null) },
                {},
            )
            .trackDisposable()
    }
}
