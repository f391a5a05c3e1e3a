package co.fentetia.legacy.dagger

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.survey.talakyc.data.network.KycApi
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.utilities.time.SystemClockWrapper
import co.fentetia.common.utilities.time.TimeStampCorrector
import co.fentetia.legacy.network.HttpClient
import co.fentetia.loan.domain.acceptance.PromotionsUseCase
import co.fentetia.preferences.SecuritySettings
import co.fentetia.safetynet.domain.SafetyNetAttestationInteractor
import co.fentetia.support.navigator.HelpCenterNavigator

/**
 * The app-wide objects that the older screens' components take from the app's graph (DaggerWrapper
 * finds it among the application's bindings); written from the components' calls.
 */
interface AppService {
    fun context(): Context
    fun localeManager(): LocaleManager
    fun securitySettings(): SecuritySettings
    fun sharedPreferences(): SharedPreferences
    fun systemClockWrapper(): SystemClockWrapper
    fun timeStampCorrector(): TimeStampCorrector
    fun brazeUserTracker(): BrazeUserTracker
    fun httpClient(): HttpClient
    fun kycApi(): KycApi
    fun promotionsUseCase(): PromotionsUseCase
    fun helpCenterNavigator(activity: Activity): HelpCenterNavigator
    fun safetyNetAttestationInteractor(): SafetyNetAttestationInteractor
    fun playIntegrityInteractor(): co.fentetia.atlas.playintegrity.domain.PlayIntegrityInteractor
}
