/*
 * Renders a QR-code payment card with a countdown, the QR image or an expired placeholder, the
 * amount and optional fee, and a button that either saves the QR bitmap or asks for a new one,
 * followed by a "how to pay" section. The public entry point takes the callbacks out of the action
 * holder and passes them to an inner card, which decides expiry once from the live remainingMillis
 * and passes that value and the flag down to the content and payment sections. remainingMillis
 * comes from the caller separately from the model, so each tick only changes that argument. The
 * image section uses the same value again to derive the timer text and color.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category.compose

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaCard
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.util.modifier.debugTestTag
import co.fentetia.m3.theme.util.rememberDebouncedAction
import mx.com.tala.R

/**
 * Passes remainingMillis through unchanged. The three callbacks are read from uiAction here so the
 * inner composables depend only on plain lambdas.
 */
@Composable
fun QrDefaultSelectionCard(
    uiModel: DefaultSelectionUiModel.QrCode,
    remainingMillis: Long,
    uiAction: DefaultSelectionUiAction.QrCode,
    modifier: Modifier = Modifier,
) {
    QrCodeCard(
        uiModel = uiModel,
        remainingMillis = remainingMillis,
        modifier = modifier,
        onSaveQrClick = uiAction.onSaveQrClick,
        onGenerateNewQrClick = uiAction.onGenerateNewQrClick,
        onHowToPayQrClick = uiAction.onHowToPayQrClick,
    )
}

@Composable
private fun QrCodeCard(
    uiModel: DefaultSelectionUiModel.QrCode,
    remainingMillis: Long,
    modifier: Modifier = Modifier,
    onSaveQrClick: (Bitmap) -> Unit = {},
    onGenerateNewQrClick: () -> Unit = {},
    onHowToPayQrClick: (DefaultSelectionUiModel.QrCode) -> Unit,
) {
    // Zero counts as expired, so a countdown that lands exactly on 0 already swaps the save button
    // for the generate-new button.
    val isExpired = remainingMillis <= 0

    TalaCard.LabelledCard(
        modifier = modifier
            .fillMaxWidth()
            .debugTestTag("QR_Code_Card"),
        tagText = uiModel.tag.getText(),
        tagIcon = TalaIconResource.Thunder,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            QrContentSection(
                uiModel = uiModel,
                remainingMillis = remainingMillis,
                isExpired = isExpired,
                onGenerateNewQrClick = onGenerateNewQrClick,
                onSaveQrClick = onSaveQrClick,
            )

            HorizontalDivider(
                color = Palette.Bone.shade4,
            )

            QrPaymentInfoSection(
                onHowToPayQrClick = onHowToPayQrClick,
                uiModel = uiModel,
            )
        }
    }
}

/**
 * The action button receives downloadImage, not displayImage, so saving and on-screen display can
 * use different bitmaps.
 */
