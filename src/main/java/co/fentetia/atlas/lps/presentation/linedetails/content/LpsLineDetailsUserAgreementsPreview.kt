/*
 * Renders LpsLineDetailsUserAgreementsContent in the IDE preview pane with an Agreements.Links
 * value holding two link descriptions, each paired with an AgreementInfo. The click callback
 * ignores its argument, so tapping a link in the preview does nothing. The content is drawn full
 * width on the Bone base colour with a rectangular shape.
 */
package co.fentetia.atlas.lps.presentation.linedetails.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview

import co.fentetia.atlas.lps.presentation.linedetails.AgreementInfo
import co.fentetia.atlas.lps.presentation.linedetails.AgreementInfoWithLinkDescription
import co.fentetia.atlas.lps.presentation.linedetails.Agreements
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.models.StringDisplayText

@Composable
@Preview
private fun LpsLineDetailsUserAgreementsPreview() {
    // Both AgreementInfo values are built positionally. The first passes null for both trailing
    // arguments, while the second passes an agreement.pdf string in the third position, so the
    // preview covers both a null and a non-null value in that slot.
    LpsLineDetailsUserAgreementsContent(
        agreements =
            Agreements.Links(
                modelList =
                    listOf(
                        AgreementInfoWithLinkDescription(
                            description = StringDisplayText("View sanction letter and key facts statement"),
                            agreementInfo =
                                AgreementInfo(
                                    "type1",
                                    "id1",
                                    null,
                                    null,
                                ),
                        ),
                        AgreementInfoWithLinkDescription(
                            description = StringDisplayText("View loan documents"),
                            agreementInfo =
                                AgreementInfo(
                                    "type2",
                                    "id2",
                                    "agreement.pdf",
                                    null,
                                ),
                        ),
                    ),
            ),
        onAgreementClicked = { _ -> },
        modifier =
            Modifier
                .fillMaxWidth()
                .background(Palette.Bone.base, RectangleShape),
    )
}
