/*
 * Shows a privacy notice in one of two layouts, chosen by the item's type. KycPrivacy checks which
 * kind of item it gets. A Clickable item becomes a row with an icon and tappable styled text. A
 * WithBackground item becomes a rounded card built from string resources. Only the Clickable path
 * passes on onPrivacyPolicyClicked, so the callback has no effect for the card layout. The two
 * preview functions build sample items for the IDE preview.
 */
package co.fentetia.incode.overview

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import co.fentetia.theme.Colors
import co.fentetia.theme.Theme
import co.fentetia.theme.Typography
import drawables.Images
import strings.Strings

@Composable
private fun ClickableKycPrivacy(
    item: KycPrivacyItem.Clickable,
    modifier: Modifier = Modifier,
    onPrivacyPolicyClicked: () -> Unit,
) {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(Theme.Spacing.itemSpacing),
        modifier = modifier,
    ) {
        // The icon's content description reuses the full plain text of the annotated string, so a
        // screen reader reads the whole notice for the icon.
        Image(
            painter = painterResource(item.imageRes),
            contentDescription = item.text.text
        )

        ClickableText(
            text = item.text,
            style = Typography.primaryText,
            onClick = {offset ->
                // Only react when the tapped offset lies inside the privacy policy annotation
                item.text.getStringAnnotations(
                    "PRIVACY_POLICY", offset, offset
                ).firstOrNull()?.let {
                    // The annotation query covers the range offset..offset, so it returns only
                    // annotations over the tapped character. A tap inside the tagged span gives a
                    // match and fires the callback once; a tap on untagged text gives an empty
                    // list and does nothing.
                    onPrivacyPolicyClicked()
                }
            })
    }
}

@Preview
@Composable
fun ClickableKycPrivacyPreview() {
    // remember keeps the built annotated string across recompositions instead of rebuilding it
    // each time.
    val item = remember {
        KycPrivacyItem.Clickable(
            Images.privacy,
            text = buildAnnotatedString {
                append("Acme prioritizes protecting your data. Read more in our ")
                pushStringAnnotation("URL", "")
                withStyle(style = SpanStyle(textDecoration = TextDecoration.Underline)) {
                    append("Privacy Policy.")
                }
                // pop closes the annotation opened above, so the tag spans only the underlined
                // phrase and not any text appended later.
                pop()
            }
        )
    }

    KycPrivacy(item, Modifier
        .fillMaxWidth()
        .padding(0.dp)) {

    }
}

@Composable
fun KycPrivacy(
    item: KycPrivacyItem,
    modifier: Modifier = Modifier,
    onPrivacyPolicyClicked: () -> Unit,
) {
    // Dispatch keeps both private layouts behind one public entry point; the card branch drops the
    // click callback.
    when (item) {
        is KycPrivacyItem.WithBackground -> KycPrivacyWithBackground(item, modifier = modifier)
        is KycPrivacyItem.Clickable -> ClickableKycPrivacy(item, modifier = modifier, onPrivacyPolicyClicked = onPrivacyPolicyClicked)
    }
}

@Preview
@Composable
fun KycPrivacyPreviewWithBackground() {
    val item = remember {
        KycPrivacyItem.WithBackground(
            Images.privacy,
            Strings.text,
            Strings.title
        )
    }

    // Calls the private card layout directly, bypassing the dispatch in KycPrivacy.
    KycPrivacyWithBackground(item, Modifier
        .fillMaxWidth()
        .padding(0.dp))
}

@Composable
private fun KycPrivacyWithBackground(
    item: KycPrivacyItem.WithBackground,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(Theme.Spacing.itemSpacing),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .drawBehind {
                drawRoundRect(
                    color = Colors.cardBackground,
                    cornerRadius = CornerRadius(Theme.Radius.container.toPx())
                )
            }
            .padding(Theme.Dimens.containerPadding)
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The image borrows the body text resource as its description, the same string shown
            // below the title.
            Image(
                painter = painterResource(item.imageRes),
                contentDescription = stringResource(item.textRes)
            )

            Text(
                text = stringResource(item.titleRes),
                modifier = Modifier.padding(start = Theme.Dimens.iconTextGap),
                style = Typography.primaryText
            )
        }

        Text(
            text = stringResource(item.textRes),
            style = Typography.secondaryText
        )
    }
}
