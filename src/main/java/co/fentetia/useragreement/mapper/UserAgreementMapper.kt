/*
 * Reads a raw HTTP response body as a string and wraps any failure in InvalidResponseException.
 */
package co.fentetia.useragreement.mapper

import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import okhttp3.ResponseBody

class UserAgreementMapper :
    DataToDomainMapper<ResponseBody?, String> {
    override fun mapDataToDomain(data: ResponseBody?): String {
        // The null check and the read both sit inside the try, so a missing body and a failed read
        // both surface as InvalidResponseException carrying the original message.
        return try {
            val body = requireNotNull(data) { "ResponseBody can not be null" }

            // ResponseBody.string() reads the whole body into memory and closes it, so it can be
            // called only once.
            body.string()
        } catch (e: Exception) {
            throw InvalidResponseException("Error mapping user agreement content: ${e.message}")
        }
    }
}
