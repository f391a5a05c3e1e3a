package co.fentetia.atlas.consent.ui

/**
 * Interface with no members; ActivityScope bindings resolve it to
 * ConsentConfirmationNavigatorImpl.
 */
interface ConsentConfirmationNavigator
