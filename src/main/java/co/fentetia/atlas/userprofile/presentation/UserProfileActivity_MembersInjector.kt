/*
 * Declares an abstract Dagger members injector for UserProfileActivity, with an empty companion.
 */
package co.fentetia.atlas.userprofile.presentation

import dagger.MembersInjector

abstract class UserProfileActivity_MembersInjector : MembersInjector<UserProfileActivity> {
    companion object
}
