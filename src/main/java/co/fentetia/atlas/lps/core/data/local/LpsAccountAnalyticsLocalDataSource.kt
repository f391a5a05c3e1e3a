/*
 * Binding target for the account-analytics local store; declares no members.
 */
package co.fentetia.atlas.lps.core.data.local

interface LpsAccountAnalyticsLocalDataSource {

}
