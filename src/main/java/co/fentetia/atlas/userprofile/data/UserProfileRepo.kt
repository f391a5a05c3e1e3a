/*
 * Contract type to which UserProfileRepoImpl is bound in activity and fragment scopes.
 */
package co.fentetia.atlas.userprofile.data

interface UserProfileRepo {

}
