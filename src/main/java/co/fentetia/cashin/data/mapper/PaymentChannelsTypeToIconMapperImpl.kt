/*
 * Picks a drawable resource id for a payment channel type. The checks run top to bottom and the
 * first match wins. Only Ph types have specific icons, and any type that no branch matches falls
 * back to ic_cashout_tala.
 */
package co.fentetia.cashin.data.mapper

import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.domain.model.PaymentChannelType.Ph
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import mx.com.tala.R

@ContributesBinding(ActivityScope::class, boundType = PaymentChannelsTypeToIconMapper::class)
internal class PaymentChannelsTypeToIconMapperImpl @Inject constructor() : PaymentChannelsTypeToIconMapper {

    override fun getIconResource(channelType: PaymentChannelType): Int {
        return when {
            // BpiQuickPay is checked here, ahead of the general Ph.EcPay check near the bottom, so
            // it gets its own logo.
            channelType is Ph.EcPay.BpiQuickPay -> R.drawable.ic_bpi_quickpay_logo
            channelType is Ph.BankTransferDirectDebit.Bpi -> R.drawable.bpi
            channelType is Ph.BankTransferDirectDebit.ChinaBank -> R.drawable.china_bank
            channelType is Ph.BankTransferDirectDebit.Rcbc -> R.drawable.rcbc
            channelType is Ph.BankTransferDirectDebit.UnionBank -> R.drawable.union_bank
            channelType is Ph.EcPay.Lazada -> R.drawable.ic_lazada_logo
            // The EcPay and direct-debit ShopeePay types share one logo. The Coins, PayMaya and
            // GCash branches pair their types the same way.
            channelType is Ph.EcPay.ShopeePay || channelType is Ph.EWalletDirectDebit.ShopeePay -> R.drawable.ic_shopee_pay_logo
            channelType is Ph.EcPay.PalawanPay -> R.drawable.ic_palawan_pay_logo
            channelType is Ph.EcPay.PalawanPawnshop -> R.drawable.ic_palawan_pawnshop_logo
            channelType is Ph.Coins || channelType is Ph.EWalletDirectDebit.CoinsPh -> R.drawable.ic_coins_ph_logo
            channelType is Ph.PayMaya || channelType is Ph.EWalletDirectDebit.PayMaya -> R.drawable.maya
            channelType is Ph.CebuanaLhuiller -> R.drawable.ic_cebuana_lhuillier_logo
            channelType is Ph.SevenEleven || channelType is Ph.Cliqq.SevenEleven -> R.drawable.ic_7_eleven_cashin_logo
            channelType is Ph.GCash || channelType is Ph.EWalletDirectDebit.GCash -> R.drawable.ic_gcash_cashin_logo
            channelType is Ph.MLhuiller -> R.drawable.ic_milhuillier
            // The QR code channel reuses the GCash logo rather than having its own.
            channelType is Ph.QrCode -> R.drawable.ic_gcash_cashin_logo
            // Any Ph.EcPay instance that no earlier branch caught gets the generic network logo.
            // This check must stay below the specific EcPay checks, or it would take their matches
            // first.
            channelType is Ph.EcPay -> R.drawable.ic_ecpay_network_logo
            // The direct-debit GrabPay type is the last specific match before the fallback.
            channelType is Ph.EWalletDirectDebit.GrabPay -> R.drawable.ic_grab_pay
            else -> R.drawable.ic_cashout_tala
        }
    }
}