@Composable
private fun QrContentSection(
    uiModel: DefaultSelectionUiModel.QrCode,
    remainingMillis: Long,
    isExpired: Boolean,
    onGenerateNewQrClick: () -> Unit,
    onSaveQrClick: (Bitmap) -> Unit,
) {
    Column(
        modifier =
            Modifier
                .padding(
                    start = Dimensions.Spacers.spacing8,
                    end = Dimensions.Spacers.spacing8,
                    top = Dimensions.Spacers.spacing12,
                    bottom = Dimensions.Spacers.spacing1,
                ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        QrImageSection(
            uiModel = uiModel,
            remainingMillis = remainingMillis,
        )
        TalaSpacer.Spacer()
        TalaText.HeadlineText(uiModel.totalAmountText.getText())
        // When the flag is false no fee line or placeholder is emitted, so the card is shorter.
        if (uiModel.isFeeDisplayable) {
            TalaText.TitleText(
                uiModel.transferFeeText.getText(),
                color = TalaTextColor.Helper,
            )
        }
        TalaSpacer.HorizontalSpacer()
        QrActionButton(
            isExpired = isExpired,
            onGenerateNewQrClick = onGenerateNewQrClick,
            onSaveQrClick = onSaveQrClick,
            downloadImage = uiModel.downloadImage,
        )
        TalaSpacer.Spacer()
    }
}

@Composable
private fun QrImageSection(
    uiModel: DefaultSelectionUiModel.QrCode,
    remainingMillis: Long,
) {
    // Clamping keeps the formatted text from going negative. For example, -1500 ms becomes 0 and
    // shows "0:00".
    val remainingMillisSafe =
        Math.max(
            remainingMillis,
            0L,
        )
    // With 599000 ms this gives 599 s, which is 9 min 59 s, shown as "9:59". Minutes are not
    // wrapped at 60, so 3600000 ms shows "60:00".
    val remainingMinutes = remainingMillisSafe / 1000L / 60L
    val remainingSeconds = (remainingMillisSafe / 1000L) % 60L

    val timeText =
        String.format(
            "%d:%02d",
            remainingMinutes,
            remainingSeconds,
        )
    // Uses the unclamped value with the same <= 0 rule as the card's isExpired, so image, label
    // and button switch on the same tick.
    val isQrExpired = (remainingMillis <= 0)

    // The timer turns to warning below half and to error below a quarter of the total time
    val halfTime = uiModel.remainingTimeForTimer * 0.5
    // The thresholds are fractions of uiModel.remainingTimeForTimer, while remainingMillis is the
    // live countdown. With 599000 ms, half is 299500 ms and a quarter is 149750 ms. If that total
    // is 0, both thresholds are 0: any positive remainder stays Helper, and zero or below is
    // Error.
    val quarterTime = uiModel.remainingTimeForTimer * 0.25

    // The quarter check must come first. When the total is non-negative, quarterTime is at most
    // halfTime, so in the reverse order every value at or below half would stop at LinkWarning.
    // With a 599000 total, 100000 gives Error, 200000 gives LinkWarning and 400000 gives Helper.
    // The Long remainder is compared against Double thresholds.
    val timeTextColor =
        when {
            remainingMillis <= quarterTime -> TalaTextColor.Error
            remainingMillis <= halfTime -> TalaTextColor.LinkWarning
            else -> TalaTextColor.Helper
        }

    // Derived from the chosen color rather than recomputed, so it is true exactly in the Helper
    // branch. The label uses it to choose two-tone text.
    val isAboveHalfTime = (timeTextColor == TalaTextColor.Helper)
    // The column is a fixed 136 dp square. The image takes whatever height the timer label leaves,
    // through its weight.
    TalaCard.Card(
        containerColor = Palette.Bone.shade4,
        content = {
            Column(
                modifier =
                    Modifier
                        .size(136.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                QrImage(
                    isQrExpired = isQrExpired,
                    displayImage = uiModel.displayImage,
                    modifier = Modifier.weight(1f),
                )
                HorizontalDivider(
                    color = Palette.Bone.shade4,
                )

                QrTimerLabel(
                    isQrExpired = isQrExpired,
                    timeText = timeText,
                    timeTextColor = timeTextColor,
                    isAboveHalfTime = isAboveHalfTime,
                )
            }
        },
    )
}

/**
 * When expired, the bundled placeholder drawable is shown and displayImage is ignored. Otherwise
 * the bitmap is wrapped in a BitmapPainter. Each branch pads the caller's modifier differently.
 */
@Composable
private fun QrImage(
    isQrExpired: Boolean,
    displayImage: Bitmap,
    modifier: Modifier = Modifier,
) {
    if (isQrExpired) {
        Image(
            painter = painterResource(id = R.drawable.ic_qr_expired),
            contentDescription = null,
            modifier =
                modifier.fillMaxSize()
                    .padding(
                        start = Dimensions.Spacers.spacing15,
                        end = Dimensions.Spacers.spacing13,
                        top = Dimensions.Spacers.spacing8,
                        bottom = Dimensions.Spacers.spacing6,
                    ),
        )
    } else {
        Image(
            painter = BitmapPainter(displayImage.asImageBitmap()),
            contentDescription = null,
            modifier =
                modifier
                    .fillMaxSize()
                    .padding(horizontal = Dimensions.Spacers.spacing8, vertical = Dimensions.Spacers.spacing4),
        )
    }
}

/**
 * Picks one of three text forms. The expired text gets no span, so its color comes from the color
 * argument of AnnotatedTitleText. For a non-negative total that color is Error, because a
 * remainder at or below 0 is also at or below the quarter threshold.
 */
@Composable
private fun QrTimerLabel(
    isQrExpired: Boolean,
    timeText: String,
    timeTextColor: TalaTextColor,
    isAboveHalfTime: Boolean,
) {
    val annotatedText =
        when {
            isQrExpired -> {
                buildAnnotatedString {
                    append(stringResource(R.string.qr_default_selection_expired_text))
                }
            }

            // Spans override the base color. The label is Helper and the time plus minutes suffix
            // is Primary, giving text such as the label, then " 9:59 ", then the minutes label.
            isAboveHalfTime -> {
                buildAnnotatedString {
                    withStyle(SpanStyle(color = TalaTextColor.Helper.color)) {
                        append(stringResource(R.string.qr_default_selection_expires_in_label))
                    }
                    withStyle(SpanStyle(color = TalaTextColor.Primary.color)) {
                        val minutesPart = timeText
                        append(
                            " $minutesPart ${stringResource(
                                R.string.qr_default_selection_mins_label,
                            )}",
                        )
                    }
                }
            }

            else -> {
                // Below half time the label, time and suffix are joined into one string and drawn
                // in a single span of the warning or error color.
                buildAnnotatedString {
                    val combinedPart =
                        stringResource(R.string.qr_default_selection_expires_in_label) +
                            " $timeText ${stringResource(
                                R.string.qr_default_selection_mins_label,
                            )}"
                    withStyle(SpanStyle(color = timeTextColor.color)) {
                        append(combinedPart)
                    }
                }
            }
        }

    TalaText.AnnotatedTitleText(
        text = annotatedText,
        modifier = Modifier.padding(Dimensions.Spacers.spacing4),
        color = timeTextColor,
        textAlign = TextAlign.Center,
    )
}

