/*
 * Models a payment's instructions as one sealed, Serializable hierarchy, split first into the Ke,
 * Mx and Ph branches and then into one class per payment channel. Most leaves carry the amount due
 * before fees and the fee as Money, plus the strings a payer needs for that channel, such as
 * account, reference or control numbers. The WithReferenceNumber and WithBarCode interfaces let
 * callers treat groups of channels alike without matching each leaf. Because every branch is
 * sealed, a when over PaymentDetails or any branch can be exhaustive, so adding a leaf makes the
 * compiler flag callers that do not yet handle it.
 */
package co.fentetia.common.payments.instruction.domain.models

import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.ExpirationDate
import java.io.Serializable

/**
 * Implementing java.io.Serializable here makes every subclass serializable by inheritance, but
 * Java serialization of an instance only succeeds if its Money, ExpirationDate and PaymentProvider
 * field values are serializable as well.
 */
sealed class PaymentDetails : Serializable {

    /**
     * Common properties that should be defined in all subclasses of PaymentDetails.
     */
    abstract val amountDueWithoutFee: Money

    /**
     * The fee is kept apart from amountDueWithoutFee and no total is stored, so a caller that
     * wants the full amount has to combine the two itself.
     */
    abstract val feeAmount: Money

    /**
     * A when over this branch only has to cover Paybill and InApp, and InApp carries nothing
     * beyond the two amounts.
     */
    sealed class Ke : PaymentDetails() {

        /**
         * As a data class, two Paybill instances with equal amounts, paybill and accountNumber are
         * equal, and copy() can change one field while keeping the rest.
         */
        data class Paybill(
            override val amountDueWithoutFee: Money,
            override val feeAmount: Money,
            val paybill: String,
            val accountNumber: String,
        ) : Ke()

        data class InApp(
            override val amountDueWithoutFee: Money,
            override val feeAmount: Money,
        ) : Ke()
    }

    sealed class Mx : PaymentDetails() {

        /**
         * Bank and BankTransfer declare identical fields but are distinct types, so a when must
         * branch on each. As plain classes rather than data classes, they compare by reference and
         * get no copy() or componentN functions, unlike most leaves here.
         */
        class Bank(
            override val amountDueWithoutFee: Money,
            override val feeAmount: Money = Money.fromMajorUnit(0.0, CURRENCY_MX), // Assume no fee.
            val clabeNumber: String,
            val paymentComment: String,
            val providerDetails: String,
            val accountTypeDetails: String,
            val provider: PaymentProvider
        ) : Mx()

        class BankTransfer(
            override val amountDueWithoutFee: Money,
            override val feeAmount: Money = Money.fromMajorUnit(0.0, CURRENCY_MX), // Assume no fee.
            val clabeNumber: String,
            val paymentComment: String,
            val providerDetails: String,
            val accountTypeDetails: String,
            val provider: PaymentProvider
        ) : Mx()

        /**
         * Oxxo and Transfer are also plain classes, so equality is by identity: two instances with
         * the same controlNumber or clabeNumber and amounts are still not equal.
         */
        class Oxxo(
            override val amountDueWithoutFee: Money,
            override val feeAmount: Money,
            val userName: String,
            val controlNumber: String,
        ) : Mx()

        class Transfer(
            override val amountDueWithoutFee: Money,
            override val feeAmount: Money,
            val clabeNumber: String,
        ) : Mx()

        data class DirectDebit(
            val bankName: String,
            val clabeNumber: String,
            val userName: String
        ) : Mx() {
            override val amountDueWithoutFee: Money
                get() = throw IllegalStateException(
                    "amountDueWithoutFee is not implemented for Direct Debit."
                )

            override val feeAmount: Money
                get() = throw IllegalStateException("feeAmount is not implemented for Direct Debit.")
        }

        /**
         * Putting WithReferenceNumber on the sealed parent means each store leaf must supply
         * referenceNumber through its constructor. Code that only needs the reference can then
         * match on Paynet or the interface instead of the four stores.
         */
        sealed class Paynet : Mx(), WithReferenceNumber {

            data class FarmaciasDelAhorro(
                override val amountDueWithoutFee: Money,
                override val feeAmount: Money,
                override val referenceNumber: String,
            ) : Paynet()

            data class BodegaAurrera(
                override val amountDueWithoutFee: Money,
                override val feeAmount: Money,
                override val referenceNumber: String,
            ) : Paynet()

            data class GenericStore(
                override val amountDueWithoutFee: Money,
                override val feeAmount: Money,
                override val referenceNumber: String,
            ) : Paynet()

            data class SevenEleven(
                override val amountDueWithoutFee: Money,
                override val feeAmount: Money,
                override val referenceNumber: String,
            ) : Paynet()
        }
    }

    sealed class Ph : PaymentDetails() {

        data class QrCode(
            override val amountDueWithoutFee: Money,
            override val feeAmount: Money,
            val reference: String,
            val displayImage: String,
            val downloadImage: String,
            val expiresAt: String,
            val expiryTimeMillis: Long
        ) : Ph()

