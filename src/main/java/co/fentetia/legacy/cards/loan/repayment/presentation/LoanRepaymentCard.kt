/*
 * Hosts the loan repayment card as a view that inflates its own layout, gets its presenter through
 * injection and passes lifecycle events to it. Attaching to the window and `refresh` both trigger
 * a reload, and leaving the visible state pauses the presenter. The presenter then pushes results
 * back through the setters. `showProgressIndicator` hides the error and content areas. Content
 * comes back only when `setPaymentSchedule` runs, so a load that fails leaves the error area in
 * charge.
 */
package co.fentetia.legacy.cards.loan.repayment.presentation

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.common.core.presentation.views.BaseCardView2
import co.fentetia.common.core.presentation.views.Refreshable
import co.fentetia.common.errorhandling.presentation.ActionableError
import co.fentetia.common.errorhandling.presentation.ErrorDisplayer
import co.fentetia.legacy.app.LayoutIds
import co.fentetia.legacy.app.ViewIds
import co.fentetia.legacy.dagger.cards.loan.repayment.LoanRepaymentComponent
import co.fentetia.view.extension.setVisible
import javax.inject.Inject

@SuppressLint("ViewConstructor") // No attr constructor used
class LoanRepaymentCard(
    private val activity: AppCompatActivity,
    private val errorDisplayer: ErrorDisplayer
) : BaseCardView2(activity), LoanRepaymentCardContract.View, Refreshable {

    /**
     * Filled in by `injectDependencies` during `init`, so it is ready before any lifecycle
     * callback can reach it.
     */
    @Inject lateinit var presenter: LoanRepaymentCardContract.Presenter

    init {
        injectDependencies()
        initCardView()
    }

    override fun showError(error: ActionableError, listener: () -> Unit) = errorDisplayer.showError(error, listener)
    override fun hideError() = errorDisplayer.hideError()

    /**
     * Each attach starts a fresh load, so re-adding the card to a window always refetches its
     * data.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.onUpdate()
    }

    /**
     * Only the non-visible case is handled. Becoming visible again does not reload; only a
     * re-attach or `refresh` does.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility != View.VISIBLE) {
            presenter.onPause()
        }
    }

    override fun refresh() = presenter.onUpdate()

    override fun setPaidDetailText(paidDetailText: String) {
        // `!!` throws if the id is missing from `card_loan_repayment`, so these setters need the
        // layout inflated in `init`.
        findViewById<TextView>(ViewIds.paid_detail_text)!!.text = paidDetailText
    }

    override fun setPaymentSchedule(installments: List<InstallmentPresentation>) {
        // This container is hidden by `showProgressIndicator` and `dismissProgressIndicator` does
        // not restore it. This is the only place content is shown again.
        val paymentScheduleContainerLayout = findViewById<ConstraintLayout>(ViewIds.card_content)!!
        paymentScheduleContainerLayout.setVisible(true)

        val installmentRecyclerView = findViewById<RecyclerView>(ViewIds.installments_list)!!
        // A new adapter replaces the old one on every load, and pay clicks go straight to the
        // presenter.
        installmentRecyclerView.adapter = InstallmentAdapter(
            context = context,
            installments = installments,
            onPayButtonClicked = presenter::onPayButtonClicked
        )
    }

    override fun setPaymentProgress(progress: Int) {
        findViewById<ProgressBar>(ViewIds.payment_progress)!!.progress = progress
    }

    override fun setProgressLabelStatus(status: String) {
        findViewById<TextView>(ViewIds.progress_label_status)!!.text = status
    }

    /**
     * Hides the error and content areas as well, so only the spinner shows while loading.
     */
    override fun showProgressIndicator() {
        val progressIndicator = findViewById<ProgressBar>(ViewIds.progress_indicator)!!
        progressIndicator.setVisible(true)

        val errorView = findViewById<LinearLayout>(ViewIds.error_layout)!!
        errorView.setVisible(false)

        val contentView = findViewById<ConstraintLayout>(ViewIds.card_content)!!
        contentView.setVisible(false)
    }

    /**
     * Hides only the spinner. What follows it depends on whether the schedule or an error is then
     * shown.
     */
    override fun dismissProgressIndicator() {
        val progressIndicator = findViewById<ProgressBar>(ViewIds.progress_indicator)!!
        progressIndicator.setVisible(false)
    }

    private fun initCardView() {
        val inflater = LayoutInflater.from(context)
        // Passing `this` as root attaches the inflated children directly to the card.
        inflater.inflate(LayoutIds.card_loan_repayment, this)
    }

    private fun injectDependencies() =
        LoanRepaymentComponent.Factory.create(view = this, activity = activity).inject(view = this)
}
