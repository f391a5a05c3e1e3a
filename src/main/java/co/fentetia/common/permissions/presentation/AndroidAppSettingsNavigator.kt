package co.fentetia.common.permissions.presentation

/**
 * Bound to AndroidAppSettingsNavigatorImpl in ActivityScope; it declares no members.
 */
interface AndroidAppSettingsNavigator