        data class InAppPayment(
            override val amountDueWithoutFee: Money,
            override val feeAmount: Money,
            val referenceNumber: String,
            val redirectUrl: String
        ) : Ph()

        data class CebuanaLhuiller(
            override val amountDueWithoutFee: Money,
            override val feeAmount: Money,
            val controlNumber: String,
            val form: String,
            val transactionType: String,
            val sender: String,
            val companyName: String
        ) : Ph(), WithReferenceNumber {

            /**
             * Exposes controlNumber as the WithReferenceNumber reference. As a body property it is
             * left out of equals, hashCode, toString and componentN, but it is recomputed for each
             * new instance, so copy(controlNumber = ...) keeps the two values in step.
             */
            override val referenceNumber: String = controlNumber
        }

        data class MLhuiller(
            override val amountDueWithoutFee: Money,
            override val feeAmount: Money,
            val title: String,
            val description: String
        ) : Ph()

        data class Coins(
            override val amountDueWithoutFee: Money,
            override val feeAmount: Money,
            val title: String,
            val description: String
        ) : Ph()

        /**
         * Cliqq, EcPay and PayMaya put WithBarCode on the sealed parent, so every leaf under them
         * must supply referenceNumber, barCodeUrl, barcodeId and expiryDate.
         */
        sealed class Cliqq : Ph(), WithBarCode {

            /**
             * barCodeUrl and barcodeId are nullable here, so code reading this leaf must handle a
             * missing barcode.
             */
            data class SevenEleven(
                override val amountDueWithoutFee: Money,
                override val feeAmount: Money,
                override val referenceNumber: String,
                override val barCodeUrl: String?,
                override val barcodeId: String?,
                override val expiryDate: ExpirationDate,
            ) : Cliqq()
        }

        sealed class EcPay : Ph(), WithBarCode {

            /**
             * Unlike the other SevenEleven leaves, barCodeUrl is a non-null String here, which
             * Kotlin allows as a narrower override. Read through WithBarCode it still has a type
             * that admits null, since sibling leaves override it as String?.
             */
            data class SevenEleven(
                override val amountDueWithoutFee: Money,
                override val feeAmount: Money,
                override val referenceNumber: String,
                override val barCodeUrl: String,
                override val barcodeId: String?,
                override val expiryDate: ExpirationDate,
            ) : EcPay()

            /**
             * This leaf and the EcPay leaves after it give both barcode fields defaults, so they
             * can be built from only the amounts, reference and expiry. Their barcode values are
             * never null, even when read through WithBarCode.
             */
            data class PalawanPawnshop(
                override val amountDueWithoutFee: Money,
                override val feeAmount: Money,
                override val referenceNumber: String,
                override val expiryDate: ExpirationDate,
                override val barCodeUrl: String = "",
                override val barcodeId: String = "",
            ) : EcPay()

            data class ShopeePay(
                override val amountDueWithoutFee: Money,
                override val feeAmount: Money,
                override val referenceNumber: String,
                override val expiryDate: ExpirationDate,
                override val barCodeUrl: String = "",
                override val barcodeId: String = "",
            ) : EcPay()

            data class BpiQuickPay(
                override val amountDueWithoutFee: Money,
                override val feeAmount: Money,
                override val referenceNumber: String,
                override val expiryDate: ExpirationDate,
                override val barCodeUrl: String = "",
                override val barcodeId: String = "",
            ) : EcPay()

            data class EcPayment(
                override val amountDueWithoutFee: Money,
                override val feeAmount: Money,
                override val referenceNumber: String,
                override val expiryDate: ExpirationDate,
                override val barCodeUrl: String = "",
                override val barcodeId: String = "",
            ) : EcPay()

            data class PalawanPay(
                override val amountDueWithoutFee: Money,
                override val feeAmount: Money,
                override val referenceNumber: String,
                override val expiryDate: ExpirationDate,
                override val barCodeUrl: String = "",
                override val barcodeId: String = "",
            ) : EcPay()
        }

        sealed class PayMaya : Ph(), WithBarCode {

            data class SevenEleven(
                override val amountDueWithoutFee: Money,
                override val feeAmount: Money,
                override val referenceNumber: String,
                override val barCodeUrl: String?,
                override val barcodeId: String?,
                override val expiryDate: ExpirationDate,
            ) : PayMaya()
        }

        /**
         * GCash itself does not implement WithBarCode, and only its SevenEleven leaf does, so a
         * check for WithBarCode excludes WebPay.
         */
        sealed class GCash : Ph() {

            data class SevenEleven(
                override val amountDueWithoutFee: Money,
                override val feeAmount: Money,
                override val referenceNumber: String,
                override val barCodeUrl: String?,
                override val barcodeId: String?,
                override val expiryDate: ExpirationDate,
            ) : GCash(), WithBarCode

            data class WebPay(
                val checkoutUrl: String?,
                val paymentStatus: String?
            ) : GCash() {

                override val amountDueWithoutFee: Money
                    get() = throw IllegalStateException(
                        "Not implemented"
                    )

                override val feeAmount: Money
                    get() = throw IllegalStateException(
                        "Not implemented"
                    )
            }
        }
    }
}
