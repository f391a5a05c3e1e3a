/*
 * Builds a new DataHandlerUrlFactory on every get call, fetching the Context from the stored
 * provider each time. As a result, callers never share one instance.
 */
package co.fentetia.atlas.android.core.datahandler

import android.content.Context
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory
import ns.d_2
import ns.i_2

class DataHandlerUrlFactory_Factory(contextProviderParam: AppInitializerModule_ProvideContextFactory) : d_2<DataHandlerUrlFactory> {
    val contextProvider: i_2<Context>

    init {
        contextProvider = contextProviderParam
    }

    override fun get(): DataHandlerUrlFactory {
        val context: Context = contextProvider.get()
        return DataHandlerUrlFactory(context)
    }

    companion object
}
