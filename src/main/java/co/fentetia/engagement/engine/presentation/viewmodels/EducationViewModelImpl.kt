/*
 * Drives the rewards education screen: enrolling logs two analytics events, registers the user
 * over the network, then relaunches the engagement activity or routes the failure to the error
 * navigator with a retry that repeats the whole enrollment. Skipping opens the FAQ instead. Both
 * paths require the injected navigator to be an EngagementEngineNavigatorImpl, and enrollment also
 * needs the Braze tracker, the use case and its repository to be the concrete types the casts
 * name, otherwise a ClassCastException is thrown.
 */
package co.fentetia.engagement.engine.presentation.viewmodels

import android.content.Intent

import androidx.lifecycle.P

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.braze.BrazeUserTrackerImpl
import co.fentetia.common.core.navigation.EngagementEngineNavigator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.presentation.rx.withLoading
import co.fentetia.engagement.engine.data.EngagementEngineDatasource
import co.fentetia.engagement.engine.data.network.model.response.RegisterUserResponse
import co.fentetia.engagement.engine.domain.usecases.RegisterUserUseCase
import co.fentetia.engagement.engine.domain.usecases.RegisterUserUseCaseImpl
import co.fentetia.engagement.engine.presentation.EngagementEngineActivity
import co.fentetia.engagement.engine.presentation.analytics.EducationEngagementEngineAmplitudeAnalytics
import co.fentetia.engagement.engine.presentation.navigation.EngagementEngineNavigatorImpl

import io.reactivex.functions.Consumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.schedulers.Schedulers


class EducationViewModelImpl(
    private val navigator: EngagementEngineNavigator,
    private val errorNavigator: ActionableErrorNavigator,
    private val registerUserUseCase: RegisterUserUseCase,
    private val brazeUserTracker: BrazeUserTracker,
    private val analytics: EducationEngagementEngineAmplitudeAnalytics
) : EducationViewModel() {

    /**
     * Handed to withLoading for the enrollment request.
     */
    val loadingLiveData = P<Boolean>()
    
    override fun enrollUser() {
         (brazeUserTracker as BrazeUserTrackerImpl)
            .trackEvent("Click View Rewards", emptyMap())

        analytics.logEvent("Rewards Education - CTA")
        val datasource = (registerUserUseCase as RegisterUserUseCaseImpl).repository as EngagementEngineDatasource
        // The request runs on the io scheduler and results arrive on the main thread, which the
        // success consumer needs in order to start and finish activities.
        val single = datasource.mapDataOrDefineException(datasource.engagementApi.registerUser())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .withLoading(loadingLiveData)
        val observer = ConsumerSingleObserver<RegisterUserResponse>(
            // Once enrolled, restart the engagement engine screen and close the current one
            Consumer {
                (navigator as EngagementEngineNavigatorImpl).activity.let {
                    it.startActivity(Intent(it, EngagementEngineActivity::class.java))
                    it.finish()
                }
            },
            // The error screen offers a retry of the enrollment
            Consumer {
                // A retry calls enrollUser again, so both analytics events fire again and a second
                // subscription is made.
                errorNavigator.handleExceptionOrShowOops(it, { enrollUser() })
            })
        single.subscribe(observer)
        // The observer is itself the subscription's Disposable, so it is what gets tracked.
        trackDisposable(observer)
    }

    override fun onSkip() {
        (navigator as EngagementEngineNavigatorImpl).openFaq()
    }
}
