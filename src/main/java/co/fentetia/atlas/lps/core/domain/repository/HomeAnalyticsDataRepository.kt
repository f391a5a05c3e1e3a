/*
 * Empty interface with no members, so implementers take on no obligations.
 */
package co.fentetia.atlas.lps.core.domain.repository

interface HomeAnalyticsDataRepository {
}
