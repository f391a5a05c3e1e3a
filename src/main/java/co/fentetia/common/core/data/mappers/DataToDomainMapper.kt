/*
 * Defines a one-way conversion from a data-layer value to a domain value. The conversion may throw
 * InvalidResponseException or ParseException when the input is invalid or cannot be parsed.
 */
package co.fentetia.common.core.data.mappers

import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import java.text.ParseException

interface DataToDomainMapper<in I, out O> {
    @Throws(InvalidResponseException::class, ParseException::class)
    fun mapDataToDomain(input: I): O
}
