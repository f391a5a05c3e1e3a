/*
 * Translates Philippine payment channel types to and from the string ids the payment options
 * backend uses. toChannelId gives one id for each supported PH type, and toChannelType turns an id
 * back into a new type instance. The variant is read for only one id. A round trip does not always
 * give back the same type: any Ph.GCash maps to "ph_7eleven_gcash", and that id comes back as
 * GCash.SevenEleven unless the variant is "GCash Webpay".
 */
package co.fentetia.cashin.data.mapper

import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.domain.model.PaymentChannelType.Ph

class PaymentChannelTypeMapperPh : PaymentChannelTypeMapper {

    override fun toChannelId(type: PaymentChannelType): String {
        // A non-PH type makes require throw IllegalArgumentException; otherwise type is smart-cast
        // to Ph, so the when has no else branch, and a new Ph subtype without a branch here fails
        // to compile.
        require(type is PaymentChannelType.Ph) { "Type $type is not supported in PH" }
        // Branches are tested top to bottom and the first matching is-check wins. Ph.BankTransfer,
        // Ph.EWallet and Ph.EON have no id here and throw UnsupportedOperationException.
        return when (type) {
            is PaymentChannelType.Ph.CebuanaLhuiller -> "ph_cebuana_lhuillier"
            is Ph.SevenEleven -> "ph_7eleven"
            is PaymentChannelType.Ph.Coins -> "ph_coins"
            is PaymentChannelType.Ph.QrCode -> "dp_dynamic_qr"
            is PaymentChannelType.Ph.BankTransferDirectDebit.ChinaBank -> "dragonpay_inapp_china_bank"
            is PaymentChannelType.Ph.BankTransferDirectDebit.Bpi -> "dragonpay_inapp_bpi"
            is PaymentChannelType.Ph.BankTransferDirectDebit.UnionBank -> "dragonpay_inapp_union_bank"
            is PaymentChannelType.Ph.BankTransferDirectDebit.Rcbc -> "dragonpay_inapp_rcbc"
            is PaymentChannelType.Ph.EWalletDirectDebit.CoinsPh -> "dragonpay_inapp_coins"
            is PaymentChannelType.Ph.EWalletDirectDebit.PayMaya -> "dragonpay_inapp_maya"
            is PaymentChannelType.Ph.EWalletDirectDebit.GCash -> "dragonpay_inapp_gcashx"
            is PaymentChannelType.Ph.EWalletDirectDebit.ShopeePay -> "dragonpay_inapp_shopeepay"
            is PaymentChannelType.Ph.EWalletDirectDebit.GrabPay -> "dragonpay_inapp_grabpay"
            is Ph.MLhuiller -> "ph_m_lhuillier"
            is Ph.EcPay.Lazada -> "ph_ecpay_lazada"
            is Ph.EcPay.EcPayment -> "ph_ecpay_ecpay"
            is Ph.Cliqq.SevenEleven -> "ph_7eleven_cliqq"
            is Ph.EcPay.SevenEleven -> "ph_7eleven_direct"
            is Ph.GCash -> "ph_7eleven_gcash"
            is Ph.PayMaya.SevenEleven -> "ph_7eleven_paymaya"
            is Ph.EcPay.PalawanPawnshop -> "ph_ecpay_palawan_pawnshop"
            is Ph.EcPay.PalawanPay -> "ph_ecpay_palawanpay"
            is Ph.EcPay.ShopeePay -> "ph_ecpay_shoppee_pay"
            is Ph.EcPay.BpiQuickPay -> "ph_ecpay_bpi_quick_pay"
            is Ph.BankTransfer, is Ph.EWallet, is Ph.EON ->
                throw UnsupportedOperationException("$type is not available to repay a Tala Loan")
        }
    }

    /**
     * Null or unrecognized ids throw UnsupportedOperationException, even though the interface's
     * return type allows null, so callers must expect the exception rather than a null result.
     */
    override fun toChannelType(id: String?, variant: String?): PaymentChannelType {
        return when (id) {
            "ph_cebuana_lhuillier" -> Ph.CebuanaLhuiller()
            "ph_7eleven" -> Ph.SevenEleven()
            "ph_coins" -> Ph.Coins()
            "dp_dynamic_qr" -> Ph.QrCode()
            "dragonpay_inapp_china_bank" -> Ph.BankTransferDirectDebit.ChinaBank()
            "dragonpay_inapp_bpi" -> Ph.BankTransferDirectDebit.Bpi()
            "dragonpay_inapp_union_bank" -> Ph.BankTransferDirectDebit.UnionBank()
            "dragonpay_inapp_rcbc" -> Ph.BankTransferDirectDebit.Rcbc()
            "dragonpay_inapp_coins" -> Ph.EWalletDirectDebit.CoinsPh()
            "dragonpay_inapp_maya" -> Ph.EWalletDirectDebit.PayMaya()
            "dragonpay_inapp_shopeepay" -> Ph.EWalletDirectDebit.ShopeePay()
            "dragonpay_inapp_grabpay" -> Ph.EWalletDirectDebit.GrabPay()
            "dragonpay_inapp_gcashx" -> Ph.EWalletDirectDebit.GCash()
            "ph_m_lhuillier" -> Ph.MLhuiller()
            "ph_ecpay_lazada" -> Ph.EcPay.Lazada()
            "ph_ecpay_ecpay" -> Ph.EcPay.EcPayment()
            "ph_7eleven_cliqq" -> Ph.Cliqq.SevenEleven()
            "ph_7eleven_direct" -> Ph.EcPay.SevenEleven()
            "ph_7eleven_gcash" -> {
                // This is an exact, case-sensitive comparison. A null variant or any other text,
                // for example "GCash", selects the SevenEleven type.
                if (variant == "GCash Webpay") {
                    Ph.GCash.WebPay()
                } else {
                    Ph.GCash.SevenEleven()
                }
            }
            "ph_7eleven_paymaya" -> Ph.PayMaya.SevenEleven()
            "ph_ecpay_palawan_pawnshop" -> Ph.EcPay.PalawanPawnshop()
            "ph_ecpay_palawanpay" -> Ph.EcPay.PalawanPay()
            "ph_ecpay_shoppee_pay" -> Ph.EcPay.ShopeePay()
            "ph_ecpay_bpi_quick_pay" -> Ph.EcPay.BpiQuickPay()
            else -> {
                // When id is null, the message shows "null" as the id.
                throw UnsupportedOperationException("Type with id: $id is not supported in PH")
            }
        }
    }

    companion object

}
