/*
 * Declares the members-injector type for PermissionsActivity, with an empty companion.
 */
package co.fentetia.atlas.auth.permissions

import dagger.MembersInjector

abstract class PermissionsActivity_MembersInjector : MembersInjector<PermissionsActivity> {
  companion object
}
