/*
 * Renders one credit-details section as a centered column: a full-width title, one row per item,
 * an optional cover-sheet link, an agreement link that is always shown, and a closing image only
 * when the section is marked last. Clicks are not handled here; each link calls the callback the
 * caller supplies for it. A private preview renders it with sample data and empty callbacks.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.content

import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.util.previewModel
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.model.CreditDetailsUIModel
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaSurface
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.TalaTextColor

/**
 * Preview only: data comes from previewModel and the empty lambdas make both links do nothing when
 * tapped.
 */
@Composable
private fun CreditDetailsSectionPreview() {
    TalaSurface.plainScreenSurface(
        content = {
            CreditDetailsSection(uiModel = previewModel.creditDetailsSectionUiModel, onViewAgreementClicked = {}, onViewCoverSheetClicked = {})
        }
    )
}

/**
 * Every displayed value comes from uiModel; the caller's modifier is applied to the inner Column,
 * not to the surrounding surface.
 */
@Composable
fun CreditDetailsSection(
    uiModel: CreditDetailsUIModel.CreditDetailsSectionUiModel,
    onViewAgreementClicked: () -> Unit,
    onViewCoverSheetClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    TalaSurface.plainScreenSurface(
        content = {
            Column(
                modifier = modifier
                    .padding(vertical = Dimensions.Spacers.sectionPadding)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(Dimensions.Spacers.itemSpacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TalaText.OverlineText(
                    text = uiModel.title.getText(),
                    modifier = Modifier.fillMaxWidth()
                )
                TalaSpacer.WidthSpacer()
                // Items are drawn in list order; an empty list leaves only the title and the
                // links.
                uiModel.items.forEach {
                    LabelWithValueSectionItem(item = it)
                }
                TalaSpacer.WidthSpacer()
                // A null seeCoverSheetLink skips this link entirely, leaving the agreement link
                // alone.
                uiModel.seeCoverSheetLink?.let {
                    TalaText.ButtonText(
                        text = it.getText(),
                        color = TalaTextColor.PrimaryClickable,
                        modifier = Modifier.clickable(onClick = onViewCoverSheetClicked)
                    )
                }
                // Unlike the cover-sheet link, this one is not optional and is drawn for every
                // section.
                TalaText.ButtonText(
                    text = uiModel.seeAgreementActionLink.getText(),
                    color = TalaTextColor.PrimaryClickable,
                    modifier = Modifier.clickable(onClick = onViewAgreementClicked)
                )
                // Only a section with isLastSection true gets the extra spacer and the bottom
                // image.
                if (uiModel.isLastSection) {
                    TalaSpacer.TinySpacer()
                    CreditDetailsBottomImage()
                }
            }
        }
    )
}
