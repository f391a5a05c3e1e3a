/*
 * A card showing an early repayment bonus, driven by an injected presenter through an MVP
 * contract. Construction injects the presenter and inflates the layout. Attachment to the window
 * starts the presenter, losing visibility pauses it, and refresh asks it for new content. The
 * presenter calls back showCardContent to put the formatted amount in the title, and showLearnMore
 * to open a dialog whose make-payment button routes back to the presenter.
 */
package co.fentetia.legacy.cards

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.legacy.app.LayoutIds
import co.fentetia.legacy.app.StringIds
import co.fentetia.legacy.app.ViewIds
import co.fentetia.legacy.cards.earlyrepayment.presentation.mvp.EarlyRepayCardContract
import co.fentetia.legacy.cardviews.BaseCardView
import co.fentetia.legacy.dagger.DaggerWrapper
import co.fentetia.utilities.AmountFormatter
import co.fentetia.utilities.view.ContinueClickListener
import javax.inject.Inject

@SuppressLint("ViewConstructor")
class EarlyRepayBonusCard(activity: AppCompatActivity) : BaseCardView(activity),
    EarlyRepayCardContract.View {

    @Inject
    lateinit var presenter: EarlyRepayCardContract.Presenter

    /**
     * Injection runs first, so the lateinit presenter is set before any click, attach or
     * visibility callback can reach it.
     */
    init {
        injectDependencies()
        initComponent()
    }

    private fun injectDependencies() {
        DaggerWrapper
            .createEarlyRepayComponent(activity)
            .inject(this)
    }

    override fun hide() {
        super.setVisibility(View.GONE)
    }

    override fun initComponent() {
        LayoutInflater.from(activity).inflate(LayoutIds.card_early_repay_bonus, this)
        setOnClickListener(ContinueClickListener(this))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.onStart(this)
    }

    override fun onClick(view: View) {
        presenter.onCardClicked()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Both INVISIBLE and GONE pause the presenter. Becoming visible again does not restart it
        // here; only a new attach calls onStart.
        if (visibility != View.VISIBLE) {
            presenter.onPause()
        }
    }

    override fun refresh() {
        presenter.onContentUpdateRequested()
    }

    override fun showCardContent(bonusAmount: Double) {
        // Formats the bonus with the currency symbol from resources before inserting it into the
        // title string.
        val amount = AmountFormatter.formatAmount(
            activity,
            bonusAmount,
            activity.getString(StringIds.currency_symbol)
        )
        findViewById<TextView>(ViewIds.tv_title)!!.text =
            activity.getString(StringIds.early_repay_bonus_title, amount)
    }

    override fun showLearnMore(bonusAmount: Double) {
        // The dialog's make-payment button runs a bound reference to this presenter's
        // onMakePaymentClicked.
        LearnMoreDialogFragment.showLearnMoreDialog(
            activity.supportFragmentManager,
            bonusAmount,
            presenter::onMakePaymentClicked
        )
    }
}
