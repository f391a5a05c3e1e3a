/*
 * Looks up a zip code's location through the survey interactor's repository and publishes the
 * outcome as LiveData. fetchZipcodeLocation launches on the main dispatcher, runs the lookup on
 * IO, then posts a Success or Error to result while toggling loading around it. Every lookup is a
 * child of one job, so stopLocationUpdates can cancel them without ending the scope.
 */
package co.fentetia.atlas.survey.location.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.fentetia.atlas.survey.domain.SurveyInteractorImpl
import co.fentetia.atlas.survey.domain.model.ZipcodeLocation
import co.fentetia.common.core.data.network.RequestResult
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LocationProviderImpl(
    val interactor: SurveyInteractorImpl,
) : LocationProvider {
    val job = Job()
    /**
     * The main dispatcher lets the coroutine assign LiveData.value directly, which must happen on
     * the main thread.
     */
    private val scope: CoroutineScope =
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Main + job)
    val result: MutableLiveData<RequestResult<ZipcodeLocation>> = MutableLiveData()
    val loading: MutableLiveData<Boolean> = MutableLiveData()

    fun fetchZipcodeLocation(zipcode: String) {
        scope.launch {
            // This is set before the IO switch and reset in finally, so it goes false after
            // success, error or cancellation. With overlapping lookups, the first one to finish
            // clears it.
            loading.value = true
            try {
                withContext(kotlinx.coroutines.Dispatchers.IO) {
                    interactor.surveyRepoAtlas.getZipcodeLocation(zipcode)
                }.let {
                    result.value = RequestResult.Success(it)
                }
            } catch (e: CancellationException) {
                // Cancellation is not reported as an error result
                throw e
            } catch (ex: Throwable) {
                // Any other failure becomes an Error result rather than escaping the launched
                // coroutine.
                result.value = RequestResult.Error(ex)
            } finally {
                loading.value = false
            }
        }
    }

    override fun getLoadingState(): LiveData<Boolean> = loading

    /** Cancels the running lookups; the provider takes new ones after. */
    override fun stopLocationUpdates() = job.children.forEach { it.cancel() }
}
