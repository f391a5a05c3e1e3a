/*
 * Declares the promise-to-pay endpoints as suspend calls, each annotated with its path relative to
 * the client's base URL. Three calls take no arguments and return status or schedule responses;
 * createPtp sends the chosen PtpOption and returns a creation response.
 */
package co.fentetia.ptp.data.network

import co.fentetia.ptp.data.models.PtpCreateResponse
import co.fentetia.ptp.data.models.PtpOption
import co.fentetia.ptp.data.models.PtpScheduleResponse
import co.fentetia.ptp.data.models.PtpStatusResponse
import co.fentetia.ptp.data.models.RecoveriesStatusResponse
import app.annotations.a_2
import app.annotations.f_2
import app.annotations.o_2

interface PtpApi {
    @f_2("repayments/ptp/active")
    suspend fun getPtpActive(): PtpStatusResponse

    @f_2("repayments/ptp/schedule")
    suspend fun getPtpSchedule(): PtpScheduleResponse

    @f_2("repayments/promise/active")
    suspend fun getPromiseActive(): RecoveriesStatusResponse

    /**
     * The only call that sends data: the PtpOption parameter is marked with a_2 and goes out with
     * the request.
     */
    @o_2("repayments/ptp/create")
    suspend fun createPtp(@a_2 ptpOption: PtpOption): PtpCreateResponse
}
