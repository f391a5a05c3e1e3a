package co.fentetia.atlas.topup.preference

/**
 * Declares no members, so reading providers needs the concrete TopUpSecurePreferences.
 */
interface TopUpPreferenceLocalDataSource
