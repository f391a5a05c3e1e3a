/*
 * Groups session info storage, secure preferences, security settings and the core config into one
 * injectable bundle. It keeps a single shared instance of that bundle in a holder object.
 */
package co.fentetia.lps.core.common

import co.fentetia.atlas.utilities.SingletonHolder
import co.fentetia.preferences.SecuritySettings
import co.fentetia.usersession.SessionInfoStorage
import co.fentetia.utilities.preferences.SecurePreferences
import javax.inject.Inject

interface LpsCoreFeature {

    class Dependencies @Inject constructor(
        val sessionInfoStorage: SessionInfoStorage,
        val securePreferences: SecurePreferences,
        val securitySettings: SecuritySettings,
        val lpsCoreConfig: LpsCoreConfig
    )

    object DependenciesHolder : SingletonHolder<Dependencies>()
}
