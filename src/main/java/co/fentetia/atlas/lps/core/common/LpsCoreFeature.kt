/*
 * Bundles the session storage, secure preferences, security settings and LPS config that the LPS
 * core feature needs into one injectable object, kept by a shared holder.
 */
package co.fentetia.atlas.lps.core.common

import feature.FeatureDependenciesHolder
import javax.inject.Inject
import co.fentetia.utilities.preferences.SecurePreferences
import security.SecuritySettings
import co.fentetia.usersession.SessionInfoStorage

interface LpsCoreFeature {

	class Dependencies @Inject constructor (
		val sessionInfoStorage: SessionInfoStorage,
		val securePreferences: SecurePreferences,
		val securitySettings: SecuritySettings,
		val lpsCoreConfig: LpsCoreConfig
	)

	object DependenciesHolder : FeatureDependenciesHolder<Dependencies>()
}
