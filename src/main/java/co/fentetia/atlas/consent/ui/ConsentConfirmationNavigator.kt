package co.fentetia.atlas.consent.ui

/**
 * Opens the consent's confirmation; ActivityScope bindings resolve it to
 * ConsentConfirmationNavigatorImpl.
 */
interface ConsentConfirmationNavigator {
  fun openConfirmationScreen(otp: String, referenceId: String)
}
