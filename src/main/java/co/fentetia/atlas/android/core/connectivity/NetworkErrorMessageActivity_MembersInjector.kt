/*
 * An abstract Dagger members-injector type for the activity, with an empty companion.
 */
package co.fentetia.atlas.android.core.connectivity

import dagger.MembersInjector

abstract class NetworkErrorMessageActivity_MembersInjector : MembersInjector<NetworkErrorMessageActivity> {
    companion object
}
