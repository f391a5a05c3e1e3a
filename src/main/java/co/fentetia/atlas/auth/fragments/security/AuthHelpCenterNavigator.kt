package co.fentetia.atlas.auth.fragments.security

/**
 * Declares no members, so code holding only this type cannot open the help center.
 */
interface AuthHelpCenterNavigator
