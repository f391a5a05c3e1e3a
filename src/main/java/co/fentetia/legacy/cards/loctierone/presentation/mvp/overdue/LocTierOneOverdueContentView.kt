/*
 * A card content view for an overdue loan that wires itself up on construction. Its init block
 * injects the presenter through OverdueContentComponent and then hands the status to it. The
 * presenter calls back into one of the two display methods before the amount and the pay-button
 * listener are set. The binding is declared above init, so it is inflated before those callbacks
 * touch it.
 */
package co.fentetia.legacy.cards.loctierone.presentation.mvp.overdue

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyFormatter
import co.fentetia.legacy.app.StringIds
import co.fentetia.legacy.app.databinding.OverdueContentBinding
import co.fentetia.legacy.cards.loctierone.domain.model.LocTierOneStatus
import co.fentetia.legacy.cards.loctierone.presentation.views.LocTierOneCardContentView
import co.fentetia.legacy.dagger.component.cards.loctierone.OverdueContentComponent
import co.fentetia.utilities.view.setDebounceClickListener
import javax.inject.Inject

@SuppressLint("ViewConstructor")
class LocTierOneOverdueContentView(
    private val activity: Activity,
    private val overdueStatus: LocTierOneStatus.Overdue
) : LocTierOneCardContentView(activity), LocTierOneOverdueContentContract.View {

    /**
     * Filled by injectDependencies, so setupViews must not run before it.
     */
    @Inject lateinit var presenter: LocTierOneOverdueContentContract.Presenter

    private val binding: OverdueContentBinding =
        OverdueContentBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        injectDependencies()
        setupViews()
    }

    private fun injectDependencies() {
        OverdueContentComponent.Factory.create(this, activity)
            .inject(this)
    }

    private fun setupViews() {
        presenter.onStartWithData(overdueStatus)
        with(binding) {
            // Formats the outstanding loan amount with the formatter chosen by the status's
            // display money format.
            amountTextView.text = MoneyFormatter.format(
                overdueStatus.loanAmountOutstanding,
                MoneyFormatter.formatterFor(overdueStatus.displayMoneyFormat)
            )
            payButton.setDebounceClickListener { presenter.onPayButtonClicked() }
        }
    }

    override fun displayLateText() {
        with(binding) {
            // Shows the late label. The description uses a string with no arguments, unlike the
            // overdue case, which inserts the due date.
            lateTextView.visibility = View.VISIBLE
            descriptionTextView.text = context.getString(StringIds.overdueLateDescription)
        }
    }

    override fun displayOverdueText(formattedDueDate: String) {
        with(binding) {
            overdueDateTextView.visibility = View.VISIBLE
            descriptionTextView.text = context.getString(StringIds.overdueDueDateDescription, formattedDueDate)
        }
    }
}
