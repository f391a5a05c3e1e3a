/*
 * A single shared factory object that builds a new PermissionsListFormatter on each get().
 */
package co.fentetia.atlas.auth.permissions

import dagger.internal.Factory

object PermissionsListFormatter_Factory : Factory<PermissionsListFormatter> {
  override fun `get`(): PermissionsListFormatter = PermissionsListFormatter()
}
