/*
 * Names the consents the user must give as plain strings. The eight presets reduce to three
 * distinct lists, and they compare equal when the lists match in order.
 */
package co.fentetia.common.permissions.domain.config

data class PermissionsConsentsConfig(
	val consents: List<String>,
) {
	companion object {
		/**
		 * Equal to secondaryConsents, termsBaseConsents and standardConsents.
		 */
		val baseConsents = PermissionsConsentsConfig(
			consents = listOf(
				"PRIVACY",
				"TERMS_AND_CONDITIONS",
			)
		)

		val secondaryConsents = PermissionsConsentsConfig(
			consents = listOf(
				"PRIVACY",
				"TERMS_AND_CONDITIONS",
			)
		)

		/**
		 * The two-item list with ENG_LANG_CONSENT appended at the end.
		 */
		val withEnglishConsents = PermissionsConsentsConfig(
			consents = listOf(
				"PRIVACY",
				"TERMS_AND_CONDITIONS",
				"ENG_LANG_CONSENT",
			)
		)

		/**
		 * Equal to privacyOnlyAltConsents and privacySingleConsents.
		 */
		val privacyOnlyConsents = PermissionsConsentsConfig(
			consents = listOf("PRIVACY")
		)

		val privacyOnlyAltConsents = PermissionsConsentsConfig(
			consents = listOf("PRIVACY")
		)

		val termsBaseConsents = PermissionsConsentsConfig(
			consents = listOf(
				"PRIVACY",
				"TERMS_AND_CONDITIONS",
			)
		)

		val privacySingleConsents = PermissionsConsentsConfig(
			consents = listOf("PRIVACY")
		)

		val standardConsents = PermissionsConsentsConfig(
			consents = listOf(
				"PRIVACY",
				"TERMS_AND_CONDITIONS",
			)
		)
	}
}
