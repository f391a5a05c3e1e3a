/*
 * Turns a parsed internal-failure response, whose fields are all nullable, into a ServerFailure
 * whose type and message are non-null. The class is injectable and has no dependencies.
 */
package co.fentetia.wallet.common.data.network.mappers

import co.fentetia.wallet.common.data.network.DataToDomainMapper
import co.fentetia.wallet.common.data.network.model.InternalFailureErrorResponse
import co.fentetia.wallet.common.data.network.model.ServerFailure

import javax.inject.Inject

class InternalFailureResponseMapper @Inject constructor() :
    DataToDomainMapper<InternalFailureErrorResponse, ServerFailure> {

    override fun mapDataToDomain(input: InternalFailureErrorResponse): ServerFailure {
        // A null type or null message throws IllegalArgumentException with the given text, so
        // callers never get a partial ServerFailure. displayMessage is passed through and may stay
        // null.
        requireNotNull(input.type) { "Internal Failure" }
        requireNotNull(input.message) { "Message is null" }

        // The !! assertions below cannot fail, because both fields were checked just above.
        return with(input) {
            ServerFailure(
                type = type!!,
                message = message!!,
                displayMessage = displayMessage
            )
        }
    }
}
