/*
 * Exception for an operation refused by account state; the no-argument constructor passes
 * DEFAULT_MESSAGE to the message constructor.
 */
package co.fentetia.common.core.domain.exceptions

class AccountInWrongStateException :
    Exception {
    companion object {
        private const val DEFAULT_MESSAGE = "Account is in the wrong state for this operation."
    }

    @Suppress("unused")
    constructor() : this(DEFAULT_MESSAGE)

    constructor(message: String): super(message)
}
