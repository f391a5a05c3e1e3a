/*
 * Supplies OnDropdownItemClickedUseCaseImpl instances. Each get() takes a value from the stored
 * provider, casts it to CascadingDropdownRepo and builds the use case with it, and a mismatched
 * type throws ClassCastException.
 */
package co.fentetia.atlas.survey.cascadingdropdown.domain

import co.fentetia.atlas.survey.cascadingdropdown.data.CascadingDropdownRepoImpl_Factory

import ns.d_2
import ns.i_2

class OnDropdownItemClickedUseCaseImpl_Factory(
    provider: CascadingDropdownRepoImpl_Factory
) : d_2<OnDropdownItemClickedUseCaseImpl> {
    private val provider: i_2<*> = provider

    override fun get(): OnDropdownItemClickedUseCaseImpl {
        val repo = provider.get() as CascadingDropdownRepo
        return OnDropdownItemClickedUseCaseImpl(repo = repo)
    }

    companion object
}
