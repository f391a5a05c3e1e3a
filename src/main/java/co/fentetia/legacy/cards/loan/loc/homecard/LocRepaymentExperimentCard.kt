/*
 * Renders a repayment card whose content comes from a view model held at the activity scope.
 * Construction injects the factory and inflates the layout. Each attach subscribes to the card
 * state and two events, then asks for an update. Each state switches the card between a progress
 * indicator, an error handed to the error displayer, or filled-in balance, interest, fee,
 * due-date, message, savings and badge views. Clicks, visibility loss and refreshes go back to the
 * view model, and detach removes the subscriptions.
 */
package co.fentetia.legacy.cards.loan.loc.homecard

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import co.fentetia.common.core.presentation.views.BaseCardView2
import co.fentetia.common.core.presentation.views.Refreshable
import co.fentetia.common.errorhandling.presentation.ActionableError
import co.fentetia.common.errorhandling.presentation.ErrorDisplayer
import co.fentetia.legacy.app.R
import co.fentetia.legacy.cards.loan.loc.domain.model.LocRepaymentCardModel
import co.fentetia.legacy.dagger.component.card.CardComponentBuilder
import co.fentetia.legacy.home.bottomsheets.paymentsuccess.PaymentSuccessBottomSheet
import co.fentetia.legacy.home.bottomsheets.saving.SavingDetailsBottomSheet
import co.fentetia.ui.extensions.resolveColor
import co.fentetia.ui.extensions.setStyledText
import co.fentetia.ui.extensions.setTextRes
import co.fentetia.view.extension.setVisible
import co.fentetia.ui.extensions.showIf
import co.fentetia.utilities.view.setDebounceClickListener
import javax.inject.Inject

/**
 * The card is only built in code with an activity and an error displayer, so it has no
 * XML-inflation constructor.
 */
