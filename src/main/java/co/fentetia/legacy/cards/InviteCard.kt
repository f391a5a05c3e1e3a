/*
 * A referral invite card driven by an injected presenter. It injects, inflates and starts the
 * presenter inside its constructor, and stops the presenter when the host activity is destroyed.
 * The presenter switches the card between two states. The loading state hides the content and adds
 * a progress bar. The content state fills in the title, the description, an optional loan increase
 * amount and a matching icon.
 */
package co.fentetia.legacy.cards

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyFormatter
import co.fentetia.legacy.app.AppDrawables
import co.fentetia.legacy.app.LayoutIds
import co.fentetia.legacy.app.ViewIds
import co.fentetia.legacy.cards.invite.InviteCardContract
import co.fentetia.legacy.cardviews.BaseCardView
import co.fentetia.legacy.dagger.injectors.InviteCardInjector
import co.fentetia.referrals.domain.models.InviteCardInfo
import co.fentetia.utilities.view.ContinueClickListener
import javax.inject.Inject

@SuppressLint("ViewConstructor")
class InviteCard(
    activity: AppCompatActivity
) : BaseCardView(activity), InviteCardContract.View {

    @Inject
    lateinit var presenter: InviteCardContract.Presenter

    init {
        // Injection must precede onStart, which reads the lateinit presenter. initComponent then
        // inflates the layout before onStart, so the presenter can call back into the views.
        InviteCardInjector.inject(this, activity)
        initComponent()
        presenter.onStart(this)
    }

    override fun initComponent() {
        LayoutInflater.from(activity).inflate(LayoutIds.card_invite, this)
        setOnClickListener(ContinueClickListener(this))
    }

    override fun onClick(view: View) {
        presenter.onCardClicked()
    }

    override fun onHostActivityDestroy() {
        super.onHostActivityDestroy()
        presenter.onStop()
    }

    override fun refresh() {
        presenter.onContentUpdateRequested()
    }

    override fun showContentState(inviteCardInfo: InviteCardInfo) {
        // Reverses showLoadingState: the progress bar goes first, and the content is shown only
        // after every field is set.
        removeProgressBar()
        findViewById<TextView>(ViewIds.tv_title)!!.text = inviteCardInfo.title
        findViewById<TextView>(ViewIds.tv_description)!!.text = inviteCardInfo.description
        // Hidden first, so content without an increase never leaves a previously shown amount
        // visible.
        findViewById<TextView>(ViewIds.loan_increase_amount_text)!!.visibility = GONE
        // With an increase present, the amount is formatted signed, with the currency at the end
        // and no decimals, and then made visible.
        inviteCardInfo.loanIncreaseAmount?.let { amount ->
            findViewById<TextView>(ViewIds.loan_increase_amount_text)!!.text = MoneyFormatter.format(
                amount,
                MoneyAmountFormatPattern.SIGNED_WITH_CURRENCY_AT_END_WITHOUT_DECIMAL
            )
            findViewById<TextView>(ViewIds.loan_increase_amount_text)!!.visibility = VISIBLE
        }
        // The icon uses the same null check as the amount text, so icon and amount always agree.
        findViewById<ImageView>(ViewIds.active_image)!!.setImageResource(
            if (inviteCardInfo.loanIncreaseAmount != null)
                AppDrawables.ic_invite_loan_increase else AppDrawables.ic_invite
        )
        showContent()
    }

    override fun showLoadingState() {
        hideContent()
        addProgressBar()
    }
}
