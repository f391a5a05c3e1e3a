/*
 * Dagger factory for CascadingDropdownDelegateImpl. Each get() asks all three use-case providers
 * for an instance and passes them to the constructor by name. Two of the providers are stored as
 * Provider fields typed by their use-case interface. The sync provider is kept as the concrete
 * factory type it was given.
 */
package co.fentetia.atlas.survey.presentation

import co.fentetia.atlas.survey.cascadingdropdown.domain.GetAllOptionsFlowUseCase
import co.fentetia.atlas.survey.cascadingdropdown.domain.GetAllOptionsFlowUseCaseImpl_Factory
import co.fentetia.atlas.survey.cascadingdropdown.domain.OnDropdownItemClickedUseCase
import co.fentetia.atlas.survey.cascadingdropdown.domain.OnDropdownItemClickedUseCaseImpl_Factory
import co.fentetia.atlas.survey.cascadingdropdown.domain.SyncItemsForRootQuestionUseCaseImpl_Factory
import dagger.internal.Factory
import dagger.internal.Provider

class CascadingDropdownDelegateImpl_Factory(
    getAllOptionsFlowUseCaseProvider: GetAllOptionsFlowUseCaseImpl_Factory,
    onDropdownItemClickedUseCaseProvider: OnDropdownItemClickedUseCaseImpl_Factory,
    private val syncItemsForRootQuestionUseCaseProvider: SyncItemsForRootQuestionUseCaseImpl_Factory,
) : Factory<CascadingDropdownDelegateImpl> {
    /**
     * Narrowing to Provider<out GetAllOptionsFlowUseCase> means the delegate receives the use case
     * only through its interface.
     */
    private val getAllOptionsFlowUseCaseProvider: Provider<out GetAllOptionsFlowUseCase> =
        getAllOptionsFlowUseCaseProvider
    private val onDropdownItemClickedUseCaseProvider: Provider<out OnDropdownItemClickedUseCase> =
        onDropdownItemClickedUseCaseProvider

    override fun get(): CascadingDropdownDelegateImpl {
        return CascadingDropdownDelegateImpl(
            allOptionsFlowUseCase = getAllOptionsFlowUseCaseProvider.get(),
            onDropdownItemClickedUseCase = onDropdownItemClickedUseCaseProvider.get(),
            syncItemsForRootQuestionUseCase = syncItemsForRootQuestionUseCaseProvider.get(),
        )
    }

    companion object
}
