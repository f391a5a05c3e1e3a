/*
 * Binds a waiver card. It hides both the card background and the loan status layout, shows the
 * buttons bar, then sets the title, the description, the buttons and a fixed waiver icon. The
 * title, the description and the left button also get text appearances from StyleIds, applied
 * after their text. The right button gets no appearance.
 */
package co.fentetia.legacy.cards.loan.content

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.widget.TextViewCompat
import co.fentetia.legacy.app.AppDrawables
import co.fentetia.legacy.app.StyleIds
import co.fentetia.legacy.cards.loan.LoanCardViewHolder
import co.fentetia.legacy.model.loancard.LoanCardUiModel
import co.fentetia.view.extension.setVisible
import javax.inject.Inject

class WaiverCardContentBinder @Inject constructor() : ContentBinder {

    private fun bindDescriptionIcon(viewHolder: LoanCardViewHolder) {
        val loanDescriptionIcon = viewHolder.loanDescriptionIcon
        // The icon is a constant drawable, so the model's status image is never used for waiver
        // cards.
        loanDescriptionIcon.setImageResource(AppDrawables.waiverIcon)
        loanDescriptionIcon.visibility = VISIBLE
    }

    private fun bindTitle(viewHolder: LoanCardViewHolder, uiModel: LoanCardUiModel) {
        val titleView = viewHolder.titleView
        titleView.text = uiModel.title
        titleView.visibility = VISIBLE
        // This is applied on every bind, so the view's styling is replaced by whatever attributes
        // the appearance defines.
        TextViewCompat.setTextAppearance(titleView, StyleIds.titleAppearance)
    }

    private fun bindDescriptionText(viewHolder: LoanCardViewHolder, uiModel: LoanCardUiModel) {
        val descriptionView = viewHolder.descriptionView
        descriptionView.text = uiModel.description
        descriptionView.visibility = VISIBLE
        TextViewCompat.setTextAppearance(descriptionView, StyleIds.descriptionAppearance)
    }

    private fun bindLeftButton(viewHolder: LoanCardViewHolder, uiModel: LoanCardUiModel) {
        val leftButton = viewHolder.leftButton
        leftButton.text = uiModel.flatButtonLeftName
        // As in the apply binder, whether the button is shown depends on a non-blank action, while
        // its label comes from the name.
        leftButton.setVisible(!uiModel.flatButtonLeftAction.isNullOrBlank())
        TextViewCompat.setTextAppearance(leftButton, StyleIds.buttonAppearance)
    }

    private fun bindRightButton(viewHolder: LoanCardViewHolder, uiModel: LoanCardUiModel) {
        val rightButton = viewHolder.rightButton
        rightButton.text = uiModel.flatButtonRightName
        rightButton.setVisible(!uiModel.flatButtonRightAction.isNullOrBlank())
    }

    override fun bind(uiModel: LoanCardUiModel, viewHolder: LoanCardViewHolder) {
        viewHolder.cardBackground.visibility = GONE
        viewHolder.loanStatusLayout.visibility = GONE
        viewHolder.buttonsBar.visibility = VISIBLE

        bindTitle(viewHolder, uiModel)
        bindDescriptionText(viewHolder, uiModel)
        bindLeftButton(viewHolder, uiModel)
        bindRightButton(viewHolder, uiModel)
        bindDescriptionIcon(viewHolder)
    }

}
