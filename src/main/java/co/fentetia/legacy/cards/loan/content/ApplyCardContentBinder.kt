/*
 * Fills a loan card for the apply state. It hides the colored card background and shows the
 * buttons bar, then writes the title, the description, the button labels and the description icon
 * from the ui model. Each private helper handles one widget, setting its content before its
 * visibility. bind calls the helpers in a fixed order, after the container views are set.
 */
package co.fentetia.legacy.cards.loan.content

import android.view.View.GONE
import android.view.View.VISIBLE
import co.fentetia.legacy.cards.loan.LoanCardViewHolder
import co.fentetia.legacy.model.loancard.LoanCardUiModel
import co.fentetia.view.extension.setVisible
import javax.inject.Inject

class ApplyCardContentBinder @Inject constructor() : ContentBinder {

    private fun bindLeftButton(viewHolder: LoanCardViewHolder, uiModel: LoanCardUiModel) {
        val leftButton = viewHolder.leftButton
        leftButton.text = uiModel.flatButtonLeftName
        // Whether the button is shown depends on its action, not its label. A button with a
        // non-blank name but a null or blank action is passed false.
        leftButton.setVisible(!uiModel.flatButtonLeftAction.isNullOrBlank())
    }

    private fun bindRightButton(viewHolder: LoanCardViewHolder, uiModel: LoanCardUiModel) {
        val rightButton = viewHolder.rightButton
        rightButton.text = uiModel.flatButtonRightName
        rightButton.setVisible(!uiModel.flatButtonRightAction.isNullOrBlank())
    }

    private fun bindTitle(viewHolder: LoanCardViewHolder, uiModel: LoanCardUiModel) {
        val titleView = viewHolder.titleView
        titleView.text = uiModel.title
        titleView.visibility = VISIBLE
    }

    private fun bindDescriptionText(viewHolder: LoanCardViewHolder, uiModel: LoanCardUiModel) {
        val descriptionView = viewHolder.descriptionView
        descriptionView.text = uiModel.description
        descriptionView.visibility = VISIBLE
    }

    private fun bindDescriptionIcon(viewHolder: LoanCardViewHolder, uiModel: LoanCardUiModel) {
        val descriptionImage = viewHolder.loanDescriptionIcon
        // The icon comes from the model's status image resource. It is set as the image content,
        // while the universal binder sets that resource as a background.
        descriptionImage.setImageResource(uiModel.statusImageResource)
        descriptionImage.visibility = VISIBLE
    }

    override fun bind(uiModel: LoanCardUiModel, viewHolder: LoanCardViewHolder) {
        viewHolder.cardBackground.visibility = GONE
        viewHolder.buttonsBar.visibility = VISIBLE

        bindTitle(viewHolder, uiModel)
        bindDescriptionText(viewHolder, uiModel)
        bindLeftButton(viewHolder, uiModel)
        bindRightButton(viewHolder, uiModel)
        bindDescriptionIcon(viewHolder, uiModel)
    }

}
