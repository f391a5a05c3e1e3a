package co.fentetia.navigation.presentation

/**
 * Declares no members, so it adds no requirements on implementers.
 */
interface ReferralNavigator {

}
