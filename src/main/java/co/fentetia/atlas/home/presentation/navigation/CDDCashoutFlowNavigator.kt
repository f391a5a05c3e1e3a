package co.fentetia.atlas.home.presentation.navigation

/**
 * Marker type with no members: callers need CDDCashoutFlowNavigatorImpl to reach navigate.
 */
interface CDDCashoutFlowNavigator
