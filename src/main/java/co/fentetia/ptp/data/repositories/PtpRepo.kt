package co.fentetia.ptp.data.repositories

import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.ptp.domain.models.PtpSchedule
import co.fentetia.ptp.domain.models.PtpScheduleOption
import co.fentetia.ptp.domain.models.PtpStatus

/**
 * The promise-to-pay calls: the user's current promise, the dates and amounts that can be
 * promised, and making a promise.
 */
interface PtpRepo {
    suspend fun getPtpStatus(): RequestResult<PtpStatus>

    suspend fun getPtpSchedule(): RequestResult<PtpSchedule>

    suspend fun createPtp(ptpScheduleOption: PtpScheduleOption): RequestResult<Int>
}
