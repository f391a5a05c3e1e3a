/*
 * Builds the cashback status cards as ticket-style cards: no balance, balance available with a
 * redeem button, redeemed, and processing. CashbackProcessing and CashbackRedeemed both go through
 * CashbackStatusBanner. That banner and NoCashbackBalance both render BannerContent inside
 * TalaCard.TicketCard. CashbackAvailable combines TopSection and RedeemButton, stores TopSection's
 * measured height in remembered state, and passes it back to the card as its cutout.
 * CashbackCardsPreview stacks all four states for a given country config and amount string.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import co.fentetia.atlas.tiab.cashin.presentation.config.CashbackCardsUiConfig
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaCard
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.util.rememberDebouncedAction
import mx.com.tala.R

/**
 * Feeds the shared preview with the MX config and a peso-free dollar amount; the PH variant below
 * differs only in config and currency symbol.
 */
@Composable
private fun CashbackCardsPreviewMX() {
    CashbackCardsPreview(
        config = CashbackCardsUiConfig.mxConfig,
        amountText = "$250"
    )
}

@Composable
private fun CashbackCardsPreviewPH() {
    CashbackCardsPreview(
        config = CashbackCardsUiConfig.phConfig,
        amountText = "₱250"
    )
}

/**
 * The same amountText is used twice: as the available amount, and as the format argument inside
 * the redeemed message. For example, "$250" appears both as the headline and within
 * cashback_redeemed_text.
 */
@Suppress("LongMethod")
@Composable
fun CashbackCardsPreview(
    config: CashbackCardsUiConfig,
    amountText: String
) {
    TalaComposeTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimensions.Spacers.large),
            verticalArrangement = Arrangement.spacedBy(Dimensions.Spacers.xLarge)
        ) {
            NoCashbackBalance(imageResId = config.noBalanceImageResId)

            CashbackAvailable(
                amount = StringDisplayText(amountText),
                imageResId = config.availableImageResId,
                onCashbackRedeemClick = { }
            )

            // Adds a spacer in addition to the xLarge gap that spacedBy already places between the
            // children, so the last two cards sit further apart.
            TalaSpacer.Vertical()
            CashbackRedeemed(
                messageText = ResourceDisplayText(
                    R.string.cashback_redeemed_text,
                    StringDisplayText(amountText)
                ),
                imageResId = config.redeemedImageResId
            )

            TalaSpacer.Vertical()
            CashbackProcessing(imageResId = config.processingImageResId)
        }
    }
}

/**
 * Used when we redeemed the available balance and are waiting for it to be
 * processed
 */
@Composable
fun CashbackProcessing(
    imageResId: Int,
    modifier: Modifier = Modifier
) {
    // The message comes from a fixed resource, so callers can only vary the image and modifier.
    CashbackStatusBanner(
        text = stringResource(R.string.cashback_processing_text),
        imageResId = imageResId,
        modifier = modifier
    )
}

/**
 * Displays a banner when we have redeemed the cashback balance.
 */
@Composable
fun CashbackRedeemed(
    messageText: DisplayText,
    imageResId: Int,
    modifier: Modifier = Modifier
) {
    // The DisplayText is resolved to a plain String at this point because the shared banner
    // accepts only text.
    CashbackStatusBanner(
        text = messageText.getText(),
        imageResId = imageResId,
        modifier = modifier
    )
}

/**
 * Ticket card showing a status message next to an image.
 */
@Composable
fun CashbackStatusBanner(
    text: String,
    imageResId: Int,
    modifier: Modifier = Modifier
) {
    // All three content lambda parameters are ignored. The card keeps TicketCard's default
    // container color, unlike NoCashbackBalance.
    TalaCard.TicketCard(
        modifier = modifier,
        content = { _, _, _ ->
            BannerContent(text = text, imageResId = imageResId)
        }
    )
}

