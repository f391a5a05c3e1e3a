/*
 * Declares an abstract members injector type for the mandatory-permissions fragment, with an empty
 * companion.
 */
package co.fentetia.atlas.auth.permissions

import dagger.MembersInjector

abstract class RequestMandatoryPermissionsFragment_MembersInjector :
    MembersInjector<RequestMandatoryPermissionsFragment> {
    companion object {}
}