/**
 * Shows the logos image, a centered title and the how-to-pay button, with no expiry-dependent
 * state.
 */
@Composable
private fun QrPaymentInfoSection(
    onHowToPayQrClick: (DefaultSelectionUiModel.QrCode) -> Unit,
    uiModel: DefaultSelectionUiModel.QrCode,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TalaSpacer.Spacer()
        Image(painter = painterResource(id = R.drawable.ic_logos), contentDescription = null)
        TalaSpacer.VerticalSpacer()
        TalaText.TitleText(
            text =
                stringResource(
                    R.string.qr_default_selection_pay_instantly_text,
                ),
            textAlign = TextAlign.Center,
        )
        HowToPayButton(onHowToPayQrClick, uiModel)
    }
}

@Composable
private fun HowToPayButton(
    onHowToPayQrClick: (DefaultSelectionUiModel.QrCode) -> Unit,
    uiModel: DefaultSelectionUiModel.QrCode,
) {
    // Keyed on both uiModel and the callback, so the lambda handed to the debouncer is replaced
    // only when one of them changes and always captures the current model.
    val action = remember(uiModel, onHowToPayQrClick) { { onHowToPayQrClick(uiModel) } }
    // Only this button is wrapped with rememberDebouncedAction. The save and generate buttons call
    // their lambdas directly.
    val debouncedAction = rememberDebouncedAction(action)
    TalaButtons.PaddedButton(
        text = ResourceDisplayText(R.string.qr_default_selection_how_to_pay_text),
        onClick = debouncedAction,
        modifier =
            Modifier
                .padding(
                    start = Dimensions.Spacers.spacing8,
                    end = Dimensions.Spacers.spacing6,
                    top = Dimensions.Spacers.spacing7,
                    bottom = Dimensions.Spacers.spacing8,
                ).widthIn(min = Dimensions.Spacers.spacing2),
        contentPadding =
            PaddingValues(
                start = Dimensions.Spacers.spacing1,
                end = Dimensions.Spacers.spacing1,
                top = Dimensions.Spacers.spacing1,
                bottom = Dimensions.Spacers.spacing1,
            ),
    )
}

