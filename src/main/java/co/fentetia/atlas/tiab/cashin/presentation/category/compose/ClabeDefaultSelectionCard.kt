/*
 * Renders a card of bank-transfer payment details (the CLABE number, biller name and alias) that
 * the user taps to copy, followed by a footer with transfer icons, a description and a how-to-pay
 * button. ClabeDefaultSelectionCard holds the label of the last copied row and the clipboard. It
 * passes both, with a copy callback, down through ClabeInfoSection to each row composable. Each
 * row compares that held label with its own label to choose its copied look. On tap, a row writes
 * its value to the clipboard and then calls the callback with its label and a CopiedDetail.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.cashin.analytics.CopiedDetail
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.m3.theme.Dimensions.Borders
import co.fentetia.m3.theme.Dimensions.Spacers
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaCard
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.util.rememberDebouncedAction
import co.fentetia.m3.theme.util.modifier.debugTestTag
import mx.com.tala.R

/**
 * The row's localized label doubles as its identity: it shows as copied only when the passed value
 * equals that label. A null alias is shown and copied as an empty string, and the row still
 * renders. On tap the clipboard is set first, then the label is reported with VALUE_COPIED_ALIAS.
 */
@Composable
fun ClabeAliasRow(
    clabe: DefaultSelectionUiModel.Clabe,
    value: String?,
    fileKey: ClipboardManager,
    onCopy: (String, CopiedDetail) -> Unit
) {
    val label = stringResource(R.string.payment_instruction_alias)
    ClabeInfoRow(
        label = label,
        value = clabe.alias.orEmpty(),
        copied = value == label,
        onClick = {
            fileKey.setText(AnnotatedString(clabe.alias.orEmpty()))
            onCopy(label, CopiedDetail.VALUE_COPIED_ALIAS)
        }
    )
}

/**
 * Follows the alias row's pattern for billerName: a null name shows and copies as an empty string,
 * and the tap reports VALUE_COPIED_BILLER_NAME.
 */
@Composable
fun ClabeBillerNameRow(
    clabe: DefaultSelectionUiModel.Clabe,
    value: String?,
    fileKey: ClipboardManager,
    onCopy: (String, CopiedDetail) -> Unit
) {
    val label = stringResource(R.string.payment_instruction_biller_name)
    ClabeInfoRow(
        label = label,
        value = clabe.billerName.orEmpty(),
        copied = value == label,
        onClick = {
            fileKey.setText(AnnotatedString(clabe.billerName.orEmpty()))
            onCopy(label, CopiedDetail.VALUE_COPIED_BILLER_NAME)
        }
    )
}

/**
 * The card owns the selection state so all three rows read one value. It starts null, so no row
 * looks copied on first render. Because it is held with remember, it lasts only while the card
 * stays in composition. The copy callback is built from uiAction and this state by
 * ClabeDefaultSelectionCardOnCopy.
 */
@Composable
fun ClabeDefaultSelectionCard(
    uiModel: DefaultSelectionUiModel.Clabe,
    uiAction: DefaultSelectionUiAction.Clabe,
    modifier: Modifier = Modifier
) {
    // Label of the row whose value was copied last
    val selectedLabel = remember { mutableStateOf<String?>(null) }
    // The clipboard is read from the composition local once here and handed to each row, so rows
    // never look it up themselves.
    val fileKey = LocalClipboardManager.current
    TalaCard.Card(
        modifier = modifier.fillMaxWidth().debugTestTag("Clabe_Default_Selection_Card"),
        containerColor = Palette.Bone.light
    ) {
        // Each tap moves the copied mark to the tapped row, so only one row shows it at a time, and
        // reports which detail was copied.
        ClabeInfoSection(uiModel, selectedLabel.value, fileKey, ClabeDefaultSelectionCardOnCopy(uiAction, selectedLabel))
        // This is the file's own Divider, a thin dark-green line between the details and the
        // footer.
        Divider()
        // The footer gets only the model and action, not the selection state, so copying never
        // changes it.
        ClabeFooterSection(uiModel, uiAction)
    }
}

