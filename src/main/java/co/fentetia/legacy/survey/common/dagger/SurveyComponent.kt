/*
 * Declares accessors, each taking no arguments, for the objects survey code takes from its
 * dependency graph: preferences, security settings, clock helpers, the survey database, locale
 * handling, user tracking and device attestation interactors. It is marked with SurveyScope, the
 * same scope SurveyModule puts on its database binding.
 */
package co.fentetia.legacy.survey.common.dagger

import android.content.Context
import android.content.SharedPreferences
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.utilities.time.SystemClockWrapper
import co.fentetia.common.utilities.time.TimeStampCorrector
import co.fentetia.legacy.survey.common.data.db.SurveyDatabase
import co.fentetia.preferences.SecuritySettings
import co.fentetia.safetynet.domain.SafetyNetAttestationInteractor
import co.fentetia.atlas.playintegrity.domain.PlayIntegrityInteractor

@SurveyScope
interface SurveyComponent {
    fun securitySettings(): SecuritySettings
    fun context(): Context
    fun systemClockWrapper(): SystemClockWrapper
    fun timeStampCorrector(): TimeStampCorrector

    fun sharedPreferences(): SharedPreferences

    fun surveyDatabase(): SurveyDatabase

    fun localeManager(): LocaleManager

    fun brazeUserTracker(): BrazeUserTracker

    fun safetyNetAttestationInteractor(): SafetyNetAttestationInteractor

    fun playIntegrityInteractor(): PlayIntegrityInteractor
}