@Composable
private fun QrActionButton(
    isExpired: Boolean,
    onGenerateNewQrClick: () -> Unit,
    onSaveQrClick: (Bitmap) -> Unit,
    downloadImage: Bitmap?,
) {
    // Only the expired flag picks the button. The generate-new callback takes no arguments and
    // receives nothing from the model.
    if (isExpired) {
        val onClick = remember(onGenerateNewQrClick) { { onGenerateNewQrClick() } }
        TalaButtons.LabeledButton(
            text = ResourceDisplayText(R.string.qr_default_selection_generate_new_qr_button_text),
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
        )
    } else {
        // Remembered on both the bitmap and the callback, so a new downloadImage replaces the
        // captured value.
        val action: () -> Unit =
            remember(downloadImage, onSaveQrClick) {
                {
                    // When downloadImage is null, tapping save does nothing and the button stays
                    // shown and clickable.
                    downloadImage?.let { onSaveQrClick(it) }
                }
            }
        TalaButtons.LabeledButton(
            text = ResourceDisplayText(R.string.qr_default_selection_save_qr_button_text),
            onClick = action,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Preview(
    showBackground = true,
    name = "Grey QR",
)
@Composable
private fun PreviewQrDefaultSelectionActive() {
    TalaComposeTheme {
        // Uses the model's own total as the live remainder, so the preview starts above half time
        // with Helper coloring and shows "9:59".
        val uiModel = previewQrUiModel(isExpired = false)
        QrDefaultSelectionCard(
            uiModel = uiModel,
            remainingMillis = uiModel.remainingTimeForTimer,
            uiAction = previewQrUiAction(),
        )
    }
}

@Preview(
    showBackground = true,
    name = "Grey QR expired",
)
@Composable
private fun PreviewQrDefaultSelectionExpired() {
    TalaComposeTheme {
        // Both timing values are 0 here. Passing 0 as remainingMillis makes the card expired, and
        // both color thresholds are 0, so the timer color is Error.
        val uiModel = previewQrUiModel(isExpired = true)
        QrDefaultSelectionCard(
            uiModel = uiModel,
            remainingMillis = uiModel.remainingTimeForTimer,
            uiAction = previewQrUiAction(),
        )
    }
}

/**
 * Four no-op lambdas, passed by position, fill every action slot.
 */
private fun previewQrUiAction(): DefaultSelectionUiAction.QrCode =
    DefaultSelectionUiAction.QrCode({ }, { }, { }, { })

/**
 * A single 1x1 bitmap serves as both the download and the display image. The expired flag changes
 * only the two timing fields.
 */
private fun previewQrUiModel(isExpired: Boolean): DefaultSelectionUiModel.QrCode {
    val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    return DefaultSelectionUiModel.QrCode(
        totalAmountText = StringDisplayText("Total amount \u20b12,808"),
        transferFeeText = StringDisplayText("Transfer fee of \u20b18 included"),
        downloadImage = bitmap,
        displayImage = bitmap,
        isFeeDisplayable = true,
        remainingTimeForTimer = if (isExpired) 0L else 599000L,
        currentRemainingMillis = if (isExpired) 0L else 599000L,
        tag = StringDisplayText("Instant & easy"),
        channelTypeInfo = ChannelTypeInfoUiModel("qr_code", "QR Code"),
        emptyList(),
        null,
    )
}