@Composable
fun ClabeHowToPayButton(clabe: DefaultSelectionUiModel.Clabe, uiAction: DefaultSelectionUiAction.Clabe) {
    // The click sends the current model to onHowToPayClick through rememberDebouncedAction rather
    // than calling the action directly from onClick.
    val onClick = rememberDebouncedAction { uiAction.onHowToPayClick(clabe) }
    TalaButtons.TextButton(
        text = ResourceDisplayText(R.string.clabe_default_selection_how_to_pay),
        onClick = onClick,
        modifier = Modifier
            .padding(
                start = Spacers.large,
                top = Spacers.small,
                end = Spacers.large,
                bottom = Spacers.large
            )
            .heightIn(min = Spacers.xSmall),
    )
}

@Composable
fun ClabeInfoBanner(modifier: Modifier = Modifier, text: String) {
    // Border and container use the same color, so the border blends into the fill.
    TalaCard.Card(
        modifier = modifier.fillMaxWidth(),
        borderColor = Palette.Bone.light,
        containerColor = Palette.Bone.light
    ) { TalaText.Body(text = text) }
}

/**
 * Lays out the label, a small dark-green dot and the provider name in helper color. The test tag
 * embeds the label text, so it changes with the app language.
 */
@Composable
fun ClabeInfoLabelWithProvider(
    label: String,
    providerName: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Spacers.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TalaText.Body(
            text = label,
            modifier = Modifier.debugTestTag("clabe_field_label_$label")
        )
        Box(modifier = Modifier.size(Spacers.small).background(Palette.DarkGreen.base, CircleShape))
        TalaText.Body(text = providerName, color = TalaTextColor.Helper)
    }
}

@Composable
fun ClabeInfoRow(
    label: String,
    value: String,
    copied: Boolean,
    onClick: () -> Unit,
    providerName: String = ""
) {
    // The icon is filled when copied and outlined otherwise. CopySection receives both this choice
    // and the flag.
    val iconRes = if (copied) R.drawable.ic_copy_value else R.drawable.ic_copy_value_outline

    // The whole column is clickable, so a tap on the label or the value both trigger onClick.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .debugTestTag("clabe_info_row_$label"),
        verticalArrangement = Arrangement.spacedBy(Spacers.small)
    ) {
        // The default empty providerName selects the plain label. Any non-empty name, such as
        // "Example Bank" in the preview, adds the dot and provider.
        if (providerName.isNotEmpty()) {
            ClabeInfoLabelWithProvider(label = label, providerName = providerName)
        } else {
            TalaText.Body(
                text = label,
                modifier = Modifier.debugTestTag("clabe_field_label_$label")
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(Spacers.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            TalaText.Title(
                text = value,
                modifier = Modifier.debugTestTag("clabe_field_value_$label")
            )
            CopySection(copied, iconRes)
        }
    }
}

@Composable
fun ClabeNumberRow(
    clabe: DefaultSelectionUiModel.Clabe,
    value: String?,
    fileKey: ClipboardManager,
    onCopy: (String, CopiedDetail) -> Unit
) {
    // The label switches to the temporal text when isShowTemporaryClabeBanner is true. Since
    // copied is a label comparison, the mark held for one label won't match after the flag flips.
    val label = stringResource(
        if (clabe.isShowTemporaryClabeBanner) R.string.payment_instruction_clabe_temporal
        else R.string.payment_instruction_clabe
    )
    // A null displayProviderName becomes "", which gives the plain label. A tap copies the number
    // and reports VALUE_COPIED_REFERENCE_NUMBER.
    ClabeInfoRow(
        label = label,
        value = clabe.clabeNumber.orEmpty(),
        copied = value == label,
        providerName = clabe.displayProviderName.orEmpty(),
        onClick = {
            fileKey.setText(AnnotatedString(clabe.clabeNumber.orEmpty()))
            onCopy(label, CopiedDetail.VALUE_COPIED_REFERENCE_NUMBER)
        }
    )
}

@Composable
fun CopySection(copied: Boolean, iconRes: Int) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Image(painter = painterResource(iconRes), contentDescription = "copy")
        TalaSpacer.Horizontal()
        TalaText.LinkText(
            text = if (copied) stringResource(R.string.payment_instruction_copied)
            else stringResource(R.string.payment_instruction_copy),
            color = TalaTextColor.PrimaryClickable
        )
    }
}

