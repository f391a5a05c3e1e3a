/*
 * Builds a loan summary card from optional content blocks that subclasses supply by overriding the
 * open block properties. Each time the view attaches, it inflates the layout binding once and then
 * calls one bind method per non-null block, in a fixed order. Each bind method shows its group of
 * views and fills it. A null text hides its view. The full foreclosure layout is bound only when
 * both foreclosurePayNowButton and foreclosuresInfo are present, and it hides payment views that
 * earlier steps showed. Toggles inside that layout keep their state in view visibility or button
 * text and report changes through LoanForeclosuresActions.
 */
package co.fentetia.atlas.home.presentation.cards.loan

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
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
import co.fentetia.app.R
import co.fentetia.app.databinding.LoanCardBinding
import co.fentetia.atlas.android.core.markup.MarkupParserContract
import co.fentetia.atlas.status.ui.models.StatusTier
import co.fentetia.ui.extensions.setBackgroundColorAttr
import co.fentetia.ui.extensions.setImageAttr
import co.fentetia.ui.extensions.setTextColorAttr
import co.fentetia.view.extension.setVisible
import co.fentetia.utilities.view.setOnDebounceClickListener

/**
 * Subclasses return non-null blocks for the sections they want. This base class never clears a
 * section, so views for a null block keep their layout default or whatever an earlier attach left.
 */
abstract class LoanCardView(context: Context) : CardView(context) {
    /**
     * This is created on the first attach and kept across later detach and attach cycles, so the
     * layout is never inflated into this card twice. Touching it before the first attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: LoanCardBinding

    /**
     * These are read again on every attach, so a subclass can compute them from current state.
     */
    protected open val header: CardBlock.LoanCardHeader? = null
    protected open val statusInfo: CardBlock.StatusInfo? = null
    protected open val paymentInfo: CardBlock.LoanPaymentInfo? = null
    protected open val additionalInfo: CardBlock.LoanAdditionalInfo? = null
    protected open val primaryButton: CardBlock.LoanButtonBlock? = null
    protected open val secondaryButton: CardBlock.LoanButtonBlock? = null
    protected open val currentLoanAmountImage: CardBlock.LoanAmountImageBlock? = null
    protected open val foreclosuresInfo: CardBlock.LoanForeclosuresInfo? = null
    protected open val foreclosurePayNowButton: CardBlock.LoanButtonBlock? = null

    /**
     * Overrides must call super, because this is where the binding is created and all blocks are
     * bound. After binding, the whole card takes the primary button's click action, or the
     * secondary button's when there is no primary.
     */
    @CallSuper
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // This guard stops a reattach from inflating a second copy of the layout under the same
        // parent.
        if (!::binding.isInitialized) {
            binding = LoanCardBinding.inflate(LayoutInflater.from(context), this)
        }

        setCardBackgroundColor(getColor(R.color.cardBackground))

