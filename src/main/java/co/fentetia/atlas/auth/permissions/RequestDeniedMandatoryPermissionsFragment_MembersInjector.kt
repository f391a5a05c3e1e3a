/*
 * Declares an abstract Dagger members injector for the fragment, with an empty companion.
 */
package co.fentetia.atlas.auth.permissions

import dagger.MembersInjector

abstract class RequestDeniedMandatoryPermissionsFragment_MembersInjector :
  MembersInjector<RequestDeniedMandatoryPermissionsFragment> {

  companion object
}
