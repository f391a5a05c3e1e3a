/*
 * Renders a loan card from optional content blocks that subclasses supply by overriding the
 * nullable properties below. All the work happens when the card is attached to a window. It finds
 * the hosting fragment and activity, injects dependencies, obtains the shared LoanCardViewModel,
 * and starts collecting the view model's effects and the progress-status flow. It then sends
 * OnStart, inflates the layout and binds each non-null block. Button clicks run the block's own
 * listener first and then report an OnComponentClick event to the view model.
 */
package co.fentetia.atlas.loans.card.base

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import co.fentetia.atlas.deeplink.MainCardProgressStatusProvider
import co.fentetia.atlas.home.presentation.model.AggregatedStatusInfo
import co.fentetia.atlas.loans.card.ApplyButton
import co.fentetia.atlas.loans.card.CardBlock
import co.fentetia.atlas.android.core.markup.MarkupParserContract.KnownSpanClicksListener
import co.fentetia.atlas.loans.card.IconPosition
import co.fentetia.atlas.loans.card.RecoveriesButton
import co.fentetia.atlas.loans.card.dagger.LoanCardViewComponent
import co.fentetia.atlas.loans.card.databinding.CardLoanBinding
import co.fentetia.common.mvvm.ext.launchInFragment
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.ptp.domain.models.PtpStatus
import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.view.extension.findFragmentForLayout
import co.fentetia.view.extension.findViewActivity
import co.fentetia.view.extension.resolveThemeData
import co.fentetia.view.extension.resolveThemeResourceId
import co.fentetia.view.extension.setTextColorRes
import co.fentetia.views.mvvm.LifeCycleOwnerCardView
import kotlinx.coroutines.launch
import mx.com.tala.R

/**
 * The constructor takes an extra aggregatedStatusInfo argument, so the card can only be created in
 * code, not inflated from XML.
 */
