/*
 * Builds a card view that inflates its layout, gets its presenter through a Dagger component and
 * forwards clicks and visibility changes to it. The presenter sends balance, late status,
 * installments and errors back through the view interface. Construction injects, inflates and then
 * starts loading. Refresh reloads the data, and hiding the card pauses the presenter.
 */
package co.fentetia.legacy.paymentplan.presentation.loc

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.common.core.presentation.views.BaseCardView2
import co.fentetia.common.core.presentation.views.Refreshable
import co.fentetia.common.errorhandling.presentation.ActionableError
import co.fentetia.common.errorhandling.presentation.ErrorDisplayer
import co.fentetia.legacy.app.R
import co.fentetia.legacy.dagger.components.PaymentPlanCardComponent
import co.fentetia.utilities.view.setDebounceClickListener
import javax.inject.Inject

@SuppressLint("ViewConstructor")
class LoanPaymentPlanCard(
    private val activity: AppCompatActivity,
    private val errorDisplayer: ErrorDisplayer
) : BaseCardView2(activity), PaymentPlanCardView, Refreshable {

    @Inject
    lateinit var presenter: PaymentPlanCardPresenter

    /**
     * Injection must run first, because initCardView binds presenter::onMakePaymentClicked, and
     * reading the lateinit presenter before injection throws.
     */
    init {
        injectDependencies()
        initCardView()
        presenter.onStart()
    }

    override fun refresh() {
        presenter.onStart()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Only hiding the card pauses it; becoming visible again does not restart anything, so
        // reloading happens only through refresh.
        if (visibility != View.VISIBLE) presenter.onPause()
    }

    override fun showLateLabel(show: Boolean) {
        findViewById<TextView>(R.id.tv_late).visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showError(error: ActionableError, listener: () -> Unit) =
        errorDisplayer.showError(error, listener)

    override fun hideError() = errorDisplayer.hideError()

    override fun showBalance(balance: String) {
        findViewById<TextView>(R.id.txt_loc_balance).text = balance
    }

    override fun showInstallments(installments: List<UiInstallment>) {
        // A new adapter is created on every call, which replaces the previous list instead of
        // updating it.
        findViewById<RecyclerView>(R.id.recycler_payment_plan).adapter = InstallmentAdapter(context, installments)
    }

    private fun initCardView() {
        LayoutInflater.from(context).inflate(R.layout.view_loan_payment_plan_card, this)

        // Nested scrolling is turned off so the list scrolls with its parent instead of on its
        // own.
        ViewCompat.setNestedScrollingEnabled(findViewById(R.id.recycler_payment_plan), false)
        findViewById<Button>(R.id.make_payment_button).setDebounceClickListener(presenter::onMakePaymentClicked)
    }

    private fun injectDependencies() {
        PaymentPlanCardComponent.create(this, activity).inject(this)
    }
}
