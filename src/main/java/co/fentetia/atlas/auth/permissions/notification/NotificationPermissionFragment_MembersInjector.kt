/*
 * Abstract Dagger MembersInjector for NotificationPermissionFragment, with no members of its own.
 */
package co.fentetia.atlas.auth.permissions.notification

import dagger.MembersInjector

abstract class NotificationPermissionFragment_MembersInjector :
    MembersInjector<NotificationPermissionFragment> {

    companion object
}
