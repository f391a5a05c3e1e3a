package co.fentetia.atlas.lps.core.data.network.mapper

import co.fentetia.atlas.lps.core.data.network.model.response.GuaranteedResponse
import co.fentetia.atlas.lps.core.data.network.model.response.GuaranteedResponseDataResponse
import co.fentetia.atlas.lps.core.data.network.model.response.ValidDueDateDataResponse
import co.fentetia.atlas.lps.core.data.network.model.response.ValidDueDatesResponse
import co.fentetia.atlas.lps.core.domain.model.DefaultDateWithDueDates
import co.fentetia.atlas.lps.core.domain.model.GuaranteedLimit
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LpsDueDateAndLimitMappersTest {
    private val firstDate = Date(1_767_225_600_000L)
    private val secondDate = Date(1_768_435_200_000L)

    private fun dueDates(data: ValidDueDateDataResponse?) = ValidDueDatesResponse().apply { this.data = data }

    @Test
    fun `the valid due dates keep their default date`() {
        assertEquals(
            DefaultDateWithDueDates(dueDates = listOf(firstDate, secondDate), defaultDueDate = secondDate),
            ValidDueDateMapper().mapDataToDomain(dueDates(ValidDueDateDataResponse(listOf(firstDate, secondDate), secondDate))),
        )
    }

    @Test
    fun `due dates without a default date or without data are refused`() {
        assertThrows(IllegalArgumentException::class.java) {
            ValidDueDateMapper().mapDataToDomain(dueDates(ValidDueDateDataResponse(listOf(firstDate), null)))
        }
        assertThrows(IllegalArgumentException::class.java) { ValidDueDateMapper().mapDataToDomain(dueDates(null)) }
    }

    @Test
    fun `the guaranteed limit carries the days past due, and no data is an invalid response`() {
        val guaranteed = GuaranteedResponse().apply { data = GuaranteedResponseDataResponse(maxDaysPastDue = 5) }
        assertEquals(GuaranteedLimit(maxDaysPastDue = 5), GuaranteedLimitMapper().mapDataToDomain(guaranteed))
        assertThrows(InvalidResponseException::class.java) { GuaranteedLimitMapper().mapDataToDomain(GuaranteedResponse()) }
    }
}
