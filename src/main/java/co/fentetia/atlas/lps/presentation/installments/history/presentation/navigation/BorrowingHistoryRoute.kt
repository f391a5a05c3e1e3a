package co.fentetia.atlas.lps.presentation.installments.history.presentation.navigation

import co.fentetia.navigation.NavigationRoute
import kotlinx.serialization.Serializable

/**
 * Route for borrowing history screen
 */
@Serializable
data object BorrowingHistoryRoute : NavigationRoute
