/*
 * Builds CashInResourceProviderImpl on demand. Each call to get reads a Context from the supplied
 * provider and passes it to newInstance, together with a newly constructed AtlasMoneyFormatter.
 */
package co.fentetia.cashin.domain

import android.content.Context

import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory
import co.fentetia.atlas.utilities.AtlasMoneyFormatter
import co.fentetia.atlas.utilities.AtlasMoneyFormatter_Factory
import co.fentetia.common.core.PlatformMoneyFormatter

import ns.d_2
import ns.i_2

class CashInResourceProviderImpl_Factory(
    private val contextProvider: i_2<Context>,
    moneyFormatter: AtlasMoneyFormatter_Factory
) : d_2<CashInResourceProviderImpl> {

    override fun get(): CashInResourceProviderImpl {
        val context = contextProvider.get()
        // Every call creates a new provider and a new formatter, and no instance is cached.
        return newInstance(context, AtlasMoneyFormatter())
    }

    companion object {
        /**
         * create passes the context factory in as the source that get reads the Context from.
         */
        @JvmStatic
        fun create(
            context: AppInitializerModule_ProvideContextFactory,
            moneyFormatter: AtlasMoneyFormatter_Factory
        ): CashInResourceProviderImpl_Factory =
                CashInResourceProviderImpl_Factory(context, moneyFormatter)

        fun newInstance(
            context: Context,
            moneyFormatter: PlatformMoneyFormatter
        ): CashInResourceProviderImpl = CashInResourceProviderImpl(context, moneyFormatter)
    }
}
