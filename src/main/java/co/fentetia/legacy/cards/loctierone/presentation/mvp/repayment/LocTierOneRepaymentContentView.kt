/*
 * Card content view for a loan in repayment that configures itself on construction. Its init block
 * injects the presenter via RepaymentContentComponent, then passes the status to it. The presenter
 * calls back into displayDueText or displayDueTodayText before the amount and the pay listener are
 * set. The binding is declared above init, so it is already inflated when those callbacks run.
 */
package co.fentetia.legacy.cards.loctierone.presentation.mvp.repayment

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyFormatter
import co.fentetia.legacy.app.AppDrawables
import co.fentetia.legacy.app.StringIds
import co.fentetia.legacy.app.StyleIds
import co.fentetia.legacy.app.databinding.RepaymentContentBinding
import co.fentetia.legacy.cards.loctierone.domain.model.LocTierOneStatus
import co.fentetia.legacy.cards.loctierone.presentation.views.LocTierOneCardContentView
import co.fentetia.legacy.dagger.component.cards.loctierone.RepaymentContentComponent
import co.fentetia.ui.text.setTextStyle
import co.fentetia.utilities.view.setDebounceClickListener
import javax.inject.Inject

@SuppressLint("ViewConstructor")
class LocTierOneRepaymentContentView(
    private val activity: Activity,
    private val repaymentStatus: LocTierOneStatus.Repayment
) : LocTierOneCardContentView(activity), LocTierOneRepaymentContentContract.View {

    /**
     * Lateinit and filled by injectDependencies, which therefore has to run before setupViews.
     */
    @Inject lateinit var presenter: LocTierOneRepaymentContentContract.Presenter

    private val binding: RepaymentContentBinding =
        RepaymentContentBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        injectDependencies()
        setupViews()
    }

    private fun injectDependencies() {
        RepaymentContentComponent.Factory.create(this, activity)
            .inject(this)
    }

    private fun setupViews() {
        presenter.onStartWithData(repaymentStatus)
        with(binding) {
            // The amount uses the formatter selected by the status's display money format rather
            // than a fixed one.
            amountTextView.text = MoneyFormatter.format(
                repaymentStatus.loanAmountOutstanding,
                MoneyFormatter.formatterFor(repaymentStatus.displayMoneyFormat)
            )
            payButton.setDebounceClickListener { presenter.onPayButtonClicked() }
        }
    }

    /**
     * Sets the title, the description and the expiration line's style, text and icon, the same
     * fields displayDueTodayText sets, so whichever runs last decides all of them. The due date
     * goes into both the description and the expiration strings.
     */
    override fun displayDueText(formattedDueDate: String) {
        with(binding) {
            titleTextView.text = context.getString(StringIds.repaymentDueTitle)
            descriptionTextView.text = context.getString(StringIds.repaymentDueDescription, formattedDueDate)

            expirationTextView.setTextStyle(StyleIds.dueTextStyle)
            expirationTextView.text = context.getString(StringIds.repaymentDueExpiration, formattedDueDate)
            // Drawable only on the start side; zero for top, right and bottom means no drawable
            // there.
            expirationTextView.setCompoundDrawablesWithIntrinsicBounds(AppDrawables.dueIcon, 0, 0, 0)
        }
    }

    override fun displayDueTodayText() {
        with(binding) {
            titleTextView.text = context.getString(StringIds.repaymentDueTodayTitle)
            descriptionTextView.text = context.getString(StringIds.repaymentDueTodayDescription)

            expirationTextView.setTextStyle(StyleIds.dueTodayTextStyle)
            expirationTextView.text = context.getString(StringIds.repaymentDueTodayExpiration)
            expirationTextView.setCompoundDrawablesWithIntrinsicBounds(AppDrawables.dueTodayIcon, 0, 0, 0)
        }
    }
}
