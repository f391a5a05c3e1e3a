/*
 * An interface with no members. UserProfileLocalDataSourceImpl is bound to it in AppScope.
 */
package co.fentetia.atlas.userprofile.data

interface UserProfileLocalDataSource {

}
