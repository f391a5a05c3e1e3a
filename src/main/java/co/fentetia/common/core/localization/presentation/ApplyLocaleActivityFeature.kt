/*
 * Reapplies the LocaleManager's locale to its activity when the activity is created, started or
 * given a new intent, and does nothing on stop.
 */
package co.fentetia.common.core.localization.presentation

import android.app.Activity
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.core.i18n.LocaleManagerImpl
import co.fentetia.common.core.presentation.activities.stateslisteners.ActivityStatesListener

class ApplyLocaleActivityFeature(
    private val activity: Activity,
    private val localeManager: LocaleManager
) : ActivityStatesListener {

    /**
     * localeManager must be a LocaleManagerImpl, or this cast throws ClassCastException.
     */
    override fun onCreate() {
        (localeManager as LocaleManagerImpl).applyLocale(activity)
    }

    override fun onStart() {
        (localeManager as LocaleManagerImpl).applyLocale(activity)
    }

    override fun onStop() {
    }

    override fun onNewIntent() {
        (localeManager as LocaleManagerImpl).applyLocale(activity)
    }
}
