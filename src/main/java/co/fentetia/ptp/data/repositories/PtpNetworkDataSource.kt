/*
 * Promise-to-pay repository backed by PtpApi. Each method runs one API call through safeApiCall on
 * the injected IO dispatcher. mapDataOrDefineError then turns the response into a RequestResult
 * with that call's mapper, or into an error result. The three mappers are kept apart, one for each
 * response type.
 */
package co.fentetia.ptp.data.repositories

import co.fentetia.common.core.data.network.BaseCoroutineRepo
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.ptp.data.mappers.PtpCreateMapper
import co.fentetia.ptp.data.mappers.PtpScheduleMapper
import co.fentetia.ptp.data.mappers.PtpStatusMapper
import co.fentetia.ptp.data.network.PtpApi
import co.fentetia.ptp.domain.models.PtpScheduleOption
import com.squareup.anvil.annotations.ContributesBinding
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

/**
 * The promise-to-pay calls over the network.
 */
@ContributesBinding(boundType = PtpRepo::class, scope = ActivityScope::class)
class PtpNetworkDataSource @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val api: PtpApi,
    private val statusMapper: PtpStatusMapper,
    private val scheduleMapper: PtpScheduleMapper,
    private val createMapper: PtpCreateMapper,
) : BaseCoroutineRepo(), PtpRepo {

    /**
     * Uses the active-promise endpoint and maps its response with statusMapper into a PtpStatus.
     */
    override suspend fun getPtpStatus() = safeApiCall(ioDispatcher) {
        api.getPtpActive()
    }.mapDataOrDefineError(statusMapper)

    override suspend fun getPtpSchedule() = safeApiCall(ioDispatcher) {
        api.getPtpSchedule()
    }.mapDataOrDefineError(scheduleMapper)

    /**
     * Only the option field is sent. createMapper turns the creation response into the Int result
     * that PtpRepo declares.
     */
    override suspend fun createPtp(ptpScheduleOption: PtpScheduleOption) = safeApiCall(ioDispatcher) {
        api.createPtp(ptpScheduleOption.option)
    }.mapDataOrDefineError(createMapper)
}
