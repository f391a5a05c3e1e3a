package co.fentetia.atlas.lps.presentation.borrowinghistory

/**
 * Anvil binds this to LpsBorrowingHistoryNavigatorImpl in ActivityScope.
 */
interface LpsBorrowingHistoryNavigator {
}
