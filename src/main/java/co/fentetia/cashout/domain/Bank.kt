/*
 * A serializable cash-out bank whose availability is one of two singleton objects. isEnabled is
 * true only for Enabled.
 */
package co.fentetia.cashout.domain

import java.io.Serializable

data class Bank(
    val id: String,
    val name: String,
    val availability: Availability,
    val isPopular: Boolean,
): Serializable {
    sealed class Availability : Serializable {
        object Enabled : Availability() {
            /**
             * Returns the singleton, so a deserialized value still equals Enabled.
             */
            fun readResolve(): Any = Enabled
        }

        object Disabled : Availability() {
            fun readResolve(): Any = Disabled
        }
    }

    val isEnabled: Boolean
        get() = this.availability is Availability.Enabled
}
