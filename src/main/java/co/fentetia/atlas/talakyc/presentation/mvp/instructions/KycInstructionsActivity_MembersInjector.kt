/*
 * Declares an abstract members injector for KycInstructionsActivity and leaves injectMembers to
 * subclasses.
 */
package co.fentetia.atlas.talakyc.presentation.mvp.instructions

import dagger.MembersInjector

abstract class KycInstructionsActivity_MembersInjector() : MembersInjector<KycInstructionsActivity> {
    companion object
}
