/*
 * Renders a loan card from optional content blocks that subclasses supply by overriding the open
 * properties; a null block leaves its part of the layout untouched. When the view is attached, the
 * layout binding is inflated once and every present block is written into it in a fixed order, so
 * later steps can overwrite what earlier ones set. Foreclosure data has two modes: a compact
 * progress section, and, when a pay-now button is also supplied, a detailed layout that hides the
 * compact section and the top and middle buttons. Clicks go to the blocks' callbacks, and most are
 * also reported through the injected analytics tracker.
 */
package co.fentetia.atlas.loans.card

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.CallSuper
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import co.fentetia.atlas.android.core.markup.LinksDecorator
import co.fentetia.atlas.android.core.markup.MarkupLinkListener
import co.fentetia.atlas.android.core.markup.MarkupParserContract.SpanType
import co.fentetia.atlas.loans.card.analytics.AnalyticsTracker
import co.fentetia.atlas.status.ui.models.StatusTier
import co.fentetia.utilities.view.setDebouncedClickListener
import common.R as CommonR
import databinding.LoanCardBinding
import di.Injector
import extensions.setBackgroundColorAttr
import extensions.setImageAttr
import extensions.setTextColorAttr
import extensions.setVisible
import theme.R as ThemeR

import javax.inject.Inject

/**
 * Base card for loan states. Subclasses override the block properties below; the values are read
 * on every attach, so a subclass may compute them from its current state.
 */
abstract class LoanCardView(context: Context) : CardView(context) {

    protected open val header: CardBlock.Header? = null
    protected open val statusInfo: CardBlock.StatusInfo? = null
    protected open val paymentInfo: CardBlock.PaymentInfo? = null
    protected open val foreclosuresInfo: CardBlock.ForeclosuresInfo? = null
    /**
     * Declared with a getter instead of a stored initializer; overriding works the same way, and
     * the value is read on each attach but never rendered.
     */
    protected open val additionalInfo: CardBlock.AdditionalInfo?
        get() = null
    protected open val currentLoanAmountImage: CardBlock.CurrentAmountImage?
        get() = null
    protected open val primaryButton: CardBlock.ActionButton? = null
    protected open val secondaryButton: CardBlock.ActionButton? = null
    /**
     * Public and mutable, unlike the other blocks. It is read once when the card binds and again
     * inside the bottom button's click handler, so a later assignment changes the text sent to
     * analytics but not the text already shown.
     */
    open var tertiaryButton: CardBlock.ActionButton? = null
    protected open val foreclosurePayNowButton: CardBlock.ActionButton? = null

    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * Injection runs in the constructor, so analytics is set before onAttachedToWindow installs
     * any click handler that uses it.
     */
    init {
        Injector.from(context).inject(
            this
        )
    }

    sealed class CardBlock {
        /**
         * A value of -1 in imageId or imageAttributeId means no image from that source; showHeader
         * uses imageId first and checks the attribute only when imageId is -1.
         */
        data class Header(
            val imageId: Int = -1,
            @AttrRes val imageAttributeId: Int = -1,
            @AttrRes val backgroundColor: Int = ThemeR.attr.cardHeaderBackground,
            val statusTier: StatusTier? = null,
            val gravityPosition: IconPosition = IconPosition.CENTERED
        ) : CardBlock()

        /**
         * The color fields are theme attribute ids applied through the attribute-based setters; a
         * null color leaves the view's current color as it is.
         */
        open class PaymentInfo(
            val title: String?,
            val amountText: String,
            val dueText: String,
            @AttrRes val backgroundColor: Int?,
            @AttrRes val titleTextColor: Int?,
            @AttrRes val amountTextColor: Int?,
            @AttrRes val dueTextColor: Int?
        ) : CardBlock()