/**
 * An expression-bodied, horizontally centered column. It stacks a spacer, two decorative icons
 * side by side with no content description, a centered caption, and the how-to-pay button.
 */
@Composable
fun ClabeFooterSection(
    clabe: DefaultSelectionUiModel.Clabe,
    uiAction: DefaultSelectionUiAction.Clabe
) = Column(
    modifier = Modifier.fillMaxWidth(),
    horizontalAlignment = Alignment.CenterHorizontally
) {
    TalaSpacer.LargeSpacer()
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Spacers.small, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_bank_app_transfer),
            contentDescription = null,
            modifier = Modifier.size(Spacers.xxLarge)
        )
        Image(
            painter = painterResource(id = R.drawable.ic_bank_branch_transfer),
            contentDescription = null,
            modifier = Modifier.size(Spacers.xxLarge)
        )
    }
    TalaSpacer.MediumSpacer()
    TalaText.Caption(
        text = stringResource(R.string.clabe_default_selection_description),
        color = TalaTextColor.Helper,
        textAlign = TextAlign.Center
    )
    ClabeHowToPayButton(clabe, uiAction)
}

/**
 * Stacks the number row, an optional banner, the biller-name row and the alias row. All rows share
 * the same value and onCopy, so a single selected label drives every row's copied state.
 */
@Composable
fun ClabeInfoSection(
    clabe: DefaultSelectionUiModel.Clabe,
    value: String?,
    fileKey: ClipboardManager,
    onCopy: (String, CopiedDetail) -> Unit
) {
    Column(
        modifier = Modifier.padding(Spacers.large),
        verticalArrangement = Arrangement.spacedBy(Spacers.large)
    ) {
        ClabeNumberRow(clabe, value, fileKey, onCopy)
        // The banner appears only for a temporary CLABE, directly under the number row whose label
        // also switches to the temporal text.
        if (clabe.isShowTemporaryClabeBanner) {
            ClabeInfoBanner(text = stringResource(R.string.payment_instruction_clabe_temporal_info))
        }
        ClabeBillerNameRow(clabe, value, fileKey, onCopy)
        ClabeAliasRow(clabe, value, fileKey, onCopy)
    }
}

/**
 * The border width comes from the theme's thin border and the color from the dark-green palette
 * base.
 */
@Composable
fun Divider() = HorizontalDivider(
    thickness = Borders.thin,
    color = Palette.DarkGreen.base
)

@Preview
@Composable
private fun PreviewClabeDefaultSelectionCard() = TalaComposeTheme {
    // The sample model has a zero fee in minor units and the temporary banner turned off, so the
    // number row shows its plain label. The action lambdas are empty, so the how-to-pay button
    // does nothing here.
    ClabeDefaultSelectionCard(
        uiModel = DefaultSelectionUiModel.Clabe(
            title = "CLABE",
            type = "bank",
            channelId = "mx_bank_transfer",
            fee = Money.fromMinorUnit(0, CURRENCY_MX),
            providerName = "example_bank",
            clabeNumber = "012345678901234567",
            billerName = "Example Biller",
            isShowTemporaryClabeBanner = false,
            alias = "EXAMPLE",
            displayProviderName = "Example Bank"
        ),
        uiAction = DefaultSelectionUiAction.Clabe(onHowToPayClick = {}, onCopyClick = {})
    )
}
