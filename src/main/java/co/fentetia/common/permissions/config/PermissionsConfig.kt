/*
 * Pairs a required-permission list with a consent list as one value, and offers eight ready-made
 * pairings of presets from PermissionsDomainConfig and PermissionsConsentsConfig. The DI factories
 * read a single PermissionsConfig from the global provider and split it back into its two halves.
 * So whichever preset that provider returns decides both the permissions and the consents the
 * module sees.
 */
package co.fentetia.common.permissions.config

import co.fentetia.common.permissions.domain.config.PermissionsConsentsConfig
import co.fentetia.common.permissions.domain.config.PermissionsDomainConfig

/**
 * As a data class, two configs are equal when both lists match element by element in order, so
 * several differently named presets below are equal.
 */
data class PermissionsConfig(
	val domainConfig: PermissionsDomainConfig,
	val consentsConfig: PermissionsConsentsConfig,
) {
	companion object {
		/**
		 * Equal to legacyConfig: CALLS, SMS, LOCATION with PRIVACY and TERMS_AND_CONDITIONS.
		 */
		val defaultConfig: PermissionsConfig = PermissionsConfig(
			domainConfig = PermissionsDomainConfig.baseDomainConfig,
			consentsConfig = PermissionsConsentsConfig.baseConsents
		)

		/**
		 * Equal to fallbackConfig, but not to defaultConfig, because LOCATION comes before SMS
		 * here.
		 */
		val extendedConfig: PermissionsConfig = PermissionsConfig(
			domainConfig = PermissionsDomainConfig.secondaryDomainConfig,
			consentsConfig = PermissionsConsentsConfig.secondaryConsents
		)

		/**
		 * The only preset whose consents include ENG_LANG_CONSENT.
		 */
		val fullConfig: PermissionsConfig = PermissionsConfig(
			domainConfig = PermissionsDomainConfig.tertiaryDomainConfig,
			consentsConfig = PermissionsConsentsConfig.withEnglishConsents
		)

		/**
		 * Equal to regionalConfig and alternateConfig: CALLS, ACCOUNTS, LOCATION, SMS with PRIVACY
		 * alone.
		 */
		val minimalConfig: PermissionsConfig = PermissionsConfig(
			domainConfig = PermissionsDomainConfig.accountsDomainConfig,
			consentsConfig = PermissionsConsentsConfig.privacyOnlyConsents
		)

		val regionalConfig: PermissionsConfig = PermissionsConfig(
			domainConfig = PermissionsDomainConfig.fullDomainConfig,
			consentsConfig = PermissionsConsentsConfig.privacyOnlyAltConsents
		)

		val legacyConfig: PermissionsConfig = PermissionsConfig(
			domainConfig = PermissionsDomainConfig.smsDomainConfig,
			consentsConfig = PermissionsConsentsConfig.termsBaseConsents
		)

		val alternateConfig: PermissionsConfig = PermissionsConfig(
			domainConfig = PermissionsDomainConfig.accountsFullDomainConfig,
			consentsConfig = PermissionsConsentsConfig.privacySingleConsents
		)

		val fallbackConfig: PermissionsConfig = PermissionsConfig(
			domainConfig = PermissionsDomainConfig.locationDomainConfig,
			consentsConfig = PermissionsConsentsConfig.standardConsents
		)
	}
}
