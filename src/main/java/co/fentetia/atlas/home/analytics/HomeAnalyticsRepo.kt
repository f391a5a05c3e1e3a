/*
 * Declares an empty interface, which its users cast to HomeAnalyticsRepoImpl to reach its state.
 */
package co.fentetia.atlas.home.analytics

interface HomeAnalyticsRepo {}
