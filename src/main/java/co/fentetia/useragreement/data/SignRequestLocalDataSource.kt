/*
 * Marker interface with no members, bound to SignRequestLocalDataSourceImpl at AppScope.
 */
package co.fentetia.useragreement.data

interface SignRequestLocalDataSource
