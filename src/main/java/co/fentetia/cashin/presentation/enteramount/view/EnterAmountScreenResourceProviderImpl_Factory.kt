/*
 * Builds EnterAmountScreenResourceProviderImpl from the Context that its provider returns and a
 * new AtlasMoneyFormatter.
 */
package co.fentetia.cashin.presentation.enteramount.view

import android.content.Context
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory
import co.fentetia.atlas.utilities.AtlasMoneyFormatter
import co.fentetia.atlas.utilities.AtlasMoneyFormatter_Factory
import co.fentetia.common.core.PlatformMoneyFormatter
import ns.d_2

internal class EnterAmountScreenResourceProviderImpl_Factory(
    private val contextProvider: AppInitializerModule_ProvideContextFactory,
    // The formatter is created directly in get()
    atlasMoneyFormatterProvider: AtlasMoneyFormatter_Factory,
) : d_2<EnterAmountScreenResourceProviderImpl> {

    /**
     * Each call creates a new formatter and a new resource provider, which reads its error strings
     * at that moment.
     */
    override fun `get`(): EnterAmountScreenResourceProviderImpl {
        return newInstance(
            context = contextProvider.get(),
            moneyFormatter = AtlasMoneyFormatter(),
        )
    }

    companion object {
        /**
         * It accepts any PlatformMoneyFormatter, so a caller can pass a formatter other than
         * AtlasMoneyFormatter.
         */
        fun newInstance(
            context: Context,
            moneyFormatter: PlatformMoneyFormatter,
        ): EnterAmountScreenResourceProviderImpl = EnterAmountScreenResourceProviderImpl(context, moneyFormatter)
    }
}
