package co.fentetia.atlas.auth.analytics

/**
 * Has no members, so logPhoneUpdateNeedHelpClicked is reachable only through
 * PhoneNumberUpdateAnalyticsImpl.
 */
interface PhoneNumberUpdateAnalytics
