/*
 * Extracts the numeric id from a create response, throwing IllegalArgumentException with "Id can't
 * be null" when either the data block or its id is missing.
 */
package co.fentetia.ptp.data.mappers

import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.ptp.data.models.PtpCreateResponse
import javax.inject.Inject

class PtpCreateMapper @Inject constructor() : DataToDomainMapper<PtpCreateResponse, Int> {
    override fun mapDataToDomain(input: PtpCreateResponse): Int {
        val id = input.data?.id
        requireNotNull(id) {
            "Id can't be null"
        }
        return id
    }
}
