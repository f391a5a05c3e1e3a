/*
 * Builds a SearchChannelUiMapperImpl for Dagger. Each get() call asks three collaborator factories
 * for values and passes them, together with a new AtlasMoneyFormatter, to the static
 * Companion.get. The static get also serves callers that already hold all four dependencies and
 * need no factories.
 */
package co.fentetia.atlas.tiab.cashout.presentation.channel

import co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.ConfirmDetailsUiStateMapper
import co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.ConfirmDetailsUiStateMapperImpl_Factory
import co.fentetia.atlas.tiab.cashout.presentation.validation.InputAccountUiStateMapper
import co.fentetia.atlas.tiab.cashout.presentation.validation.InputAccountUiStateMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.presentation.channel.IconMapper
import co.fentetia.atlas.tiab.cico.common.presentation.channel.IconMapperImpl_Factory
import co.fentetia.atlas.utilities.AtlasMoneyFormatter
import co.fentetia.atlas.utilities.AtlasMoneyFormatter_Factory
import co.fentetia.common.core.PlatformMoneyFormatter
import dagger.internal.Factory

/**
 * The stored factories are queried on every get() and nothing is cached here, so whether repeated
 * instances share collaborators depends on what those factories return.
 */
class SearchChannelUiMapperImpl_Factory(
    private val iconMapperFactory: IconMapperImpl_Factory,
    private val inputAccountUiStateMapperProvider: InputAccountUiStateMapperImpl_Factory,
    private val confirmDetailsUiStateMapperProvider: ConfirmDetailsUiStateMapperImpl_Factory,
    platformMoneyFormatterFactory: AtlasMoneyFormatter_Factory,
) : Factory<SearchChannelUiMapperImpl> {

    // The money formatter is created directly; the formatter factory is not consulted.
    override fun get(): SearchChannelUiMapperImpl = Companion.get(
        iconMapper = iconMapperFactory.get(),
        inputAccountUiStateMapper = inputAccountUiStateMapperProvider.get(),
        confirmDetailsUiStateMapper = confirmDetailsUiStateMapperProvider.get(),
        platformMoneyFormatter = AtlasMoneyFormatter(),
    )

    companion object {
        // @JvmStatic makes this callable as a static method from Java. The arguments are passed by
        // name, so reordering the constructor parameters does not change this call.
        @JvmStatic
        fun get(
            iconMapper: IconMapper,
            inputAccountUiStateMapper: InputAccountUiStateMapper,
            confirmDetailsUiStateMapper: ConfirmDetailsUiStateMapper,
            platformMoneyFormatter: PlatformMoneyFormatter,
        ): SearchChannelUiMapperImpl = SearchChannelUiMapperImpl(
            iconMapper = iconMapper,
            inputAccountUiStateMapper = inputAccountUiStateMapper,
            confirmDetailsUiStateMapper = confirmDetailsUiStateMapper,
            platformMoneyFormatter = platformMoneyFormatter,
        )
    }
}
