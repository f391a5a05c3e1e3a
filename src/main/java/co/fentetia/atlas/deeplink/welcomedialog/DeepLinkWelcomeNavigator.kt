package co.fentetia.atlas.deeplink.welcomedialog

/**
 * Has no members, so it places no requirements on implementers.
 */
interface DeepLinkWelcomeNavigator
