/*
 * Shows a loan that is ready to claim: the offered amount, an expiry line and a claim button.
 * Construction injects the presenter and then passes the status to it. The presenter then chooses
 * which expiration display method to call, while the view formats the amount itself. Clicks on the
 * claim button are passed back to the presenter.
 */
package co.fentetia.legacy.cards.loctierone.presentation.mvp.disbursment

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater

import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyFormatter
import co.fentetia.legacy.app.AppDrawables
import co.fentetia.legacy.app.StringIds
import co.fentetia.legacy.app.StyleIds
import co.fentetia.legacy.app.databinding.LocTierOneDisbursementContentBinding
import co.fentetia.legacy.cards.loctierone.domain.model.LocTierOneStatus
import co.fentetia.legacy.cards.loctierone.presentation.views.LocTierOneCardContentView
import co.fentetia.legacy.dagger.components.cards.loctierone.LocTierOneDisbursementContentComponent
import co.fentetia.common.utilities.TextViewUtils
import co.fentetia.utilities.view.setDebounceClickListener

import javax.inject.Inject

@SuppressLint("ViewConstructor")
class LocTierOneDisbursementContentView(
        private val activity: Activity,
        private val disbursementStatus: LocTierOneStatus.Disbursement
) : LocTierOneCardContentView(activity), LocTierOneDisbursementContentContract.View {
    @Inject
    lateinit var presenter: LocTierOneDisbursementContentContract.Presenter

    /**
     * Inflated before the init block, so expiration callbacks fired during onStartWithData find
     * the binding ready.
     */
    private val binding = LocTierOneDisbursementContentBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The presenter is injected before setupViews because setupViews calls it right away.
     */
    init {
        injectDependencies()
        setupViews()
    }

    private fun injectDependencies() {
        LocTierOneDisbursementContentComponent.create(this, activity).inject(this)
    }

    private fun setupViews() {
        // The presenter may call displayExpirationText or displayDueTodayExpirationText before
        // this method returns.
        presenter.onStartWithData(disbursementStatus)

        // The amount is formatted in the view with the money format that the status names, not by
        // the presenter.
        binding.amountTextView.text = MoneyFormatter.formatAmount(
                amountInMoney = disbursementStatus.loanAmountOffered,
                format = MoneyFormatter.getMoneyFormat(disbursementStatus.displayMoneyFormat)
        )

        // The debounced listener keeps rapid repeated taps from starting more than one claim.
        binding.claimLoanButton.setDebounceClickListener {
            presenter.onClaimLoanClicked()
        }
    }

    /**
     * Style, text and leading icon are all set together so that a switch between the two expiry
     * states replaces all three. In setCompoundDrawablesWithIntrinsicBounds, the zeros mean no
     * top, right or bottom drawable.
     */
    override fun displayDueTodayExpirationText() {
        TextViewUtils.setTextAppearance(binding.expirationTextView, StyleIds.expiration_text_due_today)
        binding.expirationTextView.text = context.getString(StringIds.disbursement_expires_today)
        binding.expirationTextView.setCompoundDrawablesWithIntrinsicBounds(AppDrawables.ic_expiration_due_today, 0, 0, 0)
    }

    override fun displayExpirationText(formattedDate: String) {
        TextViewUtils.setTextAppearance(binding.expirationTextView, StyleIds.expiration_text)
        // The date string from the presenter is inserted as the format argument of the expires-on
        // text.
        binding.expirationTextView.text = context.getString(StringIds.disbursement_expires_on, formattedDate)
        binding.expirationTextView.setCompoundDrawablesWithIntrinsicBounds(AppDrawables.ic_expiration, 0, 0, 0)
    }
}
