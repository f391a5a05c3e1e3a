/*
 * Maps each payment channel type to the analytics exit value recorded for it, through one `when`
 * over the type hierarchy. Because the `when` is used as an expression with no `else` branch, the
 * compiler requires every subtype to be listed, so a newly added channel type must get a branch
 * here before the code builds. Some channels share an exit value: several Philippine 7-Eleven
 * variants and the Mexican Paynet 7-Eleven all report SEVEN_ELEVEN. Channel types without an exit
 * value throw instead of returning a value.
 */
package co.fentetia.common.payments.options.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.presentation.analytics.Amplitude

object PaymentChannelTypeToExitValueMapper {

    /**
     * Returns the exit value for the given channel type, or throws UnsupportedOperationException
     * naming the type when it has no exit value (Mx.Otc and the grouped branch at the end);
     * callers should only pass channel types that can be reported, or catch the exception.
     */
    fun mapToExitValue(type: PaymentChannelType): AmplitudeExit {
        // Cliqq and PayMaya 7-Eleven variants get their own exit values rather than SEVEN_ELEVEN,
        // while Ph.SevenEleven and EcPay.SevenEleven share it, so reports cannot tell those two
        // apart.
        return when (type) {
            is PaymentChannelType.Ke.MpesaXpress -> Amplitude.ExitValue.M_PESA_XPRESS_ISW
            is PaymentChannelType.Ke.Paybill -> Amplitude.ExitValue.M_PESA_PAYBILL
            is PaymentChannelType.Mx.Oxxo -> Amplitude.ExitValue.OXXO
            is PaymentChannelType.Mx.Bank -> Amplitude.ExitValue.BANK
            is PaymentChannelType.Mx.Transfer -> Amplitude.ExitValue.TRANSFER
            is PaymentChannelType.Mx.BankTransfer -> Amplitude.ExitValue.BANK_TRANSFER
            is PaymentChannelType.Mx.Paynet.GenericStore -> Amplitude.ExitValue.TIENDAS_AFILIADAS_PAYNET
            is PaymentChannelType.Mx.Paynet.SevenEleven -> Amplitude.ExitValue.SEVEN_ELEVEN
            is PaymentChannelType.Mx.Paynet.FarmaciasDelAhorro -> Amplitude.ExitValue.FARMACIAS_DEL_AHORRO
            is PaymentChannelType.Mx.Paynet.BodegaAurrera -> Amplitude.ExitValue.BODEGA_AURRERA_WALMART
            is PaymentChannelType.Mx.Otc -> throw UnsupportedOperationException("$type is not supported")
            is PaymentChannelType.Ph.Coins -> Amplitude.ExitValue.COINS
            is PaymentChannelType.Ph.CebuanaLhuiller -> Amplitude.ExitValue.CEBUANA_LHUILLIER
            is PaymentChannelType.Ph.MLhuiller -> Amplitude.ExitValue.M_LHUILLIER
            is PaymentChannelType.Ph.SevenEleven -> Amplitude.ExitValue.SEVEN_ELEVEN
            is PaymentChannelType.Ph.EcPay.SevenEleven -> Amplitude.ExitValue.SEVEN_ELEVEN
            is PaymentChannelType.Ph.Cliqq.SevenEleven -> Amplitude.ExitValue.CLIQQ
            is PaymentChannelType.Ph.GCash -> Amplitude.ExitValue.GCASH
            is PaymentChannelType.Ph.PayMaya.SevenEleven -> Amplitude.ExitValue.PAYMAYA
            is PaymentChannelType.Ph.EcPay.BpiQuickPay -> Amplitude.ExitValue.BPI_QUICKPAY
            is PaymentChannelType.Ph.EcPay.EcPayment -> Amplitude.ExitValue.ECPAY
            is PaymentChannelType.Ph.EcPay.Lazada -> Amplitude.ExitValue.LAZADA
            is PaymentChannelType.Ph.EcPay.ShopeePay -> Amplitude.ExitValue.SHOPEEPAY
            is PaymentChannelType.Ph.EcPay.PalawanPawnshop -> Amplitude.ExitValue.PALAWAN_PAWNSHOP
            is PaymentChannelType.Ph.EcPay.PalawanPay -> Amplitude.ExitValue.PALAWANPAY
            is PaymentChannelType.Ph.QrCode,
            is PaymentChannelType.Ph.BankTransfer,
            is PaymentChannelType.Ph.EWallet,
            is PaymentChannelType.Ph.EON.SevenEleven,
            is PaymentChannelType.Ph.EON.UnionBank,
            is PaymentChannelType.Ph.BankTransferDirectDebit,
            is PaymentChannelType.Ph.EWalletDirectDebit,
            is PaymentChannelType.Ke.TalaLimit,
            is PaymentChannelType.Ke.LipaMpesa,
            is PaymentChannelType.Ke.Bank,
            is PaymentChannelType.TalaLoan,
            -> throw UnsupportedOperationException("$type is not supported")
        }
    }
}
