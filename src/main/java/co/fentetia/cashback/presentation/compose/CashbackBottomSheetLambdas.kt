/*
 * Holds composable lambdas that render fixed sample content: a tinted close icon and two
 * CashbackBottomSheet instances, one for cashback and one for wallet redemption. Each sheet lambda
 * builds its own RedeemCashbackUiState from positional arguments in the same order and wraps the
 * sheet in a white-background Box. It then passes empty click handlers, so the sheets display but
 * do nothing when tapped. The lambdas share no state.
 */
package co.fentetia.cashback.presentation.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import co.fentetia.cashback.presentation.RedeemCashbackUiState
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import mx.com.tala.R

object CashbackBottomSheetLambdas {

  /**
   * Draws the close drawable at the theme icon size with a dark green tint. The null
   * contentDescription leaves the icon without an accessibility label.
   */
  val closeIconLambda: @Composable () -> Unit = {
    Image(
      painter = painterResource(R.drawable.ic_close),
      contentDescription = null,
      modifier = Modifier.size(Dimensions.Spacers.iconSize),
      colorFilter = ColorFilter.tint(Palette.DarkGreen.iconTint)
    )
  }

  // Sample bottom sheet showing a cashback balance.
  val cashbackBottomSheetLambda: @Composable () -> Unit = {
    Box(modifier = Modifier.background(Palette.White.background)) {
      // Arguments are positional, so their order must match the RedeemCashbackUiState constructor.
      // The amount is a literal StringDisplayText, not a string resource.
      val cashbackUiState = RedeemCashbackUiState(
        R.drawable.img_cashback_redemption_ph,
        ResourceDisplayText(R.string.cashback_bottom_sheet_title),
        ResourceDisplayText(R.string.cashback_bottom_sheet_balance),
        ResourceDisplayText(R.string.cashback_bottom_sheet_description),
        ResourceDisplayText(R.string.cashback_bottom_sheet_redeem_button),
        ResourceDisplayText(R.string.cashback_bottom_sheet_cancel_button),
        StringDisplayText("₱250")
      )
      // Both handlers are empty lambdas, so pressing redeem or back has no effect here.
      val onRedeemClicked = {}
      val onBackPress = {}
      CashbackBottomSheet(cashbackUiState, onRedeemClicked, onBackPress)
    }
  }

  // Sample wallet bottom sheet, which has no balance text.
  val walletBottomSheetLambda: @Composable () -> Unit = {
    Box(modifier = Modifier.background(Palette.White.background)) {
      // Same argument order as the cashback sheet, with null in the slot where the cashback sheet
      // passes its balance resource.
      val cashbackUiState = RedeemCashbackUiState(
        R.drawable.img_wallet_redemption_mx,
        ResourceDisplayText(R.string.wallet_bottom_sheet_title),
        null,
        ResourceDisplayText(R.string.wallet_bottom_sheet_description),
        ResourceDisplayText(R.string.wallet_bottom_sheet_redeem_button),
        ResourceDisplayText(R.string.wallet_bottom_sheet_cancel_button),
        StringDisplayText("\$25 MEXe")
      )
      val onRedeemClicked = {}
      val onBackPress = {}
      CashbackBottomSheet(cashbackUiState, onRedeemClicked, onBackPress)
    }
  }
}
