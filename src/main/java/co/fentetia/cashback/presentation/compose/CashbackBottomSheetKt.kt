/*
 * Renders a cashback redemption bottom sheet from a RedeemCashbackUiState: CashbackBottomSheet
 * stacks Header, ContentSection and two full-width buttons in one column. The header close icon
 * and the secondary button both call onCloseClick, and only the primary button calls
 * onRedeemClick. These composables hold no state of their own, so every text and the image come
 * from the ui state on each recomposition.
 */
package co.fentetia.cashback.presentation.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.cashback.presentation.RedeemCashbackUiState
import co.fentetia.m3.theme.Dimensions.Spacers
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.TalaTextColor

@Composable
fun CashbackBottomSheet(
    uiState: RedeemCashbackUiState,
    onRedeemClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) = Column(modifier = modifier.fillMaxWidth()) {
    // Header receives the already resolved title string rather than the whole state.
    Header(uiState.title.getText(), onCloseClick)
    // Horizontal padding is applied only to this inner column, so the header row spans the full
    // width and its close icon sits at the sheet edge.
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = Spacers.HorizontalPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ContentSection(uiState)
        TalaButtons.PrimaryButton(
            onClick = onRedeemClick,
            text = uiState.redeemCtaText,
            modifier = Modifier.fillMaxWidth(),
        )
        TalaSpacer.VerticalSpacer()
        // Cancel reuses onCloseClick, so this button and the header icon trigger the same
        // dismissal path.
        TalaButtons.SecondaryButton(
            text = uiState.cancelCtaText,
            onClick = onCloseClick,
            modifier = Modifier.fillMaxWidth(),
        )
        // Trailing spacer leaves a gap below the last button before the sheet bottom.
        TalaSpacer.VerticalSpacer()
    }
}

@Composable
fun ContentSection(uiState: RedeemCashbackUiState) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val imageResId = uiState.redemptionImageResId
        val balanceLabel = uiState.balanceLabel
        // painterResource needs redemptionImageResId to be a drawable or vector resource id; the
        // image is full width with no content description.
        Image(
            painter = painterResource(imageResId),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
        )
        TalaSpacer.MediumSpacer()
        TalaText.HeadlineText(
            text = uiState.description.getText(),
            color = TalaTextColor.Teal,
        )
        TalaSpacer.TinySpacer()
        // balanceLabel is optional. When it is null only its TitleText is skipped; both
        // TinySpacers around it still render, so the gap between description and balance doubles.
        balanceLabel?.let {
            TalaText.TitleText(it.getText())
        }
        TalaSpacer.TinySpacer()
        TalaText.BodyText(
            text = uiState.cashbackBalance.getText(),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
        TalaSpacer.LargeSpacer()
    }
}

@Composable
fun Header(title: String, onCloseClick: () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth()) {
        // Title and icon are layered in a Box, so the title stays centered across the full width
        // instead of being pushed left by the icon.
        TalaText.TitleText(title, modifier = Modifier.align(Alignment.Center))
        IconButton(
            onClick = onCloseClick,
            modifier = Modifier.align(Alignment.CenterEnd),
        ) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }
    }
}
