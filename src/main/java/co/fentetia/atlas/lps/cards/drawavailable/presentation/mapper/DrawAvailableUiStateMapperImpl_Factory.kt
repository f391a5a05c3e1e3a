/*
 * Factory for the mapper. Each get call builds a new mapper and passes in the use case taken from
 * the use case factory's own get.
 */
package co.fentetia.atlas.lps.cards.drawavailable.presentation.mapper

import co.fentetia.useragreement.domain.usecase.HasSignRequestForProductItemIdUseCaseImpl_Factory

import ns.d_2

public class DrawAvailableUiStateMapperImpl_Factory(
    private val useCaseProvider: HasSignRequestForProductItemIdUseCaseImpl_Factory,
) : d_2<DrawAvailableUiStateMapperImpl> {
    override fun `get`(): DrawAvailableUiStateMapperImpl =
            DrawAvailableUiStateMapperImpl(useCaseProvider.get())

    public companion object
}