        header?.let { bindHeader(it) }
        // The compact foreclosure views are bound before payment info. Both show loanStatusLayout
        // and write amountDue and dueDate, so a subclass that supplies both gets the payment
        // values last.
        foreclosuresInfo?.let { bindForeclosuresInfo(it) }
        paymentInfo?.let { bindPaymentInfo(it) }
        statusInfo?.let { bindStatusInfo(it) }
        primaryButton?.let { bindPrimaryButton(it) }
        secondaryButton?.let { bindSecondaryButton(it) }
        additionalInfo?.let { bindAdditionalInfo(it) }
        currentLoanAmountImage?.let { bindCurrentLoanAmountImage(it) }
        // This runs after every other bind step because bindForeclosureLayout hides
        // loanStatusLayout, amountDue and dueDate, which the steps above may have shown. Without a
        // pay-now button, foreclosuresInfo only drives the compact progress bar.
        foreclosurePayNowButton?.let {
            bindForeclosurePayNowButton(it)
            foreclosuresInfo?.let { info -> bindForeclosureLayout(info) }
        }
        (primaryButton ?: secondaryButton)?.let { btn ->
            setOnDebounceClickListener(btn.clickListener)
        }
    }

    /**
     * imageId takes precedence over imageAttributeId, and -1 means unset for both. With both
     * unset, the status image keeps its previous drawable and visibility.
     */
    private fun bindHeader(header: CardBlock.LoanCardHeader) {
        binding.cardLoanBackground.show()

        if (header.imageId != -1) {
            binding.cardLoanStatusImage.showImageResource(header.imageId)
        } else if (header.imageAttributeId != -1) {
            binding.cardLoanStatusImage.setImageAttr(header.imageAttributeId)
        }

        // The cast requires the status image's parent to be a FrameLayout. Assigning the params
        // back below is what makes the view lay out again with the new gravity.
        val params = binding.cardLoanStatusImage.layoutParams as FrameLayout.LayoutParams
        params.gravity = when (header.gravityPosition) {
            IconPosition.CENTERED -> Gravity.CENTER
            IconPosition.CENTERED_BOTTOM -> Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
        }

        binding.cardLoanStatusImage.layoutParams = params

        // A null tier leaves whatever badge was already in the tier image.
        header.statusTier?.let { tier ->
            binding.cardLoanTierImage.setImageResource(tier.badgeSmallDrawable)
        }
    }

    /**
     * Shows the compact foreclosure summary inside loanStatusLayout. It hides dueDate and the
     * larger progress bar, so only foreclosureProgressBar carries the dates. dueDate still gets
     * its text colour so a later step that shows it uses the right style.
     */
    private fun bindForeclosuresInfo(foreclosuresInfo: CardBlock.LoanForeclosuresInfo) {
        binding.apply {
            loanStatusLayout.show()
            foreclosureProgressBar.show()
            foreclosuresTitleLayout.show()
            dueDate.setVisible(false)

            foreclosuresInfo.backgroundColor?.let { loanStatusLayout.setBackgroundColorAttr(it) }

            progressBarForDueDateGreaterThanOneDay.setVisible(false)

            foreclosureAmountDueTitle.setTextOrHide(foreclosuresInfo.title)
            foreclosuresInfo.titleTextColor?.let { foreclosureAmountDueTitle.setTextColorAttr(it) }
            amountDue.setTextOrHide(foreclosuresInfo.currentAmountText)
            foreclosuresInfo.amountTextColor?.let { amountDue.setTextColorAttr(it) }
            foreclosuresInfo.dueTextColor?.let { dueDate.setTextColorAttr(it) }

            // ProgressBar options.
            foreclosureProgressBar.setTotalAmount(foreclosuresInfo.amountText)

            // The start label comes from loanStartDateText and the end label from dueText.
            foreclosureProgressBar.setDates(foreclosuresInfo.loanStartDateText, foreclosuresInfo.dueText)
            foreclosureProgressBar.setProgress(foreclosuresInfo.progressPercent)
            // progressValue is a float bias, separate from the integer progressPercent used for
            // the fill.
            foreclosureProgressBar.setStartBias(foreclosuresInfo.progressValue)

            // A target marker is drawn only when secondLine is set. secondLine is passed before
            // firstLine, followed by progressMax as the marker's bound.
            if (foreclosuresInfo.secondLine != null) {
                foreclosureProgressBar.setTargetDetails(
                    foreclosuresInfo.secondLine,
                    foreclosuresInfo.firstLine,
                    foreclosuresInfo.progressMax
                )
            }
        }
    }

    /**
     * Fills the expanded foreclosure layout. The order matters: hideForeclosureViews first
     * switches from the payment views to the foreclosure controls, and then every text, click
     * handler and banner is set.
     */
    private fun bindForeclosureLayout(foreclosuresInfo: CardBlock.LoanForeclosuresInfo) {
        binding.foreclosureLayout.setVisible(true)
        hideForeclosureViews()
        bindProgressBar(foreclosuresInfo)
        binding.amountOnHome.text = foreclosuresInfo.amountOnHomeScreen
        binding.footerText.text = foreclosuresInfo.footerText
        binding.dueDateText.text = foreclosuresInfo.dueDateText
        binding.subtitleText.text = foreclosuresInfo.subtitleText
        // titleText is filled from the listener string.
        binding.titleText.text = foreclosuresInfo.listener
        // secondaryColor is a colour resource id resolved through ContextCompat. It recolours
        // three texts, and null keeps the layout colours.
        foreclosuresInfo.secondaryColor?.let {
            binding.amountOnHome.setTextColor(ContextCompat.getColor(context, it))
            binding.dueDateText.setTextColor(ContextCompat.getColor(context, it))
            binding.footerText.setTextColor(ContextCompat.getColor(context, it))
        }

        // Tapping either the benefit layout or the amount text calls the same toggle, so both flip
        // one shared progress-bar state.
        binding.foreclosureEarlyPaymentBenefitLayout.setOnClickListener {
            toggleForeclosuresDetails(foreclosuresInfo)
        }

        binding.foreclosuresAmount.setOnClickListener {
            toggleForeclosuresDetails(foreclosuresInfo)
        }

        bindDetailsButton(foreclosuresInfo)

        bindForeclosureDetails(foreclosuresInfo)

        bindInfoMessage()

        binding.primaryButtonText.text = foreclosuresInfo.primaryButtonText
        binding.secondLineText.text = foreclosuresInfo.secondLineText

        // A null bannerText hides the banner with GONE, so it takes no space.
        if (foreclosuresInfo.bannerText != null) {
            binding.foreclosuresDateLeftBanner.visibility = View.VISIBLE
            binding.foreclosuresDateLeftBanner.text = foreclosuresInfo.bannerText
        } else {
            binding.foreclosuresDateLeftBanner.visibility = View.GONE
        }

        // bannerColor is used as a drawable resource id for the banner background. Null keeps the
        // layout's background.
        if (foreclosuresInfo.bannerColor != null) {
            binding.foreclosuresDateLeftBanner.background =
                ContextCompat.getDrawable(context, foreclosuresInfo.bannerColor)
        }

        binding.footerBannerText.text = foreclosuresInfo.footerBannerText

        // The label text is followed by an asterisk coloured with R.color.asterisk. Only the
        // appended asterisk carries the span.
        binding.amountDueLabel.text = SpannedString(
            SpannableStringBuilder().apply {
                append(resources.getString(R.string.amountDueLabel))
                append("*", ForegroundColorSpan(getColor(R.color.asterisk)), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        )

        // Here the asterisk comes before the due-date label, mirroring the amount label above.
        binding.dueLabel.text = SpannedString(
            SpannableStringBuilder().apply {
                append("*", ForegroundColorSpan(getColor(R.color.asterisk)), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                append(resources.getString(R.string.dueDateLabel))
            }
        )

        // Unlike secondaryColor, cardBackgroundColor is passed straight to setBackgroundColor, so
        // it must already be a colour int, not a resource id.
        foreclosuresInfo.cardBackgroundColor?.let {
            binding.foreclosureCardBackground.setBackgroundColor(it)
        }
    }

    /**
     * Fills the larger progress bar that toggleForeclosuresDetails shows and hides. setAmountDue
     * receives the same percent as setProgress, so the amount label and the fill follow one value.
     */
    private fun bindProgressBar(foreclosuresInfo: CardBlock.LoanForeclosuresInfo) {
        binding.progressBarForDueDateGreaterThanOneDay.apply {
            setTotalAmount(foreclosuresInfo.amountText)
            setAmountDue(foreclosuresInfo.currentAmountText, foreclosuresInfo.progressPercent)
            setProgress(foreclosuresInfo.progressPercent)
            setListener(foreclosuresInfo.listenerActions)

            // The target marker appears only when a payment date has been selected. It is drawn at
            // firstLine within progressMax.
            if (foreclosuresInfo.selectedPaymentDate != null) {
                showForeclosureTarget(foreclosuresInfo.firstLine, foreclosuresInfo.progressMax)
            }

            // Without a paymentDate, no preferred date is set on the bar.
            if (foreclosuresInfo.paymentDate != null) {
                setPreferredDate(foreclosuresInfo.paymentDate)
            }
        }
    }

    /**
     * Fills the expandable loan-details panel that bindDetailsButton shows and hides.
     */
    private fun bindForeclosureDetails(foreclosuresInfo: CardBlock.LoanForeclosuresInfo) {
        binding.loanStartDateWithYear.text = foreclosuresInfo.loanStartDateWithYearText
        binding.dueDateWithYear.text = foreclosuresInfo.dueDateTextWithYearText
        binding.amountLabel.text = foreclosuresInfo.amountLabel
        binding.footerBannerText.text = foreclosuresInfo.footerBannerText

        // The secondLine check decides between showing selectedPaymentDate and showing the
        // select-target prompt. Exactly one of the two views is visible afterwards.
        if (foreclosuresInfo.secondLine != null) {
            binding.preferredPaymentDateValue.text = foreclosuresInfo.selectedPaymentDate
            binding.preferredPaymentDateValue.setVisible(true)
            binding.selectTargetDate.setVisible(false)
        } else {
            binding.selectTargetDate.setVisible(true)
            binding.preferredPaymentDateValue.setVisible(false)
        }

        binding.styledText.text = foreclosuresInfo.styledText
    }

    /**
     * The button's current text is the toggle state. Text equal to dueAmountText means collapsed,
     * so a tap expands: it switches the text to detailsText, shows loanDetails and calls
     * onDetailsExpanded. Any other text counts as expanded, so a tap collapses back to
     * dueAmountText. The first tap therefore collapses unless the button starts out showing
     * dueAmountText.
     */
    private fun bindDetailsButton(foreclosuresInfo: CardBlock.LoanForeclosuresInfo) {
        binding.foreclosureViewLoanDetailsButton.setOnClickListener {
            if (binding.foreclosureViewLoanDetailsButton.text == foreclosuresInfo.dueAmountText) {
                binding.foreclosureViewLoanDetailsButton.text = foreclosuresInfo.detailsText
                binding.loanDetails.setVisible(true)
                // iconColor and detailsIcon are used as drawable resource ids at the end position.
                // A null value leaves the current drawable in place.
                foreclosuresInfo.iconColor?.let {
                    binding.foreclosureViewLoanDetailsButton.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        it,
                        0
                    )
                }
                foreclosuresInfo.listenerActions?.onDetailsExpanded()
            } else {
                binding.foreclosureViewLoanDetailsButton.text = foreclosuresInfo.dueAmountText
                binding.loanDetails.setVisible(false)
                foreclosuresInfo.detailsIcon?.let {
                    binding.foreclosureViewLoanDetailsButton.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        it,
                        0
                    )
                }
                foreclosuresInfo.listenerActions?.onDetailsCollapsed()
            }
        }
    }

    /**
     * The larger progress bar's visibility is the state. When it is visible, a tap hides it,
     * relabels foreclosuresAmount with loanDetailsTitle and calls onProgressBarHidden. Otherwise
     * the tap shows it with shortText and calls onProgressBarShown. progressColor and
     * amountIconRes serve as end drawable resource ids, and null keeps the previous one.
     */
    private fun toggleForeclosuresDetails(foreclosuresInfo: CardBlock.LoanForeclosuresInfo) {
        if (binding.progressBarForDueDateGreaterThanOneDay.visibility == View.VISIBLE) {
            binding.progressBarForDueDateGreaterThanOneDay.setVisible(false)
            binding.foreclosuresAmount.text = foreclosuresInfo.loanDetailsTitle
            foreclosuresInfo.progressColor?.let {
                binding.foreclosuresAmount.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    it,
                    0
                )
            }
            foreclosuresInfo.listenerActions?.onProgressBarHidden()
        } else {
            binding.progressBarForDueDateGreaterThanOneDay.setVisible(true)
            binding.foreclosuresAmount.text = foreclosuresInfo.shortText

            foreclosuresInfo.amountIconRes?.let {
                binding.foreclosuresAmount.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    it,
                    0
                )
            }
            foreclosuresInfo.listenerActions?.onProgressBarShown()
        }
    }

    /**
     * Link taps in the description go to LoanStatusSpanClickListener. A span the block's handler
     * does not report as HANDLED throws at tap time.
     */
    private fun bindStatusInfo(info: CardBlock.StatusInfo) {
        binding.cardLoanTitle.setTextOrHide(info.title)
        binding.cardLoanDescription.setTextOrHide(info.description)
        binding.cardLoanDescription.setKnownLinkClickListener(LoanStatusSpanClickListener(info))
    }

    /**
     * The colour fields are theme attribute ids, not colours. Null keeps each view's current
     * colour.
     */
    private fun bindPaymentInfo(paymentInfo: CardBlock.LoanPaymentInfo) {
        binding.loanStatusLayout.show()

        paymentInfo.backgroundColor?.let { binding.loanStatusLayout.setBackgroundColorAttr(it) }

        binding.loanStatusTitle.setTextOrHide(paymentInfo.title)
        paymentInfo.titleTextColor?.let { binding.loanStatusTitle.setTextColorAttr(it) }

        binding.amountDue.setTextOrHide(paymentInfo.amountText)
        paymentInfo.amountTextColor?.let { binding.amountDue.setTextColorAttr(it) }

        binding.dueDate.setTextOrHide(paymentInfo.dueText)
        paymentInfo.dueTextColor?.let { binding.dueDate.setTextColorAttr(it) }
    }

    private fun bindAdditionalInfo(additionalInfo: CardBlock.LoanAdditionalInfo) {
        binding.additionalInfo.setTextOrHide(additionalInfo.text)
    }

    /**
     * infoMessageToggle flips the message between GONE and VISIBLE. The message's close action
     * only hides it, so the toggle is the only way to reopen it.
     */
    private fun bindInfoMessage() {
        binding.infoMessageToggle.setOnClickListener {
            if (binding.infoMessageView.visibility == View.GONE) {
                binding.infoMessageView.setVisible(true)
            } else {
                binding.infoMessageView.setVisible(false)
            }
        }

        binding.infoMessageView.setOnCloseClickListener {
            binding.infoMessageView.setVisible(false)
        }
    }

    /**
     * Only the primary button and the pay-now button apply the block's enabled flag. The secondary
     * button ignores it.
     */
    private fun bindPrimaryButton(button: CardBlock.LoanButtonBlock) {
        binding.primaryButton.apply {
            setTextOrHide(button.text)
            setOnDebounceClickListener(button.clickListener)
            isEnabled = button.enabled
        }
    }

    private fun bindSecondaryButton(button: CardBlock.LoanButtonBlock) {
        binding.cardLoanFlatButtonRight.apply {
            setTextOrHide(button.text)
            setOnDebounceClickListener(button.clickListener)
        }
    }

    /**
     * The precedence matches the header: imageResId wins over imageAttributeId, and -1 means
     * unset.
     */
    private fun bindCurrentLoanAmountImage(loanAmount: CardBlock.LoanAmountImageBlock) {
        when {
            loanAmount.imageResId != -1 -> {
                binding.imgLoanLadder.showImageResource(loanAmount.imageResId)
            }
            loanAmount.imageAttributeId != -1 -> {
                binding.imgLoanLadder.run { setImageAttr(loanAmount.imageAttributeId) }
            }
        }
        binding.imgLoanLadder.setOnDebounceClickListener(loanAmount.clickListener)
        // This is assigned after the listener, so the block's clickable flag has the last word on
        // whether the image takes taps.
        binding.imgLoanLadder.isClickable = loanAmount.clickable
    }

    private fun bindForeclosurePayNowButton(foreclosurePayNowButton: CardBlock.LoanButtonBlock) {
        binding.foreclosurePayNowButton.apply {
            setTextOrHide(foreclosurePayNowButton.text)
            setOnDebounceClickListener(foreclosurePayNowButton.clickListener)
            isEnabled = foreclosurePayNowButton.enabled
        }
    }

    /**
     * Makes the foreclosure layout's own controls visible and hides the regular payment, title and
     * compact-progress views.
     */
    private fun hideForeclosureViews() {
        binding.apply {
            foreclosureViewLoanDetailsButton.setVisible(true)
            foreclosureLoanAmountLayout.setVisible(true)
            foreclosureWhyPayImage.setVisible(true)
            foreclosureEarlyPaymentBenefitLayout.setVisible(true)
            foreclosureLoanAmountLayout.setVisible(true)
            amountDue.setVisible(false)
            dueDate.setVisible(false)
            buttonsContainerLayout.setVisible(false)
            foreclosuresTitleLayout.setVisible(false)
            foreclosureAmountDueTitle.setVisible(false)
            foreclosureProgressBar.setVisible(false)
            loanStatusLayout.setVisible(false)
        }
    }

    private fun View.show() {
        visibility = View.VISIBLE
    }

    /**
     * Resolves a colour resource id against this view's context.
     */
    private fun View.getColor(@ColorRes colorId: Int): Int {
        return ContextCompat.getColor(context, colorId)
    }

    private fun ImageView.showImageResource(@DrawableRes resId: Int) {
        visibility = View.VISIBLE
        setImageResource(resId)
    }

    // Hides the view when there is no text to show.
    private fun TextView.setTextOrHide(sequence: CharSequence?) {
        // Only null hides the view. An empty string keeps it visible with no text.
        visibility = if (sequence == null) View.GONE else View.VISIBLE
        text = sequence
    }

    /**
     * Each subtype feeds one bind method in LoanCardView. Integer fields defaulting to -1 mean no
     * image resource or attribute.
     */
    sealed class CardBlock {
        data class LoanCardHeader(
            val imageId: Int = -1,
            @AttrRes val imageAttributeId: Int = -1,
            val statusTier: StatusTier? = null,
            val gravityPosition: IconPosition = IconPosition.CENTERED
        ) : CardBlock() {
            override fun toString(): String {
                return "Header(imageId=$imageId, imageAttributeId=$imageAttributeId, statusTier=$statusTier, gravityPosition=$gravityPosition)"
            }
        }

        /**
         * Without a handler argument, a DefaultLoanSpanClicksHandler is used.
         */
        data class StatusInfo(
            val title: String?,
            val description: CharSequence,
            val spanClicksHandler: LoanSpanClicksHandler = DefaultLoanSpanClicksHandler()
        ) : CardBlock() {
            /**
             * Any result other than HANDLED makes LoanStatusSpanClickListener throw
             * UnsupportedOperationException.
             */
            interface LoanSpanClicksHandler {
                fun handleSpanClick(spanType: MarkupParserContract.SpanType): SpanClickResult
            }

            enum class SpanClickResult {
                HANDLED,
                SPAN_NOT_SUPPORTED
            }
        }

        /**
         * Every colour field is a theme attribute id. Null leaves the matching view's colour as it
         * is.
         */
        open class LoanPaymentInfo(
            val title: String?,
            val amountText: String,
            val dueText: String,
            @AttrRes val backgroundColor: Int?,
            @AttrRes val titleTextColor: Int?,
            @AttrRes val amountTextColor: Int?,
            @AttrRes val dueTextColor: Int?
        ) : CardBlock()

        /**
         * Extends LoanPaymentInfo, so title, amountText, dueText and the attribute colours are
         * passed up to that class. The colour-like fields differ in kind. secondaryColor is a
         * colour resource, bannerColor and the icon fields are drawable resources, and
         * cardBackgroundColor is a raw colour int.
         */
        open class LoanForeclosuresInfo(
            val currentAmountText: String,
            val amountOnHomeScreen: String,
            val loanStartDateText: String,
            val loanStartDateWithYearText: String,
            val progressPercent: Int,
            val progressValue: Float,
            val firstLine: String?,
            val secondLine: String?,
            val selectedPaymentDate: String?,
            val progressMax: Float,
            title: String,
            amountText: String,
            dueText: String,
            val dueDateTextWithYearText: String,
            val listener: String?,
            extraText: String?,
            val dueAmountText: String?,
            val detailsText: String?,
            val loanDetailsTitle: String?,
            val shortText: String?,
            val progressColor: Int?,
            val amountIconRes: Int?,
            val iconColor: Int?,
            val detailsIcon: Int?,
            val amountLabel: String?,
            val styledText: SpannedString?,
            extraLabel: String?,
            val paymentDate: String?,
            val footerBannerText: String?,
            val cardBackgroundColor: Int?,
            @AttrRes backgroundColor: Int?,
            @AttrRes titleTextColor: Int?,
            @AttrRes amountTextColor: Int?,
            @AttrRes dueTextColor: Int?,
            val listenerActions: LoanForeclosuresActions?,
            val primaryButtonText: String?,
            val secondLineText: String?,
            val bannerText: String?,
            val bannerColor: Int?,
            val dueDateText: String?,
            val secondaryColor: Int?,
            val subtitleText: String?,
            val footerText: String?
        ) : LoanPaymentInfo(
            title,
            amountText,
            dueText,
            backgroundColor,
            titleTextColor,
            amountTextColor,
            dueTextColor
        ) {
            // Receives the expand, collapse, show and hide events from the foreclosure toggles,
            // and is also handed to the larger progress bar.
            interface LoanForeclosuresActions {
                fun onPaymentTapped()
                fun onProgressBarShown()
                fun onProgressBarHidden()
                fun onDetailsExpanded()
                fun onDetailsCollapsed()
            }
        }

        data class LoanAdditionalInfo(
            val text: String?
        ) : CardBlock() {
            override fun toString(): String {
                return "AdditionalInfo(text=$text)"
            }
        }

        /**
         * enabled defaults to true and is read only for the primary and pay-now buttons.
         */
        open class LoanButtonBlock(
            val text: String,
            val clickListener: () -> Unit,
            val enabled: Boolean = true
        ) : CardBlock()

        /**
         * clickable defaults to false, so the image ignores taps unless a subclass opts in, even
         * though a listener is always installed.
         */
        open class LoanAmountImageBlock(
            val imageResId: Int = -1,
            @AttrRes val imageAttributeId: Int = -1,
            val clickListener: () -> Unit,
            val clickable: Boolean = false
        ) : CardBlock()
    }
}
