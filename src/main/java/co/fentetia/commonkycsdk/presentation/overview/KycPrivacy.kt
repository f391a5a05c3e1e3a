/*
 * Shows a privacy notice row: a lock icon next to a description taken from a PrivacyItemUiDetail.
 * If the item has a privacy policy label, the description and label are joined into one annotated
 * string, and only the label is a tappable link that calls onPrivacyPolicyClicked. If it has no
 * label, the description is shown as plain caption text with no link. The two previews cover these
 * two branches.
 */
package co.fentetia.commonkycsdk.presentation.overview

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.thirdpartykyc.config.presentation.PrivacyItemUiDetail
import mx.com.tala.R

/**
 * Preview of the linked branch, with a non-null label resource.
 */
@Preview
@Composable
private fun ClickableKycPrivacyPreview() {
    val item = remember {
        PrivacyItemUiDetail(
            descriptionResId = R.string.notification_description,
            privacyPolicyLabelResId = R.string.notification_title,
        )
    }
    KycPrivacy(
        item = item,
        modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
        onPrivacyPolicyClicked = {},
    )
}

/**
 * Preview of the plain branch, where the null label means no link is built.
 */
@Preview
@Composable
private fun PlainKycPrivacyPreview() {
    val item = remember {
        PrivacyItemUiDetail(
            descriptionResId = R.string.notification_description,
            privacyPolicyLabelResId = null,
        )
    }
    KycPrivacy(
        item = item,
        modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
        onPrivacyPolicyClicked = {},
    )
}

@Composable
fun KycPrivacy(
    item: PrivacyItemUiDetail,
    modifier: Modifier = Modifier,
    onPrivacyPolicyClicked: () -> Unit,
) {
    val descriptionResId = item.descriptionResId
    // The Row's items are centred vertically, so the icon stays level with text that wraps onto
    // several lines.
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(Dimensions.Spacers.iconSpacing), verticalAlignment = Alignment.CenterVertically) {
        // The icon reuses the description string as its content description, so accessibility
        // services read the same text.
        Image(
            painter = painterResource(R.drawable.kyc_lock),
            contentDescription = stringResource(descriptionResId)
        )
        val description = stringResource(descriptionResId)

        val privacyPolicyLabelResId = item.privacyPolicyLabelResId
        // A null label resource is the only thing that switches between the linked layout and the
        // caption layout.
        if (privacyPolicyLabelResId != null) {
            val labelText = stringResource(privacyPolicyLabelResId)

            // Description followed by the underlined, clickable privacy policy label
            val annotatedString = buildAnnotatedString {
                // The trailing space keeps the description from running into the label; the plain
                // branch needs no space.
                append("$description ")
                val linkStyle = SpanStyle(
                    color = TalaTextColor.PrimaryClickable.color,
                    textDecoration = TextDecoration.Underline,
                )
                // Keyed on the callback, so a new listener is created only when a different lambda
                // is passed in.
                val linkListener = remember(onPrivacyPolicyClicked) {
                    LinkInteractionListener { onPrivacyPolicyClicked() }
                }
                // Only text appended inside this block gets the link style and click handling, and
                // the "PRIVACY_POLICY" tag names this link.
                withLink(
                    LinkAnnotation.Clickable(
                        "PRIVACY_POLICY",
                        TextLinkStyles(style = linkStyle),
                        linkListener,
                    )
                ) {
                    append(labelText)
                }
            }
            TalaText.PrimaryAnnotatedText(annotatedText = annotatedString)
        } else {
            // Without a link, the text uses caption styling instead of the primary annotated
            // style.
            TalaText.CaptionText(description)
        }
    }
}
