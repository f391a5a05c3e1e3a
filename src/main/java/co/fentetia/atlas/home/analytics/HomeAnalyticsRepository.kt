/*
 * Declares no members; HomeAnalyticsRepositoryImpl is its bound implementation.
 */
package co.fentetia.atlas.home.analytics

interface HomeAnalyticsRepository {
}