@Composable
fun NoCashbackBalance(
    imageResId: Int,
    modifier: Modifier = Modifier
) {
    // This card does not reuse CashbackStatusBanner because it needs the explicit
    // Palette.Bone.light container color.
    TalaCard.TicketCard(
        modifier = modifier,
        containerColor = Palette.Bone.light,
        content = { _, _, _ ->
            BannerContent(
                text = stringResource(R.string.cashback_no_balance_text),
                imageResId = imageResId
            )
        }
    )
}

@Composable
fun BannerContent(
    text: String,
    imageResId: Int
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text box whatever width the image leaves, so long text wraps
        // instead of pushing the image out of the row.
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(Dimensions.Spacers.xLarge)
        ) {
            TalaText.Body(
                text = text
            )
        }

        // The image is decorative (null description). It is aligned to the row's bottom so it
        // rests on the card's lower edge, and FillHeight scales it to the row height.
        Image(
            painter = painterResource(imageResId),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Bottom),
            contentScale = ContentScale.FillHeight
        )
    }
}

@Composable
fun CashbackAvailable(
    amount: DisplayText,
    imageResId: Int,
    onCashbackRedeemClick: () -> Unit,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // Starts at 0. takeIf maps 0 to null, so the card gets no cutout until TopSection reports a
    // positive height. For example, the first frame passes null; when onSizeChanged then reports
    // 180, the state write recomposes with cutout 180f.
    var dividerYPx by remember { mutableFloatStateOf(0f) }
    val dividerHeightPx: Float? = dividerYPx.takeIf { it > 0f }

    TalaCard.TicketCard(
        modifier = modifier,
        cutout = dividerHeightPx,
        onClick = onClick,
        content = { _, _, _ ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
            ) {
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    TopSection(
                        amount = amount,
                        modifier = Modifier
                            .fillMaxWidth()
                            .onSizeChanged {
                                // the divider sits right below the top section
                                dividerYPx = it.height.toFloat()
                            }
                    )
                    RedeemButton(onCashbackRedeemClick = onCashbackRedeemClick)
                }

                // fillMaxHeight with ContentScale.FillHeight sizes the image to the row height,
                // and BottomEnd pins it to the card's bottom-right corner.
                Image(
                    painter = painterResource(imageResId),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxHeight(),
                    alignment = Alignment.BottomEnd,
                    contentScale = ContentScale.FillHeight,
                )
            }
        }
    )
}

@Composable
fun TopSection(
    amount: DisplayText,
    modifier: Modifier = Modifier
) {
    // The padding is chained after the caller's modifier, which includes onSizeChanged in
    // CashbackAvailable. The reported height therefore includes this padding, the bottom medium
    // spacer among it, which places the divider below that gap.
    Column(
        modifier = modifier.padding(
            start = Dimensions.Spacers.large,
            top = Dimensions.Spacers.large,
            end = Dimensions.Spacers.small,
            bottom = Dimensions.Spacers.medium
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TalaText.Headline(
            text = amount.getText(),
            color = TalaTextColor.Teal
        )

        TalaText.Body(
            text = stringResource(R.string.cashback_available_text)
        )
    }
}

@Composable
fun RedeemButton(
    onCashbackRedeemClick: () -> Unit
) {
    // The redeem callback reaches the button only through rememberDebouncedAction, so repeated-tap
    // handling is left to that helper rather than to each caller.
    val debouncedClick = rememberDebouncedAction {
        onCashbackRedeemClick()
    }

    // The padding has no end value, so the button's right edge sits flush with the column next to
    // the image.
    TalaButtons.PrimaryButton(
        text = ResourceDisplayText(R.string.cashback_available_redeem_text),
        onClick = debouncedClick,
        modifier = Modifier
            .padding(
                start = Dimensions.Spacers.small,
                top = Dimensions.Spacers.xSmall,
                bottom = Dimensions.Spacers.small
            )
            .heightIn(min = Dimensions.Spacers.xxSmall),
    )
}
