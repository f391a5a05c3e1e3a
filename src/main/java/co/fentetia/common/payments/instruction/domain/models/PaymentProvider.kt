/*
 * A closed set of payment providers, each a singleton object with a fixed upper-case name.
 */
package co.fentetia.common.payments.instruction.domain.models

import java.io.Serializable

sealed class PaymentProvider(val name: String) : Serializable {
    data object Arcus : PaymentProvider(name = "ARCUS")
    data object Stp : PaymentProvider(name = "STP")
}