        /**
         * The description may carry markup spans; clicks on known spans are routed to
         * spanClicksHandler.
         */
        data class StatusInfo(
            val title: String?,
            val description: CharSequence,
            val spanClicksHandler: SpanClickHandler = DefaultSpanClickHandler(),
            val linksDecorator: LinksDecorator? = null
        ) : CardBlock() {
            interface SpanClickHandler {
                fun onSpanClick(spanType: SpanType): SpanClickResult
            }

            /**
             * Returning SPAN_NOT_SUPPORTED makes the link listener in showStatusInfo throw
             * UnsupportedOperationException from inside the click callback.
             */
            enum class SpanClickResult {
                HANDLED,
                SPAN_NOT_SUPPORTED
            }
        }

        class AdditionalInfo protected constructor() : CardBlock()

        /**
         * The protected constructor means instances come only from subclasses.
         */
        open class CurrentAmountImage protected constructor() : CardBlock()

        /**
         * enabled defaults to true. For the top, middle and bottom buttons the card wraps
         * clickListener in a debounced listener that also sends an analytics event; the pay-now
         * button gets the bare listener.
         */
        open class ActionButton(
            val text: String,
            val clickListener: () -> Unit,
            val enabled: Boolean = true
        ) : CardBlock()

        /**
         * title, amountText, dueText and the four color attributes go to PaymentInfo, so this
         * class reads them through the parent's fields. Each show/hide text and image pair gives
         * the label and end drawable that a toggle shows after switching. containerBackgroundColor
         * is a plain color value, while dueDateColor is a color resource and reminderColor a
         * drawable resource.
         */
        open class ForeclosuresInfo(
            val currentAmountText: String,
            val amountOnHomeScreen: String,
            val loanStartDateText: String,
            val loanStartDateWithYearText: String,
            val daysPastInPercentage: Int,
            val currentDayPosition: Float,
            val targetAmountText: String?,
            val targetDateText: String?,
            val targetDateWithYearText: String?,
            val targetDayPosition: Float,

            title: String,
            amountText: String,
            dueText: String,
            val dueDateTextWithYearText: String,
            val interestDueToday: String?,
            private val interestSavedToday: String?,
            val showLoanDetailsText: String?,
            val hideLoanDetailsText: String?,
            val showProgressBarText: String?,
            val hideProgressBarText: String?,
            val showProgressBarImage: Int?,
            val hideProgressBarImage: Int?,
            val showLoanDetailsImage: Int?,
            val hideLoanDetailsImage: Int?,
            val loanDurationText: String?,
            val interestTillTodayText: SpannedString?,
            private val earlyPayInterestText: String?,
            val preferredDate: String?,
            val interestPerDay: String?,

            val containerBackgroundColor: Int?,

            @AttrRes backgroundColor: Int?,
            @AttrRes titleTextColor: Int?,
            @AttrRes amountTextColor: Int?,
            @AttrRes dueTextColor: Int?,

            val foreclosureClickListener: ForeclosureListener?,
            val discountBanner: String?,
            val discountBannerMessage: String?,
            val reminder: String?,
            val reminderColor: Int?,
            val dueDateText: String?,
            val dueDateColor: Int?,
            val amountTextDueText: String?,
            val selectedRepaymentOrDueDate: String?
        ) : PaymentInfo(title, amountText, dueText, backgroundColor, titleTextColor, amountTextColor, dueTextColor) {
            // The progress and loan-details callbacks fire after each toggle in this class has
            // switched its views. The same listener is also handed to the detailed progress bar.
            interface ForeclosureListener {
                fun onProgressShown()
                fun onProgressHidden()
                fun onLoanDetailsCollapsed()
                fun onLoanDetailsAction()
                fun onLoanDetailsExpanded()
            }
        }
    }

    /**
     * Inflated on the first attach only; a later attach reuses it and rebinds every block,
     * replacing the earlier listeners.
     */
    private lateinit var binding: LoanCardBinding

    @CallSuper
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Guards against inflating a second copy of the layout into the card when the view is
        // detached and attached again.
        if (!::binding.isInitialized) {
            binding = LoanCardBinding.inflate(LayoutInflater.from(context), this)
        }

        setCardBackgroundColor(resolveColor(this, CommonR.color.card_background))

        header?.let(::showHeader)

        // Runs before showPaymentInfo. When both blocks are present, the payment info overwrites
        // loanStatusLayout's background and the text of amountDue.
        foreclosuresInfo?.let(::showForeclosureSection)
        paymentInfo?.let(::showPaymentInfo)
        statusInfo?.let(::showStatusInfo)

