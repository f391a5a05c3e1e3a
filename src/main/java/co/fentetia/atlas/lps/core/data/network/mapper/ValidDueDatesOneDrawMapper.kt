/*
 * Converts a projected-fees response into the selectable due dates plus the recommended default
 * due date. The dates are parsed through the injected DateStringMapper. Any failure is logged and
 * rethrown as InvalidResponseException, so callers only handle that one type.
 */
package co.fentetia.atlas.lps.core.data.network.mapper

import co.fentetia.atlas.lps.core.data.network.model.response.ProjectedFeesResponse
import co.fentetia.atlas.lps.core.domain.model.DefaultDateWithDueDates
import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.utilities.logger.Logger

class ValidDueDatesOneDrawMapper(private val dateStringMapper: DateStringMapper) :
    DataToDomainMapper<ProjectedFeesResponse, DefaultDateWithDueDates> {
    /**
     * Maps the response to a DefaultDateWithDueDates object.
     * Throws an InvalidResponseException if the mapping fails.
     */
    @Throws(InvalidResponseException::class)
    override fun mapDataToDomain(input: ProjectedFeesResponse): DefaultDateWithDueDates {
        // The whole body is inside the try, so a null data block, a date parse failure or a null
        // recommended date all end as InvalidResponseException.
        return try {
            val data = requireNotNull(input.data)
            // Only days whose selectableDueDate is true are kept; false and null are both
            // excluded. A null days list gives an empty list, not an error. The default due date
            // is passed through unparsed.
            DefaultDateWithDueDates(
                dueDates =
                    data.days?.filter { it.selectableDueDate == true }
                        ?.map { dateStringMapper.parseDate(it.date) } ?: emptyList(),
                defaultDueDate = data.recommendedTargetDueDate ?: throw IllegalArgumentException("recommendedTargetDueDate can not be null"),
            )
        } catch (e: Exception) {
            Logger.logException(
                sender = this,
                exception = e,
                extra = "Error mapping due dates: ${e.message}",
            )
            // Only the original message is carried over; the full exception reaches the logger
            // alone.
            throw InvalidResponseException("Can not map due dates correctly: ${e.message}")
        }
    }
}
