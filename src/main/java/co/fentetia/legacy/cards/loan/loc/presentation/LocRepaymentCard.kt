/*
 * Shows a line-of-credit repayment card as a custom card view driven by an injected presenter
 * through the contract's view methods. Construction injects the presenter, passing this card as
 * its view, and then inflates the card layout into itself. Attaching to a window asks the
 * presenter for an update and wires both buttons to it; becoming non-visible tells it to pause.
 * Each view method finds a child by id and sets its text, color or visibility, so what is on
 * screen depends on the order the presenter calls them. Errors go to the supplied ErrorDisplayer.
 */
package co.fentetia.legacy.cards.loan.loc.presentation

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyFormatter
import co.fentetia.common.core.presentation.views.BaseCardView2
import co.fentetia.common.core.presentation.views.Refreshable
import co.fentetia.common.errorhandling.presentation.ActionableError
import co.fentetia.common.errorhandling.presentation.ErrorDisplayer
import co.fentetia.legacy.app.ColorRes2
import co.fentetia.legacy.app.LayoutIds
import co.fentetia.legacy.app.StringIds
import co.fentetia.legacy.app.ViewIds
import co.fentetia.legacy.cards.loan.loc.LocCustomProgressBar
import co.fentetia.legacy.dagger.cards.loan.LocRepaymentCardComponent
import co.fentetia.view.extension.setVisible

import javax.inject.Inject

/**
 * Lint flags custom views without the (Context, AttributeSet) constructor; this card takes an
 * activity and an ErrorDisplayer, so it can only be built in code, not inflated from XML.
 */
