/*
 * Groups the fixed labels that analytics events may report as their exit value. Each label is
 * wrapped once as an AmplitudeExit and held in a companion, so every caller shares the same
 * instance. Of the events registered in this document, only the coins pay-now event limits its
 * Exit property to a subset of these values.
 */
package co.fentetia.common.payments.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit

sealed class Amplitude {

   /**
    * Declares no subclasses and no members beyond its companion, so it acts only as a namespace
    * for the constants, which are referred to as Amplitude.ExitValue.NAME.
    */
   sealed class ExitValue {
      companion object {
         val EDIT_CHANNEL = AmplitudeExit("Edit - Channel")
         val EDIT_PAYMENT = AmplitudeExit("Edit - Payment")
         val MARK_AS_PAID = AmplitudeExit("Mark as Paid")
         val OPEN_PAY_MAS_INFO = AmplitudeExit("OpenPay Mas Info")
         val OPEN_PAY_STATUS = AmplitudeExit("OpenPay Status")
         val BANK = AmplitudeExit("Bank")
         val BANK_TRANSFER = AmplitudeExit("Bank Transfer")
         val CEBUANA_LHUILLIER = AmplitudeExit("Cebuana Lhuillier")
         val COINS = AmplitudeExit("Coins")
         val M_PESA_PAYBILL = AmplitudeExit("M-Pesa PayBill")
         val M_LHUILLIER = AmplitudeExit("M Lhuillier")
         val M_PESA_XPRESS_ISW = AmplitudeExit("M-Pesa Xpress ISW")
         val OXXO = AmplitudeExit("Oxxo")
         val BODEGA_AURRERA_WALMART = AmplitudeExit("Bodega Aurrera / Walmart")
         val FARMACIAS_DEL_AHORRO = AmplitudeExit("Farmacias del Ahorro")
         val TIENDAS_AFILIADAS_PAYNET = AmplitudeExit("Tiendas Afiliadas Paynet")
         val SEVEN_ELEVEN = AmplitudeExit("7-Eleven")
         val GCASH = AmplitudeExit("GCash")
         val CLIQQ = AmplitudeExit("Cliqq")
         val PAYMAYA = AmplitudeExit("PayMaya")
         val BPI_QUICKPAY = AmplitudeExit("BPI Quickpay")
         val ECPAY = AmplitudeExit("EcPay")
         val LAZADA = AmplitudeExit("Lazada")
         val SHOPEEPAY = AmplitudeExit("ShopeePay")
         val TRANSFER = AmplitudeExit("Transfer")
         val PROCEED = AmplitudeExit("Proceed")
         val SELECT_CASHIN_CHANNEL = AmplitudeExit("Select Cashin Channel")
         /**
          * The label differs from the constant's name; the label string, not the name, is what is
          * passed to AmplitudeExit.
          */
         val PAY_WITH_TALA = AmplitudeExit("Pay with Lender")
         val PAY_ANOTHER_WAY = AmplitudeExit("Pay another way")
         val OPEN_GCASH_APP = AmplitudeExit("Open GCash App")
         val PAY_NOW = AmplitudeExit("Pay Now")
         val YES_I_PAID = AmplitudeExit("Yes, I paid")
         val RETRY_PAYMENT = AmplitudeExit("Retry payment")
         val PALAWANPAY = AmplitudeExit("PalawanPay")
         val PALAWAN_PAWNSHOP = AmplitudeExit("Palawan Pawnshop")
      }
   }
}
