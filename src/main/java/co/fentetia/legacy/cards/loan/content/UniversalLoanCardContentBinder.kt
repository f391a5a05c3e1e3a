/*
 * Binds the general loan card for every type that the apply and waiver binders don't handle. bind
 * first copies the texts, the background color and the status image from the model. displayViews
 * then decides which views show and how they are colored. Most views are only switched to visible
 * when their value is present and are never hidden here. The card background and the two buttons
 * are the exceptions: they are always set one way or the other.
 */
package co.fentetia.legacy.cards.loan.content

import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.TextView
import androidx.core.content.ContextCompat
import co.fentetia.legacy.app.ColorRes2
import co.fentetia.legacy.cards.loan.LoanCardViewHolder
import co.fentetia.legacy.model.loancard.LoanCardUiModel
import co.fentetia.legacy.utilities.Utility.LoanCardType.LOAN_DUE_EXTENDED_POST_ROLLOVER
import co.fentetia.legacy.utilities.Utility.LoanCardType.LOAN_DUE_EXTENDED_PRE_ROLLOVER
import co.fentetia.legacy.utilities.Utility.LoanCardType.LOAN_IN_COLLECTIONS
import co.fentetia.legacy.utilities.Utility.LoanCardType.LOAN_IN_GRACE_PERIOD
import co.fentetia.legacy.utilities.Utility.LoanCardType.LOAN_ON_TIME
import co.fentetia.legacy.utilities.Utility.LoanCardType.LOAN_PAYMENT_OVERDUE
import java.util.WeakHashMap
import javax.inject.Inject

open class UniversalLoanCardContentBinder @Inject constructor() : ContentBinder {

    /**
     * Remembers each TextView's color list from before its first override. The weak keys let an
     * entry go once its view is no longer referenced elsewhere.
     */
    private val defaultTextColors = WeakHashMap<TextView, ColorStateList>()

    private fun applyTextColor(view: TextView, color: Int) {
        // Saves the colors only the first time this view is seen, so repeated overrides never
        // overwrite the saved default.
        defaultTextColors.getOrPut(view) { view.textColors }
        view.setTextColor(color)
    }

    private fun restoreTextColor(view: TextView) {
        // If the view was never overridden, this saves its current colors and applies them again,
        // which leaves it unchanged.
        view.setTextColor(defaultTextColors.getOrPut(view) { view.textColors })
    }

    override fun bind(uiModel: LoanCardUiModel, viewHolder: LoanCardViewHolder) {
        viewHolder.titleView.text = uiModel.title
        viewHolder.loanStatusTitleView.text = uiModel.loanStatusString
        viewHolder.descriptionView.text = uiModel.description
        viewHolder.cardBackground.setBackgroundColor(uiModel.statusImageColor)
        viewHolder.statusImage.setBackgroundResource(uiModel.statusImageResource)
        viewHolder.amountDueView.text = uiModel.paymentAmountWithCurrency
        viewHolder.dueDateView.text = uiModel.dueIn
        viewHolder.leftButton.text = uiModel.flatButtonLeftName
        viewHolder.rightButton.text = uiModel.flatButtonRightName

        displayViews(uiModel, viewHolder)
    }

    private fun displayViews(uiModel: LoanCardUiModel, viewHolder: LoanCardViewHolder) {
        var showBg = true

        // Loans with one of these states show the status bar instead of the card background
        if (uiModel.loanCardType == LOAN_IN_GRACE_PERIOD ||
            uiModel.loanCardType == LOAN_DUE_EXTENDED_PRE_ROLLOVER ||
            uiModel.loanCardType == LOAN_DUE_EXTENDED_POST_ROLLOVER ||
            uiModel.loanCardType == LOAN_PAYMENT_OVERDUE ||
            uiModel.loanCardType == LOAN_ON_TIME ||
            uiModel.loanCardType == LOAN_IN_COLLECTIONS
        ) {
            showBg = false
            viewHolder.loanStatusLayout.visibility = VISIBLE
        }

        if (!TextUtils.isEmpty(uiModel.title)) viewHolder.titleView.visibility = VISIBLE
        if (!TextUtils.isEmpty(uiModel.loanStatusString)) viewHolder.loanStatusTitleView.visibility =
            VISIBLE
        if (!TextUtils.isEmpty(uiModel.description)) {
            viewHolder.descriptionView.visibility = VISIBLE
            viewHolder.descriptionView.text = uiModel.description
        }

        if (!TextUtils.isEmpty(uiModel.paymentAmountWithCurrency)) {
            viewHolder.amountDueView.visibility = VISIBLE

            // Unless the loan is on time, the amount due, status title and due date share the amount-due color.
            if (uiModel.loanCardType != LOAN_ON_TIME) {
                val ctx = viewHolder.amountDueView.context
                val color = ContextCompat.getColor(ctx, ColorRes2.amountDue)
                applyTextColor(viewHolder.amountDueView, color)
                applyTextColor(viewHolder.loanStatusTitleView, color)
                applyTextColor(viewHolder.dueDateView, color)
            } else {
                restoreTextColor(viewHolder.amountDueView)
                restoreTextColor(viewHolder.loanStatusTitleView)
                restoreTextColor(viewHolder.dueDateView)
            }
        }

        if (!TextUtils.isEmpty(uiModel.dueIn)) {
            viewHolder.dueDateView.visibility = VISIBLE
        }

        // showBg stays true only for types outside the status list above, so those cards get the
        // colored background and no status bar change.
        viewHolder.cardBackground.visibility = if (showBg) VISIBLE else GONE

        val hasLeftFlatButton = !TextUtils.isEmpty(uiModel.flatButtonLeftName)
        // INVISIBLE, unlike GONE, keeps a missing button's space in the bar.
        viewHolder.leftButton.visibility = if (hasLeftFlatButton) VISIBLE else INVISIBLE
        val hasRightFlatButton = !TextUtils.isEmpty(uiModel.flatButtonRightName)
        viewHolder.rightButton.visibility = if (hasRightFlatButton) VISIBLE else INVISIBLE
        // The bar is shown when either button has a label. If neither has one, the bar's
        // visibility is left as it was.
        if (hasLeftFlatButton || hasRightFlatButton) viewHolder.buttonsBar.visibility = VISIBLE

        // color loan status view
        if (viewHolder.loanStatusLayout.visibility == VISIBLE) {
            viewHolder.loanStatusLayout.setBackgroundColor(uiModel.loanStatusColor)
        }
    }

}
