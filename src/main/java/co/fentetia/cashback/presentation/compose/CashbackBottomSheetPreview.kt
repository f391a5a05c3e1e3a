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
import co.fentetia.cashback.R
import co.fentetia.cashback.presentation.RedeemCashbackUiState
import co.fentetia.m3.theme.Dimensions.Spacers
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.LocalizedDisplayText
import co.fentetia.m3.theme.models.TalaTextColor

@Composable
@Preview
private fun CashbackBottomSheetPreview() {
    TalaTheme {
        CashbackBottomSheet(
            uiState =
                RedeemCashbackUiState(
                    title = LocalizedDisplayText.create("Bottom sheet title"),
                    redemptionImageResId = R.drawable.cashback_place_holder,
                    description = LocalizedDisplayText.create("Bottom sheet description"),
                    balanceLabel = LocalizedDisplayText.create("Bottom sheet balance"),
                    details = LocalizedDisplayText.create("Bottom sheet details"),
                    redeemCtaText = LocalizedDisplayText.create("Bottom sheet redeem CTA"),
                    cancelCtaText = "Bottom sheet cancel CTA",
                ),
            onRedeemClick = {},
            onCloseClick = {},
        )
    }
}

/**
 * Same composable with wallet wording, to preview a second text set.
 */
@Composable
@Preview
private fun WalletBottomSheetPreview() {
    TalaTheme {
        CashbackBottomSheet(
            uiState =
                RedeemCashbackUiState(
                    title = LocalizedDisplayText.create("Wallet Bottom sheet title"),
                    redemptionImageResId = R.drawable.cashback_place_holder,
                    description = LocalizedDisplayText.create("Wallet Bottom sheet description"),
                    balanceLabel = LocalizedDisplayText.create("Wallet Bottom sheet balance"),
                    details = LocalizedDisplayText.create("Wallet Bottom sheet details"),
                    redeemCtaText = LocalizedDisplayText.create("Wallet Bottom sheet redeem CTA"),
                    cancelCtaText = "Wallet Bottom sheet cancel CTA",
                ),
            onRedeemClick = {},
            onCloseClick = {},
        )
    }
}
