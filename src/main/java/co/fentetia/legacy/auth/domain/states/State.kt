package co.fentetia.legacy.auth.domain.states

import co.fentetia.legacy.auth.storage.PhoneNumber
import java.io.Serializable

/**
 * Data structure to store current state of sign in process on different screens.
 */
data class State(val actualState: StateEnum, val phoneNumber: PhoneNumber? = null) : Serializable {

    /**
     * Lets callers pass only a state, leaving the phone number null.
     */
    constructor(stateEnum: StateEnum) : this(stateEnum, null)
}
