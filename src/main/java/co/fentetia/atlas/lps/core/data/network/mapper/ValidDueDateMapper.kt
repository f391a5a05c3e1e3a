/*
 * Maps a due-dates response to the valid due dates plus the default one. Both are required, and on
 * any failure the mapper logs and then throws.
 */
package co.fentetia.atlas.lps.core.data.network.mapper

import co.fentetia.atlas.lps.core.data.network.model.response.ValidDueDatesResponse
import co.fentetia.atlas.lps.core.domain.model.DefaultDateWithDueDates
import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.common.utilities.logger.Logger

import java.util.Date

import javax.inject.Inject

class ValidDueDateMapper @Inject constructor() : DataToDomainMapper<ValidDueDatesResponse, DefaultDateWithDueDates> {

    override fun mapDataToDomain(input: ValidDueDatesResponse) = try {
        // Data is checked on each line; a null data, dueDates or defaultDate throws into the
        // catch.
        val dueDates: List<Date> = requireNotNull(requireNotNull(input.data).dueDates) { "dueDates can not be null" }
        val defaultDueDate: Date = requireNotNull(requireNotNull(input.data).defaultDate) { "defaultDueDate can not be null" }

        DefaultDateWithDueDates(
            dueDates = dueDates,
            defaultDueDate = defaultDueDate)
    } catch (e: Exception) {
        Logger.logException(this, e, "Error mapping due dates: " + e.message)
        // requireNotNull on a literal null always throws IllegalArgumentException, so this branch
        // never returns a value.
        requireNotNull(null) { "Can not map due dates correctly: $e" }
    }
}
