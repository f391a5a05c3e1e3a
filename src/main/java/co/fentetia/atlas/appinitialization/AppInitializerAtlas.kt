/*
 * Runs the app's start-up setup in a fixed order: it clears webview data, forces the light theme,
 * runs the main-thread initializations, then starts the parallel ones, and outside test mode it
 * registers two activity lifecycle callbacks. The dependencies are field-injected lateinit
 * properties, so injection must finish before initialize is called, or reading any of them throws
 * UninitializedPropertyAccessException. The Adjust callbacks forward resume and pause events. The
 * survey callbacks log when SurveyActivity or ReviewActivity is created or destroyed.
 */
package co.fentetia.atlas.appinitialization

import android.app.Activity
import android.os.Bundle

import androidx.appcompat.app.AppCompatDelegate

import co.fentetia.atlas.android.core.analytics.SurveyCrashRcaAnalyticsImpl
import co.fentetia.atlas.android.core.utilities.SilentActivityLifecycleCallbacks
import co.fentetia.atlas.survey.SurveyActivity
import co.fentetia.atlas.survey.review.presentation.ReviewActivity
import co.fentetia.atlas.webviewcleanup.WebviewDataCleanerImpl
import co.fentetia.global.UniversalApplication

import com.adjust.sdk.Adjust

import javax.inject.Inject

class AppInitializerAtlas {
    @Inject
    lateinit var crashlyticsPlatformSetter: CrashlyticsPlatformSetter

    @Inject
    lateinit var webviewDataCleaner: WebviewDataCleanerImpl

    @Inject
    lateinit var mainThreadInitializationsUseCase: MainThreadInitializationsUseCaseImpl

    @Inject
    lateinit var parallelInitializationsUseCase: ParallelInitializationsUseCaseImpl

    @Inject
    lateinit var surveyCrashRcaAnalytics: SurveyCrashRcaAnalyticsImpl

    fun initialize(application: UniversalApplication, isInTestMode: Boolean) {
        // Webview data is cleared before any other initialization starts.
        webviewDataCleaner.clearWebviewData(application)

        // Globally set Night Mode to No (Force Light Theme)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // The main-thread initializations finish before the parallel work is started on the next
        // line.
        mainThreadInitializationsUseCase.initialize(isInTestMode)
        parallelInitializationsUseCase.execute(isInTestMode)

        // In test mode neither callback is registered, so Adjust gets no resume or pause events
        // and no survey lifecycle logging happens.
        if (!isInTestMode) {
            application.registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
            application.registerActivityLifecycleCallbacks(SurveyLifecycleCallbacks())
        }
    }

    /**
     * This is a nested class rather than an inner one, so it holds no reference to the
     * initializer; it only calls Adjust's static methods.
     */
    class AdjustLifecycleCallbacks : SilentActivityLifecycleCallbacks() {

        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }

        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

    }

    /**
     * This is an inner class because it reads surveyCrashRcaAnalytics from the enclosing
     * initializer.
     */
    inner class SurveyLifecycleCallbacks : SilentActivityLifecycleCallbacks() {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // The when is a statement with no else branch, so any other activity type is ignored.
            when (activity) {
                is SurveyActivity -> surveyCrashRcaAnalytics.logSurveyActivityCreated()
                is ReviewActivity -> surveyCrashRcaAnalytics.logReviewActivityCreated()
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            when (activity) {
                is SurveyActivity -> surveyCrashRcaAnalytics.logSurveyActivityDestroyed()
                is ReviewActivity -> surveyCrashRcaAnalytics.logReviewActivityDestroyed()
            }
        }
    }
}
