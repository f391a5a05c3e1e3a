/*
 * Three singleton transaction kinds, Biller, CashOut and MobileTopUp, that can be passed through
 * Java serialization.
 */
package co.fentetia.billpay.domain.model

import java.io.Serializable

sealed class TransactionType : Serializable {
    /**
     * Equality is by class rather than identity, because deserializing an object creates a new
     * instance, so == checks such as isCashOut still hold; hashCode matches this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return true
    }

    override fun hashCode(): Int = javaClass.hashCode()

    object Biller : TransactionType()

    object CashOut : TransactionType()

    object MobileTopUp : TransactionType()

    companion object {
        @Suppress("ConstPropertyName")
        private const val serialVersionUID: Long = 18742L
    }
}
