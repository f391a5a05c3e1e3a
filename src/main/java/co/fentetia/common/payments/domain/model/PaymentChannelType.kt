/*
 * Models payment channel kinds as a closed hierarchy in three groups, Ke, Ph and Mx, plus
 * TalaLoan. Each instance carries a PaymentFinalizationStep. A group constructor or leaf class
 * fixes that step, and only TalaLoan lets the caller pass one in. Equality and hashing look only
 * at the runtime class and the step, so two separately created instances of the same leaf class
 * compare equal.
 */
package co.fentetia.common.payments.domain.model

import java.io.Serializable

/**
 * Sealed, so subclasses are the nested types here; their only state is
 * finalizationStep.
 */
sealed class PaymentChannelType private constructor(internal val finalizationStep: PaymentFinalizationStep) : Serializable {
    /**
     * Two values are equal only when both the concrete class and the step match. Ke.Bank and
     * Mx.Bank share the INSTRUCTIONS step but are unequal because their classes differ. TalaLoan()
     * and TalaLoan(INSTRUCTIONS) are unequal because their steps differ.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && javaClass == other.javaClass && finalizationStep == (other as PaymentChannelType).finalizationStep
    }

    override fun hashCode(): Int {
        // Uses the same two inputs as equals, so equal values always hash alike.
        var result = 31 + javaClass.name.hashCode()
        result = 31 * result + finalizationStep.hashCode()
        return result
    }

    /**
     * TalaLoan is the only leaf whose step comes from its caller, and it defaults to UNSUPPORTED.
     */
    class TalaLoan(finalizationStep: PaymentFinalizationStep = PaymentFinalizationStep.UNSUPPORTED) : PaymentChannelType(finalizationStep)

    /**
     * Every Ke leaf calls Ke() with no argument, so each one takes INSTRUCTIONS.
     */
    sealed class Ke private constructor(finalizationStep: PaymentFinalizationStep = PaymentFinalizationStep.INSTRUCTIONS) : PaymentChannelType(finalizationStep) {
        class TalaLimit : Ke()
        class LipaMpesa : Ke()
        class Bank : Ke()
        class MpesaXpress : Ke()
        class Paybill : Ke()
    }

    /**
     * Each Ph leaf or nested group chooses its own step. MLhuiller, SevenEleven and Coins use
     * LEGACY_PH_FLOW, while the rest shown use INSTRUCTIONS or DIRECT_DEBIT.
     */
    sealed class Ph private constructor(finalizationStep: PaymentFinalizationStep) : PaymentChannelType(finalizationStep) {
        class MLhuiller : Ph(PaymentFinalizationStep.LEGACY_PH_FLOW)
        class CebuanaLhuiller : Ph(PaymentFinalizationStep.INSTRUCTIONS)
        class SevenEleven : Ph(PaymentFinalizationStep.LEGACY_PH_FLOW)
        class Coins : Ph(PaymentFinalizationStep.LEGACY_PH_FLOW)
        class QrCode : Ph(PaymentFinalizationStep.INSTRUCTIONS)
        class EWallet : Ph(PaymentFinalizationStep.INSTRUCTIONS)
        class BankTransfer : Ph(PaymentFinalizationStep.INSTRUCTIONS)
        /**
         * Ph.PayMaya.SevenEleven is a different class from Ph.SevenEleven and
         * Ph.EWalletDirectDebit.PayMaya, so it never equals either of them.
         */
        sealed class PayMaya private constructor() : Ph(PaymentFinalizationStep.INSTRUCTIONS) {
            class SevenEleven : PayMaya()
        }

        sealed class GCash private constructor() : Ph(PaymentFinalizationStep.INSTRUCTIONS) {
            class SevenEleven : GCash()
            class WebPay : GCash()
        }

        sealed class EON private constructor() : Ph(PaymentFinalizationStep.INSTRUCTIONS) {
            class SevenEleven : EON()
            class UnionBank : EON()
        }

        sealed class Cliqq private constructor() : Ph(PaymentFinalizationStep.INSTRUCTIONS) {
            class SevenEleven : Cliqq()
        }

        /**
         * Every leaf in this group and in EWalletDirectDebit finishes with DIRECT_DEBIT.
         */
        sealed class BankTransferDirectDebit private constructor() : Ph(PaymentFinalizationStep.DIRECT_DEBIT) {
            class UnionBank : BankTransferDirectDebit()
            class Rcbc : BankTransferDirectDebit()
            class Bpi : BankTransferDirectDebit()
            class ChinaBank : BankTransferDirectDebit()
        }

        sealed class EWalletDirectDebit private constructor() : Ph(PaymentFinalizationStep.DIRECT_DEBIT) {
            class CoinsPh : EWalletDirectDebit()
            class PayMaya : EWalletDirectDebit()
            class GrabPay : EWalletDirectDebit()
            class ShopeePay : EWalletDirectDebit()
            class GCash : EWalletDirectDebit()
        }

        sealed class EcPay private constructor() : Ph(PaymentFinalizationStep.INSTRUCTIONS) {
            class Lazada : EcPay()
            class SevenEleven : EcPay()
            class PalawanPawnshop : EcPay()
            class PalawanPay : EcPay()
            class BpiQuickPay : EcPay()
            class ShopeePay : EcPay()
            class EcPayment : EcPay()
        }
    }

    /**
     * Mx leaves, including those under Paynet, all rely on this default. As a result, every Mx
     * type uses INSTRUCTIONS.
     */
    sealed class Mx private constructor(finalizationStep: PaymentFinalizationStep = PaymentFinalizationStep.INSTRUCTIONS) : PaymentChannelType(finalizationStep) {
        class BankTransfer: Mx()
        class Bank: Mx()
        class Transfer: Mx()
        class Oxxo: Mx()
        class Otc: Mx()
        /**
         * Calls Mx() without an argument, so each Paynet leaf inherits INSTRUCTIONS.
         */
        sealed class Paynet private constructor() : Mx() {
            class SevenEleven : Paynet()
            class FarmaciasDelAhorro : Paynet()
            class GenericStore : Paynet()
            class BodegaAurrera : Paynet()
        }
    }
}