@SuppressLint("ViewConstructor")
class LocRepaymentExperimentCard(
    private val activity: AppCompatActivity,
    private val errorDisplayer: ErrorDisplayer,
) : BaseCardView2(activity), Refreshable {

    /**
     * Set by injectDependencies during init, before the lazy viewModel below is first read on
     * attach.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Lazy and keyed to the activity's ViewModelStore, so cards in the same activity get one
     * shared instance; the factory is consulted only when that instance is first created.
     */
    private val viewModel: LocRepaymentExperimentViewModel by activity.viewModels { factory }

    /**
     * Kept in a field so that removeObserver on detach gets the same instance that was registered;
     * a new method reference would not match.
     */
    private val cardStateObserver = Observer(::showCardState)

    /**
     * Injection has to come first so the factory exists, and inflation must happen before any
     * findViewById call below.
     */
    init {
        injectDependencies()
        initCardView()
    }

    /**
     * Unlike showProgressIndicator, this leaves error_layout's visibility as it was.
     */
    private fun dismissProgressIndicator() {
        findViewById<ConstraintLayout>(R.id.card_content).setVisible(true)
        findViewById<ProgressBar>(R.id.progress_indicator).setVisible(false)
    }

    /**
     * A pending payment wins: when paymentPendingBadgeTextRes is set, only the payment badge
     * shows. Otherwise today and late badges each appear when their own resource is set, and the
     * payment badge is hidden.
     */
    private fun displayBadges(stateUiModel: LocRepaymentCardStateUiModel.Success) = with(stateUiModel.uiModel) {
        when (paymentPendingBadgeTextRes) {
            null -> {
                findViewById<TextView>(R.id.today_text_badge).showIf(todayBadgeTextRes != null) {
                    // A null todayBadgeTextValue is formatted as an empty string rather than as
                    // "null".
                    findViewById<TextView>(R.id.today_text_badge).text = context.getString(todayBadgeTextRes!!, todayBadgeTextValue.orEmpty())
                }
                findViewById<TextView>(R.id.late_text_badge).showIf(lateBadgeTextRes != null) {
                    findViewById<TextView>(R.id.late_text_badge).text = context.getString(lateBadgeTextRes!!, lateBadgeText.orEmpty())
                }
                findViewById<TextView>(R.id.payment_text_badge).visibility = View.GONE
            }
            else -> {
                findViewById<TextView>(R.id.payment_text_badge).showIf(true) {
                    findViewById<TextView>(R.id.payment_text_badge).text = context.getString(paymentPendingBadgeTextRes)
                }
                findViewById<TextView>(R.id.today_text_badge).visibility = View.GONE
                findViewById<TextView>(R.id.late_text_badge).visibility = View.GONE
            }
        }
    }

    private fun initCardView() {
        LayoutInflater.from(context).inflate(R.layout.loc_repayment_experiment_card, this)
    }

    private fun injectDependencies() {
        CardComponentBuilder.get(activity).injectProfileComponent(this)
    }

    private fun observeViewModel(owner: LifecycleOwner) {
        viewModel.homeCardState.observe(owner, cardStateObserver)
        viewModel.savingDetailsEvent.observe(owner, ::showSavingDetails)
        viewModel.showPaymentSuccessDialog.observe(owner, ::showPaymentSuccessDialog)
    }

    /**
     * Progress is hidden first, then each section is filled, and badges come last.
     */
    private fun showCardData(locRepaymentCardStateUiModel: LocRepaymentCardStateUiModel.Success) = with(locRepaymentCardStateUiModel.uiModel) {
        dismissProgressIndicator()
        findViewById<TextView>(R.id.balance_text).text = balanceText
        // The colour value from the model is resolved against this view before being applied.
        findViewById<TextView>(R.id.balance_text).setTextColor(this@LocRepaymentExperimentCard.resolveColor(balanceTextColor))
        // A null repaymentDate is passed as "" into the title format.
        findViewById<TextView>(R.id.balance_title_text).text = context.getString(balanceTitleRes, repaymentDate.orEmpty())
        // Both conditions are needed: a format resource and the shouldShowTotalInterest flag.
        findViewById<Group>(R.id.total_interest_rate_group).showIf(totalInterestRateFormatTextRes != null && shouldShowTotalInterest) {
            findViewById<TextView>(R.id.total_interest_rate_label).text = context.getString(totalInterestRateLabelRes)
            // In interest-amount-only mode, just the amount text is shown; otherwise the format
            // resource gets the percentage and the amount, in that order.
            when {
                shouldShowInterestAmountOnly -> findViewById<TextView>(R.id.total_interest_rate_value).text = totalInterestRateValueText
                else -> findViewById<TextView>(R.id.total_interest_rate_value).text = context.getString(totalInterestRateFormatTextRes!!, totalInterestRatePercentageText, totalInterestRateValueText)
            }
        }
        // Visibility follows lateFeeText, while the label comes from lateFeeTextRes.
        findViewById<Group>(R.id.late_fee_group).showIf(lateFeeText != null) {
            findViewById<TextView>(R.id.late_fee_label).text = context.getString(lateFeeTextRes!!)
            findViewById<TextView>(R.id.late_fee_value).text = lateFeeText
        }
        findViewById<Group>(R.id.pay_by_group).showIf(dueDateLabelRes != null) {
            findViewById<TextView>(R.id.pay_by_label).text = context.getString(dueDateLabelRes!!)
            findViewById<TextView>(R.id.pay_by_value).text = dueDateText
        }
        findViewById<TextView>(R.id.late_message_text_title).showIf(paymentMessageTitleTextRes != null) {
            // The resource is read first, then its placeholders are filled by String.format with
            // the title value, and the result is set in bold.
            val title = context.getString(paymentMessageTitleTextRes!!).format(paymentMessageTitleTextValue)
            findViewById<TextView>(R.id.late_message_text_title).setStyledText(title, R.font.bold)
        }
        // The description is set every time, with no visibility toggle of its own.
        findViewById<TextView>(R.id.late_message_text_description).apply {
            setTextRes(paymentMessageDescriptionTextRes)
        }
        findViewById<Button>(R.id.savings_details_button).showIf(savingsButtonTextRes != null) {
            findViewById<Button>(R.id.savings_details_button).text = context.getString(savingsButtonTextRes!!)
        }
        displayBadges(locRepaymentCardStateUiModel)
    }

    /**
     * A null state is treated like Loading.
     */
    private fun showCardState(locRepaymentCardStateUiModel: LocRepaymentCardStateUiModel?) {
        when (locRepaymentCardStateUiModel) {
            is LocRepaymentCardStateUiModel.Error -> {
                // Content is shown again before the error is passed on together with the state's
                // callback.
                dismissProgressIndicator()
                showError(locRepaymentCardStateUiModel.actionableError, locRepaymentCardStateUiModel.callback)
            }
            is LocRepaymentCardStateUiModel.Success -> showCardData(locRepaymentCardStateUiModel)
            // Idle only hides the progress indicator, so whatever content was last bound stays in
            // place.
            LocRepaymentCardStateUiModel.Idle -> dismissProgressIndicator()
            LocRepaymentCardStateUiModel.Loading -> showProgressIndicator()
            null -> showProgressIndicator()
        }
    }

    private fun showError(actionableError: ActionableError, callback: () -> Unit) {
        errorDisplayer.showError(actionableError, callback)
    }

    /**
     * A null amount opens no sheet.
     */
    private fun showPaymentSuccessDialog(paymentSuccessTextAmount: String?) {
        if (paymentSuccessTextAmount != null) {
            PaymentSuccessBottomSheet.show(paymentSuccessTextAmount, activity.supportFragmentManager)
        }
    }

    private fun showProgressIndicator() {
        findViewById<ConstraintLayout>(R.id.card_content).setVisible(false)
        findViewById<ProgressBar>(R.id.progress_indicator).setVisible(true)
        // Any earlier error layout is hidden while loading.
        findViewById<LinearLayout>(R.id.error_layout).setVisible(false)
    }

    private fun showSavingDetails(locRepaymentCardModel: LocRepaymentCardModel) {
        SavingDetailsBottomSheet.show(locRepaymentCardModel, activity.supportFragmentManager)
    }

    /**
     * The lifecycle owner comes from the view tree, and attaching outside such a tree fails on !!.
     * Observers are added on every attach, which is why detach removes them. onUpdate runs after
     * they are in place, so its result is seen.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        observeViewModel(findViewTreeLifecycleOwner()!!)
        viewModel.onUpdate()

        // The payment button uses a plain listener, while the savings button below uses a
        // debounced one.
        findViewById<Button>(R.id.make_payment_button).setOnClickListener {
            viewModel.onMakePaymentClicked()
        }

        findViewById<Button>(R.id.savings_details_button).setDebounceClickListener {
            viewModel.onSavingDetailsClicked()
        }
    }

    override fun onDetachedFromWindow() {
        // Removes exactly the field instance registered in observeViewModel.
        viewModel.homeCardState.removeObserver(cardStateObserver)
        // The two events observe through wrappers of their own (SingleLiveEvent), so they are
        // removed by owner.
        findViewTreeLifecycleOwner()?.let {
            viewModel.savingDetailsEvent.removeObservers(it)
            viewModel.showPaymentSuccessDialog.removeObservers(it)
        }
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Both INVISIBLE and GONE, including visibility changes on an ancestor, call onPause.
        // Becoming visible again triggers nothing here.
        if (visibility != View.VISIBLE) viewModel.onPause()
    }

    /**
     * Results come back only through the observed homeCardState, not from this call.
     */
    override fun refresh() {
        viewModel.onUpdate()
    }
}
