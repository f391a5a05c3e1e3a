/*
 * Renders the terms screen's disclosures as a vertical list, each drawn as its own stacked group
 * of an optional image, title, description and link. The public composable walks
 * uiModel.disclosures in order and hands the same link callback to every item, so a tap on any
 * item's link reports that link's target string and type to the caller. Section spacing separates
 * disclosures, while the smaller item spacing separates the parts inside one.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.content

import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.model.InstallmentsTermsUiModel.ExternalLink.Type as ExternalLinkType
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview

import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.model.InstallmentsTermsUiModel
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.talaSpacerDimensions
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.EmptyDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.util.modifier.debugTestTag

/**
 * Emits only the parts that are present, so absent ones take no spacing slot; each test tag joins
 * disclosure.debugTestTag with a part suffix, so a tag of "fees" gives
 * "installmentsTermsScreen_fees_Title".
 */
@Composable
private fun InformationalItem(
    disclosure: InstallmentsTermsUiModel.TitleWithDescription,
    onDisclosureLinkClicked: (String, ExternalLinkType) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(talaSpacerDimensions.itemSpacing),
        modifier = modifier
    ) {
        disclosure.topImage?.let {
            Image(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier.debugTestTag("installmentsTermsScreen_${disclosure.debugTestTag}_TopImage")
            )
        }
        disclosure.title?.let {
            TalaText.SubtitleText(
                text = it.getText(),
                modifier = Modifier.debugTestTag("installmentsTermsScreen_${disclosure.debugTestTag}_Title")
            )
        }
        // The description is never null, so an empty one is detected by comparing against
        // EmptyDisplayText and then skipped.
        if (disclosure.description != EmptyDisplayText) {
            TalaText.LabelText(
                text = disclosure.description.getText(),
                modifier = Modifier.debugTestTag("installmentsTermsScreen_${disclosure.debugTestTag}_Description")
            )
        }
        // The link is clickable primary-colored text, underlined only when isUnderlined is true; a
        // click passes link and type back unchanged, leaving navigation to the caller.
        disclosure.externalLink?.let {
            TalaText.DisplayText(
                text = it.description.getText(), modifier = Modifier.clickable {
                    onDisclosureLinkClicked(it.link, it.type)
                },
                color = TalaTextColor.PrimaryClickable,
                textDecoration = if (it.isUnderlined) TextDecoration.Underline else null
            )
        }
    }
}

@Composable
internal fun InstallmentsTermsInformationalTexts(
    uiModel: InstallmentsTermsUiModel,
    onDisclosureLinkClicked: (String, ExternalLinkType) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(talaSpacerDimensions.sectionSpacing),
        modifier = modifier
    ) {
        // An empty disclosures list yields an empty column; each item is stretched to the full
        // width.
        uiModel.disclosures.forEach {
            InformationalItem(
                disclosure = it,
                onDisclosureLinkClicked = onDisclosureLinkClicked,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