        primaryButton?.let(::showPrimaryButton)
        secondaryButton?.let(::showSecondaryButton)
        tertiaryButton?.let(::showTertiaryButton)

        // Additional info and the amount image are queried but not shown on this card.
        additionalInfo
        currentLoanAmountImage

        // showForeclosures runs after the buttons are bound, and its showForeclosureLayout hides
        // the top and middle buttons and the compact section, so they end up hidden in pay-now
        // mode. Without foreclosuresInfo, only the pay-now button is bound.
        foreclosurePayNowButton?.let {
            showPayNowButton(it)
            foreclosuresInfo?.let(::showForeclosures)
        }

        // The whole card triggers the primary action, or the secondary one when there is no primary.
        val cardClickableButton = primaryButton ?: secondaryButton
        // The card-level listener stays in place even when the chosen button has been hidden by
        // the pay-now layout.
        if (cardClickableButton != null) {
            setDebouncedClickListener(this) {
                cardClickableButton.clickListener()
                analytics.trackClick("loan_state", "card", null)
            }
        }
    }

    /**
     * Fills the detailed progress bar: the total comes from amountText, and the current amount and
     * fill both use daysPastInPercentage.
     */
    private fun bindForeclosureProgress(foreclosuresInfo: CardBlock.ForeclosuresInfo) {
        binding.progressBarForDueDateGreaterThanOneDay.setTotalAmount(foreclosuresInfo.amountText)
        binding.progressBarForDueDateGreaterThanOneDay.showCurrentAmount(
            foreclosuresInfo.currentAmountText,
            foreclosuresInfo.daysPastInPercentage
        )
        binding.progressBarForDueDateGreaterThanOneDay.setProgress(foreclosuresInfo.daysPastInPercentage)
        binding.progressBarForDueDateGreaterThanOneDay.setListener(foreclosuresInfo.foreclosureClickListener)

        // Shows the target only when targetDateWithYearText is set, although the value shown is
        // targetAmountText at targetDayPosition; a null amount is still passed through.
        if (foreclosuresInfo.targetDateWithYearText != null) {
            binding.progressBarForDueDateGreaterThanOneDay.showTargetAmount(
                foreclosuresInfo.targetAmountText,
                foreclosuresInfo.targetDayPosition
            )
        }

        val repaymentDate = foreclosuresInfo.preferredDate
        if (repaymentDate != null) {
            binding.progressBarForDueDateGreaterThanOneDay.showPreferredDate(repaymentDate)
        }
    }


    /**
     * Bound with the button's own listener only, so pay-now clicks send no analytics event.
     */
    private fun showPayNowButton(button: CardBlock.ActionButton) {
        with(binding.payNowButton) {
            setTextOrHide(this, button.text)
            setDebouncedClickListener(this, button.clickListener)
            isEnabled = button.enabled
        }
    }

    /**
     * Makes the status layout visible and fills title, amount and due text; each text view is
     * hidden when its value is null or empty.
     */
    private fun showPaymentInfo(paymentInfo: CardBlock.PaymentInfo) {
        with(binding.loanStatusLayout) {
            show()

            paymentInfo.backgroundColor?.let { backgroundColor ->
                setBackgroundColorAttr(backgroundColor)
            }
        }

        with(binding.loanStatusTitle) {
            setTextOrHide(this, paymentInfo.title)
            paymentInfo.titleTextColor?.let { titleTextColor ->
                setTextColorAttr(titleTextColor)
            }
        }

        with(binding.amountDue) {
            setTextOrHide(this, paymentInfo.amountText)
            paymentInfo.amountTextColor?.let { amountTextColor ->
                setTextColorAttr(amountTextColor)
            }
        }

        with(binding.dueDate) {
            setTextOrHide(this, paymentInfo.dueText)
            paymentInfo.dueTextColor?.let { dueTextColor ->
                setTextColorAttr(dueTextColor)
            }
        }
    }

    /**
     * The link listener turns each span click into a call to the block's handler; a HANDLED result
     * ends the click there.
     */
    private fun showStatusInfo(statusInfo: CardBlock.StatusInfo) {
        with(binding.cardLoanTitle) {
            setTextOrHide(this, statusInfo.title)
        }

        with(binding.cardLoanDescription) {
            setTextOrHide(this, statusInfo.description)

            setLinkDecorator(statusInfo.linksDecorator)

            setKnownLinkClickListener(object : MarkupLinkListener {
                override fun onLinkClicked(target: SpanType) {
                    when (statusInfo.spanClicksHandler.onSpanClick(target)) {
                        CardBlock.StatusInfo.SpanClickResult.HANDLED -> {
                            // Do nothing
                        }
                        // Throws on the main thread inside the click callback, so the exception is
                        // not caught by this class.
                        CardBlock.StatusInfo.SpanClickResult.SPAN_NOT_SUPPORTED ->
                            throw UnsupportedOperationException("Span click not implemented for $target")
                    }
                }
            })
        }
    }

    private fun showPrimaryButton(button: CardBlock.ActionButton) {
        with(binding.cardLoanFlatButtonTop) {
            setTextOrHide(this, button.text)
            setDebouncedClickListener(this) {
                button.clickListener()
                // Reads primaryButton again at click time, so the event reports whatever that
                // property returns then, which a getter override could change.
                analytics.trackClick("loan_state", "primary", primaryButton?.text)
            }
            isEnabled = button.enabled
        }
    }

    private fun showTertiaryButton(button: CardBlock.ActionButton) {
        with(binding.cardLoanFlatButtonBottom) {
            setTextOrHide(this, button.text)
            setDebouncedClickListener(this) {
                button.clickListener()
                analytics.trackClick("loan_state", "tertiary", tertiaryButton?.text)
            }
            isEnabled = button.enabled
        }
    }

    private fun showSecondaryButton(button: CardBlock.ActionButton) {
        with(binding.cardLoanFlatButtonMiddle) {
            setTextOrHide(this, button.text)
            setDebouncedClickListener(this) {
                button.clickListener()
                analytics.trackClick("loan_state", "secondary", secondaryButton?.text)
            }
            isEnabled = button.enabled
        }
    }

    /**
     * The text is set even when hidden. For example, null gives GONE and clears the text, "" gives
     * GONE, and "Pay" gives VISIBLE.
     */
    private fun setTextOrHide(textView: TextView, textValue: CharSequence?) {
        textView.visibility = if (textValue.isNullOrEmpty()) View.GONE else View.VISIBLE
        textView.text = textValue
    }

    /**
     * Colors and shows the header background, sets the status image and its placement, and adds
     * the tier badge when there is a tier.
     */
    private fun showHeader(header: CardBlock.Header) {

        with(binding.cardLoanBackground) {
            setBackgroundColorAttr(header.backgroundColor)
            show()
        }

        // If both ids are -1, the image view keeps whatever the layout gave it. The attribute
        // branch does not change visibility, unlike showHeaderImage.
        if (header.imageId != -1) {
            showHeaderImage(binding.cardLoanStatusImage, header.imageId)
        } else if (header.imageAttributeId != -1) {
            with(binding.cardLoanStatusImage) {
                setImageAttr(
                    header.imageAttributeId
                )
            }
        }

        // The cast needs the status image's parent to be a FrameLayout; other layout params would
        // throw ClassCastException. CENTERED_BOTTOM combines horizontal centering with bottom
        // alignment.
        binding.cardLoanStatusImage.layoutParams = (binding.cardLoanStatusImage.layoutParams as FrameLayout.LayoutParams)
            .apply {
                gravity = when (header.gravityPosition) {
                    IconPosition.CENTERED -> Gravity.CENTER
                    IconPosition.CENTERED_BOTTOM -> Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                }
            }

        header.statusTier?.let {
            binding.cardLoanStatusTierBadge.setImageResource(it.getBadgeSmallDrawable())
        }
    }

    private fun showHeaderImage(imageView: ImageView, @DrawableRes imageId: Int) {
        imageView.visibility = View.VISIBLE
        imageView.setImageResource(imageId)
    }

    /**
     * Shows the detailed foreclosure layout: it swaps the views with showForeclosureLayout, binds
     * the detailed progress bar, texts, dates and info message, and then the banners and asterisk
     * texts.
     */
    private fun showForeclosures(foreclosuresInfo: CardBlock.ForeclosuresInfo) {
        binding.foreclosureLayout.setVisible(true)
        showForeclosureLayout()
        bindForeclosureProgress(foreclosuresInfo)

        // Amount Due
        binding.foreclosuresAmount.text = foreclosuresInfo.amountOnHomeScreen
        binding.foreclosuresRepaymentDate.text = foreclosuresInfo.selectedRepaymentOrDueDate
        binding.foreclosuresDueDate.text = foreclosuresInfo.dueDateText
        binding.foreclosuresAmountDueText.text = foreclosuresInfo.amountTextDueText
        binding.interestDueTodayText.text = foreclosuresInfo.interestDueToday

        // dueDateColor is resolved as a color resource and applied to the amount, due date and
        // repayment date.
        foreclosuresInfo.dueDateColor?.let {
            binding.foreclosuresAmount.setTextColor(ContextCompat.getColor(context, it))
            binding.foreclosuresDueDate.setTextColor(ContextCompat.getColor(context, it))
            binding.foreclosuresRepaymentDate.setTextColor(ContextCompat.getColor(context, it))
        }
        // The early-payment benefit area and the toggle button both run the same progress toggle.
        binding.foreclosureEarlyPaymentBenefitLayout.setOnClickListener {
            onForeclosureViewClicked(foreclosuresInfo)
        }

        binding.progressBarToggle.setOnClickListener {
            onForeclosureViewClicked(foreclosuresInfo)
        }
        bindLoanDetailsButton(foreclosuresInfo)
        showForeclosureDates(foreclosuresInfo)
        bindInfoMessage()

        binding.discountBannerTitle.text = foreclosuresInfo.discountBanner
        binding.discountBannerMessage.text = foreclosuresInfo.discountBannerMessage


        // The reminder banner shows only for a non-null reminder; an empty string still makes it
        // visible with no text.
        if (foreclosuresInfo.reminder != null) {
            binding.foreclosuresDateLeftBanner.visibility = View.VISIBLE
            binding.foreclosuresDateLeftBanner.text = foreclosuresInfo.reminder
        } else {
            binding.foreclosuresDateLeftBanner.visibility = View.GONE
        }
        // reminderColor is loaded as a drawable resource and replaces the banner's background, not
        // its text color.
        foreclosuresInfo.reminderColor?.let {
            binding.foreclosuresDateLeftBanner.background = ContextCompat.getDrawable(context, it)
        }
        binding.interestPerDayText.text = foreclosuresInfo.interestPerDay

        // The label text is followed by a colored asterisk, and the note starts with one. Each
        // span covers just the single "*" character, and SpannedString stores a fixed copy of the
        // builder.
        binding.asteriskLabel.text = SpannedString(
            SpannableStringBuilder()
                .append(resources.getString(R.string.asterisk_label))
                .append(
                    "*", ForegroundColorSpan(
                        ContextCompat.getColor(context, R.color.asterisk)
                    ),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
        )
        binding.asteriskNote.text = SpannedString(
            SpannableStringBuilder()
                .append(
                    "*", ForegroundColorSpan(
                        ContextCompat.getColor(context, R.color.asterisk)
                    ),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                .append(resources.getString(R.string.asterisk_note))
        )

        // Progress container background
        foreclosuresInfo.containerBackgroundColor?.let {
            // Applied as a raw color value, not as a resource id or theme attribute.
            binding.progressContainer.setBackgroundColor(it)
        }
    }

    /**
     * Toggles the detailed progress bar based on its current visibility, updates the toggle label
     * and end drawable, then notifies the listener.
     */
    private fun onForeclosureViewClicked(
        foreclosuresInfo: CardBlock.ForeclosuresInfo
    ) {
        // showForeclosureSection hides this bar first, so the first click shows it. A null image
        // leaves the previous drawable in place.
        if (binding.progressBarForDueDateGreaterThanOneDay.visibility == View.VISIBLE) {
            binding.progressBarForDueDateGreaterThanOneDay.setVisible(false)
            binding.progressBarToggle.text = foreclosuresInfo.showProgressBarText
            foreclosuresInfo.showProgressBarImage?.let {
                // Only the end position gets a drawable; 0 clears the start, top and bottom ones.
                binding.progressBarToggle.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, it, 0
                )
            }
            foreclosuresInfo.foreclosureClickListener?.onProgressHidden()

        } else {

            binding.progressBarForDueDateGreaterThanOneDay.setVisible(true)

            binding.progressBarToggle.text = foreclosuresInfo.hideProgressBarText
            foreclosuresInfo.hideProgressBarImage?.let {
                binding.progressBarToggle.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, it, 0
                )
            }
            foreclosuresInfo.foreclosureClickListener?.onProgressShown()
        }
    }

    private fun bindLoanDetailsButton(foreclosuresInfo: CardBlock.ForeclosuresInfo) {
        binding.foreclosureViewLoanDetailsButton.setOnClickListener { view ->
            onLoanDetailsToggle(
                binding, foreclosuresInfo, view
            )
        }
    }

    private fun onLoanDetailsToggle(
        binding: LoanCardBinding, foreclosuresInfo: CardBlock.ForeclosuresInfo, view: View?,
    ) {
        // The state is taken from the label. When it reads showLoanDetailsText, the details
        // expand; any other label collapses them and resets the label to the show text.
        if (binding.foreclosureViewLoanDetailsButton.text == foreclosuresInfo.showLoanDetailsText) {
            binding.foreclosureViewLoanDetailsButton.text = foreclosuresInfo.hideLoanDetailsText
            binding.loanDetails.setVisible(true)

            // The show image is the one applied while the details are expanded, and the hide image
            // while they are collapsed.
            foreclosuresInfo.showLoanDetailsImage?.let {
                binding.foreclosureViewLoanDetailsButton.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, it, 0
                )
            }

            foreclosuresInfo.foreclosureClickListener?.onLoanDetailsExpanded()
        } else {
            binding.foreclosureViewLoanDetailsButton.text = foreclosuresInfo.showLoanDetailsText
            binding.loanDetails.setVisible(false)

            foreclosuresInfo.hideLoanDetailsImage?.let {
                binding.foreclosureViewLoanDetailsButton.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, it, 0
                )
            }

            foreclosuresInfo.foreclosureClickListener?.onLoanDetailsCollapsed()
        }
    }

    /**
     * Binds the info button as a toggle and the message's close action as a one-way hide.
     */
    private fun bindInfoMessage() {
        binding.infoButton.setOnClickListener { view ->
            toggleInfoMessage(
                binding, view
            )
        }
        binding.infoMessageView.setOnCloseClickListener { hideInfoMessage(binding, it) }
    }

    private fun toggleInfoMessage(binding: LoanCardBinding, view: View?) {
        // Only GONE counts as hidden, so a message that is INVISIBLE is treated as shown and gets
        // hidden.
        if (binding.infoMessageView.visibility == View.GONE) {
            binding.infoMessageView.setVisible(true)
        } else {
            binding.infoMessageView.setVisible(false)
        }
    }

    private fun hideInfoMessage(binding: LoanCardBinding, view: View?) {

        binding.infoMessageView.setVisible(false)

    }

    /**
     * Fills the loan details area with the long-form dates, duration, interest per day and
     * interest so far.
     */
    private fun showForeclosureDates(foreclosuresInfo: CardBlock.ForeclosuresInfo) {

        binding.loanStartDate.text = foreclosuresInfo.loanStartDateWithYearText
        binding.loanDueDate.text = foreclosuresInfo.dueDateTextWithYearText
        binding.loanDuration.text = foreclosuresInfo.loanDurationText
        binding.interestPerDayText.text = foreclosuresInfo.interestPerDay

        // The choice depends on targetDateText, but the text shown is targetDateWithYearText.
        // Without a target, the prompt to pick a date replaces the value.
        if (foreclosuresInfo.targetDateText != null) {
            binding.preferredPaymentDateValue.text = foreclosuresInfo.targetDateWithYearText
            binding.preferredPaymentDateValue.setVisible(true)
            binding.selectTargetDate.setVisible(false)
        } else {
            binding.selectTargetDate.setVisible(true)
            binding.preferredPaymentDateValue.setVisible(false)
        }

        binding.interestTillToday.text = foreclosuresInfo.interestTillTodayText

    }

    /**
     * Compact foreclosure mode: shows the status layout, the compact progress bar and the title
     * row, hides the due date, and starts the detailed progress bar hidden so that its toggle
     * opens it.
     */
    private fun showForeclosureSection(foreclosuresInfo: CardBlock.ForeclosuresInfo) {

        with(binding.loanStatusLayout) {
            show()
        }

        binding.foreclosureProgressBar.show()
        binding.foreclosuresTitleLayout.show()
        binding.dueDate.setVisible(false)

        foreclosuresInfo.backgroundColor?.let { backgroundColor ->
            binding.loanStatusLayout.setBackgroundColorAttr(backgroundColor)
        }
        binding.progressBarForDueDateGreaterThanOneDay.setVisible(false)

        setTextOrHide(binding.foreclosureAmountDueTitle, foreclosuresInfo.title)

        foreclosuresInfo.titleTextColor?.let { titleTextColor ->
            binding.foreclosureAmountDueTitle.setTextColorAttr(titleTextColor)
        }

        // amountDue shows the current amount here, not amountText; a later showPaymentInfo would
        // replace it.
        setTextOrHide(binding.amountDue, foreclosuresInfo.currentAmountText)

        foreclosuresInfo.amountTextColor?.let {
            binding.amountDue.setTextColorAttr(it)
        }

        foreclosuresInfo.dueTextColor?.let {
            binding.dueDate.setTextColorAttr(it)
        }

        binding.foreclosureProgressBar.setTotalAmount(foreclosuresInfo.amountText)
        // The bar's end label is dueText, the short form, while the details area uses
        // dueDateTextWithYearText.
        binding.foreclosureProgressBar.setDates(
            foreclosuresInfo.loanStartDateText,
            foreclosuresInfo.dueText
        )
        binding.foreclosureProgressBar.setProgress(foreclosuresInfo.daysPastInPercentage)
        binding.foreclosureProgressBar.setCurrentDayPosition(foreclosuresInfo.currentDayPosition)

        // The target marker is drawn only when targetDateText is set; the amount may still be
        // null.
        if (foreclosuresInfo.targetDateText != null) {
            binding.foreclosureProgressBar.showTarget(
                foreclosuresInfo.targetDateText,
                foreclosuresInfo.targetAmountText,
                foreclosuresInfo.targetDayPosition
            )
        }
    }

    /**
     * Switches to the detailed layout by showing its parts and hiding the compact section,
     * amountDue, dueDate and the top and middle buttons. The bottom button is left as it is.
     */
    private fun showForeclosureLayout() {

        binding.foreclosureViewLoanDetailsButton.setVisible(true)
        binding.foreclosureLoanAmountLayout.setVisible(true)
        binding.foreclosureWhyPayImage.setVisible(true)
        binding.foreclosureEarlyPaymentBenefitLayout.setVisible(true)
        binding.foreclosureLoanAmountLayout.setVisible(true)
        binding.amountDue.setVisible(false)
        binding.dueDate.setVisible(false)
        binding.cardLoanFlatButtonTop.setVisible(false)

        binding.cardLoanFlatButtonMiddle.setVisible(false)
        binding.foreclosuresTitleLayout.setVisible(false)
        binding.foreclosureAmountDueTitle.setVisible(false)
        binding.foreclosureProgressBar.setVisible(false)
        binding.loanStatusLayout.setVisible(false)
    }

    /**
     * colorId is a color resource, not a theme attribute, so it bypasses the attribute-based
     * helpers used elsewhere.
     */
    private fun resolveColor(view: View, @ColorRes colorId: Int) =
        ContextCompat.getColor(view.context, colorId)

    private fun View.show() {
        visibility = View.VISIBLE
    }
}
