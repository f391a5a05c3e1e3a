/*
 * Declares an abstract b_2 type for AppSideloadedActivity that has no members beyond an empty
 * companion object.
 */
package co.fentetia.common.errorhandling.sideloading

import ms.b_2

internal abstract class AppSideloadedActivity_MembersInjector : b_2<AppSideloadedActivity> {
  companion object
}
