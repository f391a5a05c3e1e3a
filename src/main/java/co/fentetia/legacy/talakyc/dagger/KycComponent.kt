package co.fentetia.legacy.talakyc.dagger

import android.content.SharedPreferences
import co.fentetia.atlas.survey.talakyc.data.network.KycApi
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.utilities.time.SystemClockWrapper
import co.fentetia.preferences.SecuritySettings

/**
 * The older KYC screens' shared objects, which the KYC activities' and the credit builder offer's
 * components take as their dependency (DaggerWrapper builds one a process from the app's AppService).
 * Only provision methods, written from the components that read them.
 */
interface KycComponent {
    fun localeManager(): LocaleManager
    fun sharedPreferences(): SharedPreferences
    fun systemClockWrapper(): SystemClockWrapper
    fun securitySettings(): SecuritySettings
    fun kycApi(): KycApi
}
