/*
 * A serializable key with no arguments that names the loan review destination.
 */
package co.fentetia.atlas.lps.presentation.installments.review.presentation.navigation

import co.fentetia.navigation.NavigationRoute
import kotlinx.serialization.Serializable

@Serializable
public data object LoanReviewRoute : NavigationRoute
