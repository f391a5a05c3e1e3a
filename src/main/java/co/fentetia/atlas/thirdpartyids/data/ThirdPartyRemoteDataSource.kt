/*
 * An empty interface, so callers cast to ThirdPartyRemoteDataSourceImpl to fetch.
 */
package co.fentetia.atlas.thirdpartyids.data

interface ThirdPartyRemoteDataSource {

}
