package co.fentetia.billpay.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import co.fentetia.billpay.domain.model.WalletPaymentResultModel

/**
 *
 * @property dataModel which models a Wallet payment result.
 */
data class WalletPaymentResultUiModel(
    val dataModel: WalletPaymentResultModel,
    @StringRes val titleResId: Int,
    @StringRes val descriptionResId: Int,
    @DrawableRes val paymentIcon: Int,
    val isPaymentDetailsVisible: Boolean
)