@SuppressLint("ViewConstructor")
class LocRepaymentCard(
    private val activity: AppCompatActivity,
    private val errorDisplayer: ErrorDisplayer
) : BaseCardView2(activity),
        Refreshable,
        LocRepaymentCardContract.View {

    /**
     * Set by the component in injectDependencies; any use before that throws
     * UninitializedPropertyAccessException, so injection must stay the first step of init.
     */
    @Inject
    lateinit var presenter: LocRepaymentCardContract.Presenter

    init {
        // Runs before inflation so the presenter exists before any child view does; neither step
        // calls the presenter, so the presenter's first use comes later, at attach.
        injectDependencies()
        initCardView()
    }

    private fun initCardView() {
        // Inflating with this card as root attaches the layout's children directly to it, so every
        // findViewById below searches that inflated tree, and each `!!` throws if an id is missing
        // from the layout.
        LayoutInflater.from(context).inflate(LayoutIds.locRepaymentCard, this)
    }

    private fun injectDependencies() {
        // The factory receives this card as well as the activity, which is how the presenter gets
        // its view reference.
        LocRepaymentCardComponent.Factory.create(this, activity).inject(this)
    }

    override fun dismissProgressIndicator() {
        // Only hides the spinner; the content stays hidden until showCardContent is called,
        // because showProgressIndicator hid it.
        findViewById<ProgressBar>(ViewIds.progressIndicator)!!.setVisible(false)
    }

    override fun hideCardContent() {
        findViewById<ConstraintLayout>(ViewIds.cardContent)!!.setVisible(false)
    }

    override fun hideError() {
        errorDisplayer.hideError()
    }

    override fun hideSelectedDate() {
        findViewById<Group>(ViewIds.selectedDayGroup)!!.setVisible(false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Every attach, including a re-attach, asks for a fresh update; the click listeners below
        // replace any set on an earlier attach.
        presenter.onUpdate()

        findViewById<Button>(ViewIds.makePaymentButton)!!.setOnClickListener {
            presenter.onMakePaymentClicked()
        }
        findViewById<Button>(ViewIds.waiverOfferedButton)!!.setOnClickListener {
            presenter.onWaiverOfferedClicked()
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Fires for changes on this view or an ancestor; INVISIBLE and GONE both pause the
        // presenter, while returning to VISIBLE triggers nothing here and waits for refresh or a
        // re-attach.
        if (visibility != View.VISIBLE) {
            presenter.onPause()
        }
    }

    /**
     * Same entry point as attach, so a refresh reloads the card the same way.
     */
    override fun refresh() = presenter.onUpdate()

    override fun setAmountDueText(amountDueTextResId: Int) {
        findViewById<TextView>(ViewIds.amountDueText)!!.text =
            context.getString(amountDueTextResId)
    }

    override fun setGovtTaxForLatefee(
        amount: Money,
        moneyFormat: MoneyAmountFormatPattern
    ) {
        // Both tax setters share the govtTaxAmount string and insert the formatted amount as its
        // format argument; only the target TextView differs.
        val formattedMoneyAmount = MoneyFormatter.format(
            money = amount,
            moneyAmountFormatPattern = moneyFormat
        )
        findViewById<TextView>(ViewIds.govtTaxForLatefeeText)!!.text =
            context.getString(StringIds.govtTaxAmount, formattedMoneyAmount)
    }

    override fun setGovtTaxForServiceRate(
        amount: Money,
        moneyFormat: MoneyAmountFormatPattern
    ) {
        val formattedMoneyAmount = MoneyFormatter.format(
            money = amount,
            moneyAmountFormatPattern = moneyFormat
        )
        findViewById<TextView>(ViewIds.govtTaxForServiceRateText)!!.text =
            context.getString(StringIds.govtTaxAmount, formattedMoneyAmount)
    }

    override fun setLightSelectedDateImage() {
        findViewById<LocCustomProgressBar>(ViewIds.locProgressBar)!!
            .setLightSelectedDateImage()
    }

    override fun setOrangeProgressBar() {
        // Turns the amount and both day labels orange along with the bar; setPrimaryColorForAmount
        // later restores only the amount, so the day labels stay orange.
        findViewById<TextView>(ViewIds.loanAmount)!!
            .setTextColor(ContextCompat.getColor(context, ColorRes2.orange))
        findViewById<TextView>(ViewIds.startDayValue)!!
            .setTextColor(ContextCompat.getColor(context, ColorRes2.orange))
        findViewById<TextView>(ViewIds.lastDayValue)!!
            .setTextColor(ContextCompat.getColor(context, ColorRes2.orange))
        findViewById<LocCustomProgressBar>(ViewIds.locProgressBar)!!
            .setBackgroundColorAsOrange()
    }

    override fun setPrimaryColorForAmount() {
        findViewById<TextView>(ViewIds.loanAmount)!!
            .setTextColor(ContextCompat.getColor(context, ColorRes2.primary))
    }

    /**
     * Writes only the formatted amount into totalInterestText, while updateLoanTerms writes rate
     * and amount into the same view, so whichever runs last decides what the user sees.
     */
    override fun setTotalInterest(locRepaymentCardUiModel: LocRepaymentCardUiModel) {
        val moneyFormat = locRepaymentCardUiModel.moneyFormat
        val totalInterestAmount = MoneyFormatter.format(
            money = locRepaymentCardUiModel.interestScheduleOnCurrentDay.totalInterestAmount,
            moneyAmountFormatPattern = moneyFormat
        )
        findViewById<TextView>(ViewIds.totalInterestText)!!
            .text = totalInterestAmount
    }

    override fun setVisibilityOfBorrowAgainText(isVisible: Boolean) {
        findViewById<TextView>(ViewIds.borrowAgainText)!!.setVisible(isVisible)
    }

    override fun setVisibilityOfGovtTaxText(isVisible: Boolean) {
        findViewById<Group>(ViewIds.exciseTaxGroup)!!.setVisible(isVisible)
    }

    override fun setVisibilityOfLateFeeComponents(isVisible: Boolean) {
        // Shows or hides the group and the warning text together;
        // updateUiIfUserIsPastMaximumDueDay shows the group alone.
        findViewById<Group>(ViewIds.lateFeeGroup)!!.setVisible(isVisible)
        findViewById<TextView>(ViewIds.lateFeeWarningText)!!.setVisible(isVisible)
    }

    override fun setVisibilityOfPayTodayAboveMakePaymentButton(isVisible: Boolean) {
        findViewById<TextView>(ViewIds.payTodayTextAboveMakePaymentButton)!!.setVisible(isVisible)
    }

    override fun setVisibilityOfPayTodayBelowMakePaymentButtonGroup(isVisible: Boolean) {
        findViewById<Group>(ViewIds.payTodayTextBelowMakePaymentButtonGroup)!!.setVisible(isVisible)
    }

    override fun setVisibilityOfProgressBar(isVisible: Boolean) {
        findViewById<LocCustomProgressBar>(ViewIds.locProgressBar)!!.setVisible(isVisible)
        findViewById<TextView>(ViewIds.startDayValue)!!.setVisible(isVisible)
        findViewById<TextView>(ViewIds.lastDayValue)!!.setVisible(isVisible)
    }

    override fun setWhiteColorAtUpperLayout() {
        findViewById<LinearLayout>(ViewIds.upperLayout)!!
            .setBackgroundColor(ContextCompat.getColor(context, ColorRes2.white))
    }

    override fun setWidthAsMatchParentForMakePaymentButton() {
        // Changes the existing layout params in place, so the wider size appears when the button
        // is next laid out.
        findViewById<Button>(ViewIds.makePaymentButton)!!
            .layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun showCardContent() {
        findViewById<ConstraintLayout>(ViewIds.cardContent)!!.setVisible(true)
    }

    override fun showError(error: ActionableError, listener: () -> Unit) {
        errorDisplayer.showError(error, listener)
    }

    override fun showProgressIndicator() {
        // Hides both content areas and the error layout so that only the spinner remains visible
        // while loading.
        findViewById<ConstraintLayout>(ViewIds.cardContent)!!.setVisible(false)
        findViewById<ConstraintLayout>(ViewIds.waiverOfferedCardContent)!!.setVisible(false)
        findViewById<ProgressBar>(ViewIds.progressIndicator)!!.setVisible(true)
        findViewById<LinearLayout>(ViewIds.errorLayout)!!.setVisible(false)
    }

    override fun showWaiverOffer() {
        findViewById<ConstraintLayout>(ViewIds.waiverOfferedCardContent)!!.setVisible(true)
    }

    /**
     * Switches to the waiver layout by showing the waived-amount and pay-by groups and hiding the
     * date, tax, pay-today and borrow-again views that the other methods may have shown.
     */
    override fun showWaiverUI() {
        findViewById<Group>(ViewIds.amountWaivedGroup)!!.setVisible(true)
        findViewById<Group>(ViewIds.payByGroup)!!.setVisible(true)
        findViewById<Group>(ViewIds.selectedDayGroup)!!.setVisible(false)
        findViewById<Group>(ViewIds.maxDueDateGroup)!!.setVisible(false)
        findViewById<Group>(ViewIds.exciseTaxGroup)!!.setVisible(false)
        findViewById<TextView>(ViewIds.payTodayTextAboveMakePaymentButton)!!.setVisible(false)
        findViewById<TextView>(ViewIds.borrowAgainText)!!.setVisible(false)
        findViewById<TextView>(ViewIds.payTodayTextBelowMakePaymentButton)!!.setVisible(false)
    }

    /**
     * Fills every text of the card from one UI model in a single pass, formatting each Money with
     * the model's moneyFormat; visibility is left to the other setters.
     */
    override fun updateLoanTerms(locRepaymentCardUiModel: LocRepaymentCardUiModel) {
        val moneyFormat = locRepaymentCardUiModel.moneyFormat
        val interestScheduleOnCurrentDay = locRepaymentCardUiModel.interestScheduleOnCurrentDay

        findViewById<TextView>(ViewIds.maxRepaymentDateText)!!
            .text = locRepaymentCardUiModel.maxRepaymentDate

        findViewById<TextView>(ViewIds.targetRepaymentDateText)!!
            .text = locRepaymentCardUiModel.targetRepaymentDate

        // A null waiverAmount clears the text to an empty string, so no waiver value from an
        // earlier update stays on screen.
        findViewById<TextView>(ViewIds.waiverAmountText)!!
            .text = locRepaymentCardUiModel.waiverAmount?.let {
            MoneyFormatter.format(
                money = it,
                moneyAmountFormatPattern = moneyFormat
            )
        } ?: ""

        findViewById<TextView>(ViewIds.waiverDueDateText)!!
            .text = locRepaymentCardUiModel.waiverDueDate

        findViewById<TextView>(ViewIds.lateFeesText)!!
            .text = MoneyFormatter.format(locRepaymentCardUiModel.lateFees, moneyFormat)

        val formattedTotalInterestAmount = MoneyFormatter.format(
            money = interestScheduleOnCurrentDay.totalInterestAmount,
            moneyAmountFormatPattern = moneyFormat
        )
        // The rate is turned into text with toString and passed with the formatted total as the
        // two format arguments of interestRateAndAmount.
        findViewById<TextView>(ViewIds.totalInterestText)!!.text =
            context.getString(
                StringIds.interestRateAndAmount,
                interestScheduleOnCurrentDay.interestRate.toString(),
                formattedTotalInterestAmount
            )

        findViewById<TextView>(ViewIds.serviceFeeText)!!
            .text = context.getString(locRepaymentCardUiModel.serviceFeeText)
        findViewById<TextView>(ViewIds.lateFeeText)!!
            .text = context.getString(locRepaymentCardUiModel.lateFeeText)

        findViewById<TextView>(ViewIds.loanAmount)!!
            .text =
            MoneyFormatter.format(money = locRepaymentCardUiModel.loanAmount, moneyAmountFormatPattern = moneyFormat)

        // startDay and maxDay are passed as the format argument of dayFormat for the labels at
        // each end of the bar.
        findViewById<TextView>(ViewIds.startDayValue)!!.text =
            context.getString(StringIds.dayFormat, locRepaymentCardUiModel.startDay)

        findViewById<TextView>(ViewIds.lastDayValue)!!.text =
            context.getString(StringIds.dayFormat, locRepaymentCardUiModel.maxDay)

        // Hands the bar the formatted amounts owed on the first repayment date and on the maximum
        // repayment date, in that order.
        findViewById<LocCustomProgressBar>(ViewIds.locProgressBar)!!.setAmount(
            MoneyFormatter.format(
                money = locRepaymentCardUiModel.loanAmountOnFirstRepaymentDate,
                moneyAmountFormatPattern = moneyFormat
            ),
            MoneyFormatter.format(
                money = locRepaymentCardUiModel.loanAmountOnMaxRepaymentDate,
                moneyAmountFormatPattern = moneyFormat
            )
        )
    }

    /**
     * The presenter computes the horizontal bias and the bar applies it; this method only forwards
     * the value.
     */
    override fun updatePositionOfAmountOnSelectedDate(horizontalBias: Float) {
        findViewById<LocCustomProgressBar>(ViewIds.locProgressBar)!!
            .updatePositionOfAmountOnSelectedDate(horizontalBias)
    }

    override fun updateProgress(progress: Int) {
        findViewById<LocCustomProgressBar>(ViewIds.locProgressBar)!!
            .setProgress(progress)
    }

    /**
     * Hides the selected-day group and replaces the amount-due text with the model's
     * avoid-late-fee string, overwriting any text from setAmountDueText.
     */
    override fun updateUiIfUserIsOnMaximumDueDayOrGracePeriod(locRepaymentCardUiModel: LocRepaymentCardUiModel) {
        findViewById<Group>(ViewIds.selectedDayGroup)!!
            .setVisible(false)

        findViewById<TextView>(ViewIds.amountDueText)!!.text =
            context.getString(locRepaymentCardUiModel.avoidLateFeeText)
    }

    /**
     * Swaps the maximum-due-date group for the late-fee group; the late-fee warning text keeps
     * whatever visibility it already had.
     */
    override fun updateUiIfUserIsPastMaximumDueDay() {
        findViewById<Group>(ViewIds.maxDueDateGroup)!!.setVisible(false)
        findViewById<Group>(ViewIds.lateFeeGroup)!!.setVisible(true)
    }

    override fun updateUiIfUserOnOrBeforeTargetRepaymentDay() {
        // Highlights the target-day label and the maximum repayment date text, not the target date
        // text.
        findViewById<TextView>(ViewIds.targetRepaymentDayLabel)!!
            .setTextColor(ContextCompat.getColor(context, ColorRes2.highlight))
        findViewById<TextView>(ViewIds.maxRepaymentDateText)!!
            .setTextColor(ContextCompat.getColor(context, ColorRes2.highlight))
    }
}
