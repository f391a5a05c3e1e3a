package co.fentetia.atlas.home.presentation.model

/**
 * Sealed, so implementations must live in this module and package.
 */
public sealed interface AggregatedStatusInfo

/**
 * No status could be built for a loan: the user has none, or fetching it failed other than through
 * the network.
 */
public data object AggregatedStatusNone : AggregatedStatusInfo

/**
 * The loan turned out to be completed while its status was being fetched.
 */
public data object AggregatesStatusLoanCompletedError : AggregatedStatusInfo
