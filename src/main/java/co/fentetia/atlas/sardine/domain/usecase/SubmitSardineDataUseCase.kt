package co.fentetia.atlas.sardine.domain.usecase

import co.fentetia.atlas.sardine.domain.SardineTimeoutProperty

interface SubmitSardineDataUseCase {
    /**
     * Has the Sardine SDK collect and submit the device's data, waiting at most the time that
     * [timeoutProperty] configures; returns how long the submit took in milliseconds, or null when
     * Sardine is not running or the wait ran out.
     */
    suspend fun execute(timeoutProperty: SardineTimeoutProperty): Long?
}
