/*
 * A serializable singleton key identifies the statements destination for the typed composable
 * registration.
 */
package co.fentetia.atlas.lps.presentation.installments.statements.presentation.navigation

import co.fentetia.navigation.NavigationRoute
import kotlinx.serialization.Serializable

@Serializable
data object StatementsRoute: NavigationRoute
