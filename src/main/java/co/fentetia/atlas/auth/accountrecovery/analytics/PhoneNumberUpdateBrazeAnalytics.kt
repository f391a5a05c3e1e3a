package co.fentetia.atlas.auth.accountrecovery.analytics

/**
 * Binding type for the Braze event set. It declares no members.
 */
interface PhoneNumberUpdateBrazeAnalytics
