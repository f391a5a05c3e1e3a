/*
 * Maps a status response to PtpStatus. The experiments flag sets ptpEnabled only when it equals
 * PTP_ENABLED. A promise date that parses as a UTC timestamp yields ActivePtp, while an absent or
 * unparsed date yields NoPtp.
 */
package co.fentetia.ptp.data.mappers

import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.ptp.data.models.PtpStatusResponse
import co.fentetia.ptp.domain.models.PtpStatus
import co.fentetia.utilities.DateUtils
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class PtpStatusMapper @Inject constructor() : DataToDomainMapper<PtpStatusResponse, PtpStatus> {
    override fun mapDataToDomain(input: PtpStatusResponse): PtpStatus {
        val ptpEnabled = input.data?.experiments?.inAppPtp == "PTP_ENABLED"
        val date = input.data?.promiseToPay?.date

        // A new SimpleDateFormat is built on each call. The pattern treats the trailing Z as a
        // literal character, so the UTC zone must be set explicitly or the time would be read in
        // the default zone.
        val parsedDate = date?.let {
            val format = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                Locale.getDefault()
            ).apply { timeZone = utcTimeZone }
            DateUtils.parseCalendar(it, format)?.time
        }

        return parsedDate?.let { PtpStatus.ActivePtp(it, ptpEnabled) }
            ?: PtpStatus.NoPtp(ptpEnabled)
    }
}
