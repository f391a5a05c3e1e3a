/*
 * Marker type with no members, used as the bound type for the local data source.
 */
package co.fentetia.atlas.producttour.data.datasource

interface ProductTourLocalDataSource
