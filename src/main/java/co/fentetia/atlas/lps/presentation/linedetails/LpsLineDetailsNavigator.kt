package co.fentetia.atlas.lps.presentation.linedetails

/**
 * Has no members; LpsLineDetailsNavigatorImpl is bound to this type in ActivityScope.
 */
interface LpsLineDetailsNavigator
