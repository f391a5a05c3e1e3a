package co.fentetia.common.errorhandling.presentation.navigation

/**
 * Marker type; Factory_Impl implements it and adds createNavigator.
 */
interface ActionableErrorNavigatorFactory
