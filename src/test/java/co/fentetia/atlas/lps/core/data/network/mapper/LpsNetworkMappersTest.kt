package co.fentetia.atlas.lps.core.data.network.mapper

import co.fentetia.atlas.lps.core.data.network.model.response.CoverSheetDto
import co.fentetia.atlas.lps.core.domain.model.CoverSheetInfo
import co.fentetia.atlas.lps.core.domain.model.InstallmentsCadence
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LpsNetworkMappersTest {
    private val coverSheetMapper = CoverSheetInfoMapperImpl()

    @Test
    fun `a cover sheet with both fields maps to its record`() {
        assertEquals(
            CoverSheetInfo(recordType = "contract", recordId = "r-17"),
            coverSheetMapper.toCoverSheetInfo(CoverSheetDto(recordId = "r-17", recordType = "contract")),
        )
    }

    @Test
    fun `a cover sheet missing a field is refused, the record id reported first`() {
        val noId = assertThrows(IllegalArgumentException::class.java) {
            coverSheetMapper.toCoverSheetInfo(CoverSheetDto(recordId = null, recordType = null))
        }
        assertEquals("coverSheet.recordId cannot be null", noId.message)
        val noType = assertThrows(IllegalArgumentException::class.java) {
            coverSheetMapper.toCoverSheetInfo(CoverSheetDto(recordId = "r-17", recordType = null))
        }
        assertEquals("coverSheet.recordType cannot be null", noType.message)
    }

    @Test
    fun `each installments cadence goes to the API under its own value, biweekly keeping its variant`() {
        val mapper = InstallmentsCadenceToApiValueMapperImpl()
        assertEquals(
            listOf("WEEKLY", "BIWEEKLY_14", "BIWEEKLY_15", "MONTHLY", "PAY_ALL_AT_ONCE"),
            listOf(
                InstallmentsCadence.WEEKLY,
                InstallmentsCadence.BIWEEKLY_14,
                InstallmentsCadence.BIWEEKLY_15,
                InstallmentsCadence.MONTHLY,
                InstallmentsCadence.PAY_ALL_AT_ONCE,
            ).map(mapper::toApiValue),
        )
    }
}
