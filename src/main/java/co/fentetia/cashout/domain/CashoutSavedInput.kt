package co.fentetia.cashout.domain

import java.io.Serializable

/**
 * An optional input that can be stored to be reused (or not) in the next cashout
 *
 * @param previouslySavedInput The previous saved input coming from the current cashout channel
 */
data class CashoutSavedInput(

    val previouslySavedInput: Input

) : Serializable {

    sealed class Input : Serializable {

        /**
         * A Serializable object can deserialize to a new instance, so test with `is Empty`, not
         * identity.
         */
        object Empty : Input()

        data class StoredInput(val input: String) : Input()
    }
}
