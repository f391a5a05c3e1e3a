/*
 * Sends the single UI effect it was built with into the view model's effect channel when invoked.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category

import co.fentetia.atlas.tiab.cashin.presentation.channel.UiEffect

internal class EmitEffect(
    private val impl: CashInCategoryListViewModelImpl,
    private val effect: UiEffect
) {
    suspend operator fun invoke() =
        impl.effectChannel.send(effect)
}
