package co.fentetia.common.permissions.sim

/**
 * Declares no members; SimPhoneNumberProvidersImpl is bound to it in ActivityScope.
 */
interface SimPhoneNumberProvider
