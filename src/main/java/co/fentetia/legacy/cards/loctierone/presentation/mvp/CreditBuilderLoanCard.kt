/*
 * Shows the credit builder loan card and swaps one status-specific content view into its container
 * each time the presenter calls a show method. Construction inflates the layout, builds the Dagger
 * component to inject the presenter, and then calls the presenter's onStart, which picks the show
 * method to call. Every show method goes through showCardContent, so the container holds only the
 * newest content view. Error display is handed to the ErrorDisplayer passed in by the caller.
 */
package co.fentetia.legacy.cards.loctierone.presentation.mvp

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import co.fentetia.common.errorhandling.presentation.ActionableError
import co.fentetia.common.errorhandling.presentation.ErrorDisplayer
import co.fentetia.legacy.app.databinding.CreditBuilderLoanCardBinding
import co.fentetia.legacy.cards.loctierone.domain.model.LocTierOneStatus
import co.fentetia.legacy.cards.loctierone.presentation.mvp.disbursment.LocTierOneDisbursementContentView
import co.fentetia.legacy.cards.loctierone.presentation.mvp.disbursment.pending.LocTierOneDisbursementPendingContentView
import co.fentetia.legacy.cards.loctierone.presentation.mvp.ineligible.LocTierOneIneligibleContentView
import co.fentetia.legacy.cards.loctierone.presentation.mvp.locked.LocTierOneLockedContentView
import co.fentetia.legacy.cards.loctierone.presentation.mvp.overdue.LocTierOneOverdueContentView
import co.fentetia.legacy.cards.loctierone.presentation.mvp.pending.LocTierOnePendingContentView
import co.fentetia.legacy.cards.loctierone.presentation.mvp.repayment.LocTierOneRepaymentContentView
import co.fentetia.legacy.cards.loctierone.presentation.views.LocTierOneCardContentView
import co.fentetia.legacy.cardviews.BaseCardView
import co.fentetia.legacy.dagger.components.cards.loctierone.CreditBuilderLoanCardComponent

import javax.inject.Inject

@SuppressLint("ViewConstructor")
internal class CreditBuilderLoanCard(
        activity: AppCompatActivity,
        private val errorDisplayer: ErrorDisplayer
) : BaseCardView(activity), CreditBuilderLoanCardContract.View {

    /**
     * Set by the Dagger component in injectDependencies, so it must not be read before the init
     * block runs.
     */
    @Inject
    lateinit var presenter: CreditBuilderLoanCardContract.Presenter

    /**
     * Declared above the init block, so the layout is already inflated when onStart runs and the
     * presenter calls a show method.
     */
    private val binding = CreditBuilderLoanCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Injection must come before initComponent, because initComponent reads the lateinit presenter
     * and would throw if it were still unset.
     */
    init {
        injectDependencies()
        initComponent()
    }

    private fun injectDependencies() {
        // The component gets this card and its activity, which lets the object graph build a
        // presenter tied to this view.
        CreditBuilderLoanCardComponent.create(this, activity).inject(this)
    }

    /**
     * Clears the container before adding, so a second call (for example pending, then
     * disbursement) replaces the old view instead of stacking it, and then makes the container
     * visible.
     */
    private fun showCardContent(contentView: LocTierOneCardContentView) {
        binding.contentContainer.removeAllViews()
        binding.contentContainer.addView(contentView)

        binding.contentContainer.visibility = View.VISIBLE
    }

    /**
     * Error showing and hiding are passed to the injected displayer, so this card draws no error
     * UI itself.
     */
    override fun hideError() {
        errorDisplayer.hideError()
    }

    override fun initComponent() {
        presenter.onStart()
    }

    override fun onClick(v: View?) {
    }

    /**
     * Each content view gets the activity and the status data it displays and builds its own
     * content when it is constructed.
     */
    override fun showDisbursementContent(disbursementStatus: LocTierOneStatus.Disbursement) {
        showCardContent(LocTierOneDisbursementContentView(activity, disbursementStatus))
    }

    override fun showDisbursementPendingContent(disbursementPendingStatus: LocTierOneStatus.DisbursementPending) {
        showCardContent(LocTierOneDisbursementPendingContentView(activity, disbursementPendingStatus))
    }

    override fun showError(error: ActionableError, listener: () -> Unit) {
        errorDisplayer.showError(error, listener)
    }

    override fun showIneligibleContent() {
        showCardContent(LocTierOneIneligibleContentView(activity))

    }

    /**
     * Locked and pending content receive strings the presenter has already formatted, not a status
     * object.
     */
    override fun showLockedContent(amountOffered: String, hoursLocked: String) {
        showCardContent(LocTierOneLockedContentView(activity, amountOffered, hoursLocked))
    }

    override fun showOverdueContent(overdueStatus: LocTierOneStatus.Overdue) {
        showCardContent(LocTierOneOverdueContentView(activity, overdueStatus))
    }

    override fun showPendingContent(amountOffered: String) {
        showCardContent(LocTierOnePendingContentView(activity, amountOffered))
    }

    override fun showRepaymentContent(repaymentStatus: LocTierOneStatus.Repayment) {
        showCardContent(LocTierOneRepaymentContentView(activity, repaymentStatus))
    }

    override fun showAppNeedsUpdateContent() {
    }
}
