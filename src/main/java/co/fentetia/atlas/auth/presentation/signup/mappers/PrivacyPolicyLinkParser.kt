package co.fentetia.atlas.auth.presentation.signup.mappers

/**
 * Marker type only; parsing lives on the implementation's parse method.
 */
interface PrivacyPolicyLinkParser
