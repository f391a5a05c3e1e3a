/*
 * A contract that pairs an empty Presenter and a View with a sealed, two-variant details model.
 */
package co.fentetia.common.payments.instruction.presentation.view.details.subviews

import co.fentetia.common.payments.domain.model.ExpirationDate

interface PaymentDetailsSevenElevenContract {
    interface Presenter

    interface View {
        fun setLogo(logo: Int)

        fun setReferenceNumber(referenceNumber: String)
    }

    /**
     * Because the class is sealed, a when over both variants needs no else branch.
     */
    sealed class PaymentDetailsModel {
        abstract val logo: Int
        abstract val expiryDate: ExpirationDate
        abstract val referenceNumber: String
        abstract val barcodeImageUrl: String?

        data class SevenElevenModel(
            override val expiryDate: ExpirationDate,
            override val referenceNumber: String,
            override val barcodeImageUrl: String?,
            override val logo: Int,
        ) : PaymentDetailsModel()

        /**
         * Narrows barcodeImageUrl to non-null with a default, so callers may omit it, whereas
         * SevenElevenModel requires it but allows null.
         */
        data class EcPayModel(
            override val expiryDate: ExpirationDate,
            override val referenceNumber: String,
            override val logo: Int,
            override val barcodeImageUrl: String = "",
        ) : PaymentDetailsModel()
    }
}
