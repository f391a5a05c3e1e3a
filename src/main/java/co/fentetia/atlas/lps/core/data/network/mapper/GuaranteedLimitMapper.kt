/*
 * Maps a guaranteed-limit response to a GuaranteedLimit that holds only maxDaysPastDue, and fails
 * instead of defaulting when data is missing.
 */
package co.fentetia.atlas.lps.core.data.network.mapper

import co.fentetia.atlas.lps.core.data.network.model.response.GuaranteedResponse
import co.fentetia.atlas.lps.core.domain.model.GuaranteedLimit
import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.common.core.domain.exceptions.InvalidResponseException

import javax.inject.Inject

class GuaranteedLimitMapper @Inject constructor() : DataToDomainMapper<GuaranteedResponse, GuaranteedLimit> {
    override fun mapDataToDomain(input: GuaranteedResponse): GuaranteedLimit = try {
        // This is read with a safe call before the null check, so it is null either when data is
        // absent or when the field itself is null.
        val maxDaysPastDue: Int? = input.data?.maxDaysPastDue
        requireNotNull(value = input.data) { "guaranteed response data should not be null" }
        GuaranteedLimit(
            maxDaysPastDue = requireNotNull(maxDaysPastDue)
        )
    } catch (exception: Exception) {
        // Every failure, including those from requireNotNull, reaches callers as
        // InvalidResponseException carrying the original's text.
        throw InvalidResponseException("There was an error mapping GuaranteedLimit: $exception")
    }
}
