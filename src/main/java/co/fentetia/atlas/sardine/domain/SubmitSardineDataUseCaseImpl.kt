package co.fentetia.atlas.sardine.domain

import app.monitor.lifecycle.SardineSdk2
import co.fentetia.atlas.sardine.SardineAmplitudeAnalytics
import co.fentetia.atlas.sardine.data.SardineConfigRepo
import co.fentetia.atlas.sardine.data.SardinePerformanceTracer
import co.fentetia.atlas.sardine.data.SardineSdk
import co.fentetia.atlas.sardine.data.SardineSdkSubmitCallback
import co.fentetia.atlas.sardine.domain.usecase.SubmitSardineDataUseCase
import co.fentetia.atlas.sardine.presentation.SardineInitializer
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

@ContributesBinding(boundType = SubmitSardineDataUseCase::class, scope = ActivityScope::class)
class SubmitSardineDataUseCaseImpl @Inject constructor(
    val analytics: SardineAmplitudeAnalytics,
    private val initializer: SardineInitializer,
    private val configRepo: SardineConfigRepo,
    private val sdk: SardineSdk,
    private val performanceTracer: SardinePerformanceTracer,
    private val ioDispatcher: CoroutineDispatcher,
) : SubmitSardineDataUseCase {

    override suspend fun execute(timeoutProperty: SardineTimeoutProperty): Long? {
        if (!sdk.isEnabled || !initializer.isInitialized()) return null
        val startTime = System.currentTimeMillis()
        val trace = performanceTracer.startTrace()
        val answered = withContext(ioDispatcher) {
            withTimeoutOrNull(configRepo.getSubmitTimeoutMillis(timeoutProperty)) {
                suspendCancellableCoroutine { continuation ->
                    val callback = ThreadSafeCallback(startTime, this@SubmitSardineDataUseCaseImpl, trace, continuation)
                    SardineSdk2.collectAndSubmit(SardineSdkSubmitCallback(callback))
                }
            }
        }
        return if (answered == null) null else System.currentTimeMillis() - startTime
    }
}