@SuppressLint("ViewConstructor")
abstract class LoanCardView(
    context: Context,
    private val aggregatedStatusInfo: AggregatedStatusInfo
) : LifeCycleOwnerCardView(context),
    ApplyButton.OnApplyForLoanClickListener {
    /**
     * Each block defaults to null, and nothing in this class binds the views of a null block.
     * Values are read only inside onAttachedToWindow, so overrides must be ready by then.
     */
    @Suppress("PropertyName")
    open val primaryButton: CardBlock.Button? = null

    @Suppress("PropertyName")
    open val secondaryButton: CardBlock.Button? = null

    /**
     * A var so setTertiaryButtonAsRecoveryButton can replace it. A replacement made after attach
     * is not bound until the view is attached again.
     */
    @Suppress("PropertyName")
    open var tertiaryButton: CardBlock.Button? = null

    @Suppress("PropertyName")
    open val header: CardBlock.Header? = null

    @Suppress("PropertyName")
    open val additionalInfo: CardBlock.AdditionalInfo? = null

    @Suppress("PropertyName")
    open val statusInfo: CardBlock.StatusInfo? = null

    @Suppress("PropertyName")
    open val paymentInfo: CardBlock.PaymentInfo? = null

    @Suppress("PropertyName")
    open val currentLoanAmountImage: CardBlock.CurrentLoanAmountImage? = null

    @Suppress("PropertyName")
    open val foreclosuresInfo: CardBlock.ForeclosuresInfo? = null

    @Suppress("PropertyName")
    open val foreclosurePayNowButton: CardBlock.Button? = null

    /**
     * Injected by injectLoanCardView during onAttachedToWindow. Touching these, or viewModel,
     * before the first attach throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var uiEffectHandler: LoanCardUiEffectHandler
    lateinit var viewModel: LoanCardViewModel
    /**
     * Assigned only after the layout is inflated, partway through onAttachedToWindow.
     */
    private lateinit var binding: CardLoanBinding
    lateinit var mainCardProgressStatusProvider: MainCardProgressStatusProvider
    /**
     * The hosting fragment itself; it receives the show and hide calls driven by the
     * progress-status flow.
     */
    private lateinit var withProgressIndicator: WithProgressIndicator

    /**
     * Final so subclasses cannot skip the setup. The also block runs after the superclass attach
     * has completed.
     */
    final override fun onAttachedToWindow() =
        super.onAttachedToWindow().also {
            val hostingFragment = findFragmentForLayout() ?: throw IllegalArgumentException(
                "Not able to find hosting fragment"
            )
            // The fragment must implement WithProgressIndicator, because the progress-status
            // collection below calls it.
            if (hostingFragment is WithProgressIndicator) {
                withProgressIndicator = hostingFragment
            } else {
                throw IllegalArgumentException("Hosting fragment must extend WithProgressIndicator")
            }

            val viewActivity =
                this.findViewActivity() as? FragmentActivity ?: error(
                    "Expected FragmentActivity but found null"
                )
            // The same activity fills both activity arguments of the component.
            LoanCardViewComponent.create(
                context,
                viewActivity,
                viewActivity
            ).injectLoanCardView(this)

            // The provider keys the instance by class within the view tree's store owner, so cards
            // under the same owner share one view model. The !! throws if the view has no tree
            // store owner.
            viewModel =
                ViewModelProvider(this.findViewTreeViewModelStoreOwner()!!, viewModelFactory)[LoanCardViewModel::class]

            // Effects are collected in the fragment's scope and handed to uiEffectHandler. This
            // collection is set up before the OnStart event below is sent.
            hostingFragment.launchInFragment {
                viewModel.effectFlow
                    .collect {
                        uiEffectHandler.handleUiEffect(it)
                    }
            }

            // Runs in this view's own lifecycleScope but is gated on the tree owner's lifecycle.
            // Collection stops below STARTED and restarts on return. With no tree owner, progress
            // status is never forwarded.
            findViewTreeLifecycleOwner()?.run {
                val fragmentLifecycle = this.lifecycle
                this@LoanCardView.lifecycleScope.launch {
                    mainCardProgressStatusProvider.statusFlow
                        .flowWithLifecycle(fragmentLifecycle, Lifecycle.State.STARTED)
                        .collect { status ->
                            when (status) {
                                MainCardProgressStatusProvider.Status.Visible ->
                                    withProgressIndicator.showProgressIndicator()

                                MainCardProgressStatusProvider.Status.Hidden ->
                                    withProgressIndicator.hideProgressIndicator()
                            }
                        }
                }
            }

            // Sent on every attach, carrying the status info given at construction.
            viewModel.handleEvent(LoanCardViewModel.Event.OnStart(aggregatedStatusInfo))

            LayoutInflater.from(context).inflate(R.layout.card_loan, this)
            binding = CardLoanBinding.bind(this)

            setCardBackgroundColor(context.getColor(R.color.cardview_background))

            // The header background is a theme attribute resolved to a color. A value of -1 marks
            // an image source as absent, and imageId wins over imageAttributeId. With imageId -1
            // and an attribute set, the themed resource is loaded but visibility is left as the
            // layout sets it.
            header?.run {
                with(binding.cardLoanBackground) {
                    setBackgroundColor(context.resolveThemeData(backgroundColor))
                    visibility = View.VISIBLE
                }
                with(binding.cardLoanStatusImage) {
                    if (imageId != -1) {
                        visibility = View.VISIBLE
                        setImageResource(imageId)
                    } else if (imageAttributeId != -1) {
                        setImageResource(resolveThemeResourceId(imageAttributeId))
                    }
                    // The cast requires the status image's parent to be a FrameLayout, or it
                    // throws ClassCastException.
                    val params = layoutParams as FrameLayout.LayoutParams
                    params.gravity =
                        when (gravityPosition) {
                            IconPosition.CENTERED ->
                                Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                            IconPosition.CENTERED_BOTTOM -> Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                        }
                    layoutParams = params
                }
            }

            foreclosuresInfo?.run {
            }

            // The background is a theme attribute, while the three text colors are color
            // resources. Each color is applied only when non-null, so a null one keeps the
            // layout's color.
            paymentInfo?.let {
                with(binding) {
                    with(loanStatusLayout) {
                        visibility = View.VISIBLE

                        it.backgroundColor?.let { bgColor ->
                            setBackgroundColor(
                                context.resolveThemeData(
                                    bgColor
                                )
                            )
                        }

                        loanStatusTitle.bindTextOrHide(it.title)
                        it.titleColor?.let { titleColor -> loanStatusTitle.setTextColorRes(titleColor) }

                        amountDue.bindTextOrHide(it.amount)
                        it.amountDueColor?.let { amountColor -> amountDue.setTextColorRes(amountColor) }

                        dueDate.bindTextOrHide(it.dueText)
                        it.dueDateColor?.let { dueDateColor -> dueDate.setTextColorRes(dueDateColor) }
                    }
                }
            }

            // Each text view is hidden when its text is null or empty.
            statusInfo?.let {
                with(binding.cardLoanDescription) {
                    binding.cardLoanTitle.bindTextOrHide(it.title)
                    bindTextOrHide(it.description)
                    linkDecorator = null
                    // Link decoration is cleared and known span clicks go to the block's handler.
                    // Any result other than HANDLED throws UnsupportedOperationException on the
                    // main thread at click time.
                    knownLinkClickListener = KnownSpanClicksListener { span ->
                        if (it.spanClicksHandler.handleSpanClick(span) != CardBlock.StatusInfo.SpanClickResult.HANDLED) {
                            throw UnsupportedOperationException(
                                "Span click not implemented for $span"
                            )
                        }
                    }
                }
            }

            // The block's listener runs before the event is sent. The event's text is re-read from
            // primaryButton at click time, and only this button and the pay-now button apply the
            // enabled flag.
            primaryButton?.let {
                with(binding.cardLoanFlatButtonTop) {
                    bindTextOrHide(it.text)

                    setDebounceClickListener {
                        it.clickListener.invoke()
                        viewModel.handleEvent(
                            LoanCardViewModel.Event.OnComponentClick(
                                "primary",
                                primaryButton?.text
                            )
                        )
                    }

                    isEnabled = it.enabled
                }
            }

            // Same flow as the primary button with label "secondary". Its enabled state is left as
            // the layout sets it.
            secondaryButton?.let {
                with(binding.cardLoanFlatButtonMiddle) {
                    bindTextOrHide(it.text)

                    setDebounceClickListener {
                        it.clickListener.invoke()
                        viewModel.handleEvent(
                            LoanCardViewModel.Event.OnComponentClick(
                                "secondary",
                                secondaryButton?.text
                            )
                        )
                    }
                }
            }

            // Same flow with label "tertiary", using whatever tertiaryButton held at attach time
            // for the listener.
            tertiaryButton?.let {
                with(binding.cardLoanFlatButtonBottom) {
                    bindTextOrHide(it.text)

                    setDebounceClickListener {
                        it.clickListener.invoke()
                        viewModel.handleEvent(
                            LoanCardViewModel.Event.OnComponentClick(
                                "tertiary",
                                tertiaryButton?.text
                            )
                        )
                    }
                }
            }

            additionalInfo?.run {
            }

            currentLoanAmountImage?.run {
            }

            foreclosurePayNowButton?.let {
                with(binding.foreclosurePayNowButton) {
                    bindTextOrHide(it.text)

                    // The listener is passed directly, so pay-now clicks send no OnComponentClick
                    // event to the view model.
                    setDebounceClickListener(it.clickListener)

                    isEnabled = it.enabled
                    foreclosuresInfo?.run {
                    }
                }
            }

            // A click on the card itself acts like its primary button, or else its secondary one
            (primaryButton ?: secondaryButton)?.let { button ->
                setDebounceClickListener {
                    // Reported as "card" with no text, so it is distinguishable from a direct
                    // click on the same button.
                    button.clickListener.invoke()
                    viewModel.handleEvent(
                        LoanCardViewModel.Event.OnComponentClick(
                            "card",
                            null
                        )
                    )
                }
            }
        }

    /**
     * Delegates to the view model, so it may only be called after the first attach.
     */
    final override fun onApplyForLoanClick() {
        viewModel.onApplyForLoanClick()
    }

    /**
     * The view model is supplied through a lambda, so it is read only when RecoveriesButton
     * invokes it. By then viewModel must be initialised, which means the card must already be
     * attached.
     */
    fun setTertiaryButtonAsRecoveryButton(ptpStatus: PtpStatus) {
        tertiaryButton =
            RecoveriesButton(context, ptpStatus) { viewModel }
    }

    companion object {
        /**
         * Empty and null text both give GONE; for example, "" hides the view, while " " keeps it
         * VISIBLE. The text is assigned in either case.
         */
        private fun TextView.bindTextOrHide(
            text: CharSequence?
        ) {
            this.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            this.text = text
        }
    }
}
