/*
 * Status result for a failed network fetch, keeping the thrown error.
 */
package co.fentetia.atlas.home.presentation.model

public data class AggregatedStatusNetworkError(public val throwable: Throwable) : AggregatedStatusInfo
