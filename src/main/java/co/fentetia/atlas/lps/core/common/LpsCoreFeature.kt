package co.fentetia.atlas.lps.core.common

import feature.FeatureDependenciesHolder
import javax.inject.Inject
import preferences.SecurePreferences
import security.SecuritySettings
import session.SessionInfoStorage

interface LpsCoreFeature {

	/**
	 * Bundles the services LPS core needs so they can be injected as one object.
	 */
	class Dependencies @Inject constructor (
		val sessionInfoStorage: SessionInfoStorage,
		val securePreferences: SecurePreferences,
		val securitySettings: SecuritySettings,
		val lpsCoreConfig: LpsCoreConfig
	)

	object DependenciesHolder : FeatureDependenciesHolder<Dependencies>()
}
