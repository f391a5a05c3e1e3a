/*
 * Declares an abstract members injector for the activity, with an empty companion.
 */
package co.fentetia.atlas.sdui.presentation.genericscreen

import dagger.MembersInjector

abstract class GenericScreenActivity_MembersInjector : MembersInjector<GenericScreenActivity> {
    companion object
}
