/*
 * Supplies SyncItemsForRootQuestionUseCaseImpl instances. Each get() obtains a value from the
 * stored provider, casts it to CascadingDropdownRepo and passes it to the constructor, and a value
 * of another type throws ClassCastException.
 */
package co.fentetia.atlas.survey.cascadingdropdown.domain

import co.fentetia.atlas.survey.cascadingdropdown.data.CascadingDropdownRepoImpl_Factory

import ns.d_2
import ns.i_2

class SyncItemsForRootQuestionUseCaseImpl_Factory(
    provider: CascadingDropdownRepoImpl_Factory
) : d_2<SyncItemsForRootQuestionUseCaseImpl> {
    private val provider: i_2<*> = provider

    override fun get(): SyncItemsForRootQuestionUseCaseImpl {
        val repo = provider.get() as CascadingDropdownRepo
        return SyncItemsForRootQuestionUseCaseImpl(repo = repo)
    }

    companion object
}
