/*
 * Empty interface with no members; the repository takes it as its remote data source type.
 */
package co.fentetia.playintegrity.data

interface PlayIntegrityRemoteDataSource
