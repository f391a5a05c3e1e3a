/*
 * Marker type with no members, bound to ReviewDetailsNavigatorImpl.
 */
package co.fentetia.cashin.presentation.review.navigation

interface ReviewDetailsNavigator
