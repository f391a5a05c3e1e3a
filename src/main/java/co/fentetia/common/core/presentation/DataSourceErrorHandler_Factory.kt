/*
 * Creates DataSourceErrorHandler instances. It holds the ErrorNavigatorImpl factory and passes it
 * into each handler that get builds.
 */
package co.fentetia.common.core.presentation

import co.fentetia.atlas.android.core.networkerrordisplayer.ErrorNavigatorImpl_Factory
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import ms.a_2
import ns.c_2
import ns.d_2

/**
 * A creation functor for instances of [DataSourceErrorHandler].
 *
 */
class DataSourceErrorHandler_Factory(
    private val errorNavigatorProvider: ErrorNavigatorImpl_Factory
) : d_2<DataSourceErrorHandler> {

    /**
     * Each call passes the navigator factory through c_2.a and builds a new handler, so handlers
     * are not shared between calls.
     */
    override fun get(): DataSourceErrorHandler = newInstance(
        c_2.a(errorNavigatorProvider)
    )

    companion object {

        // create only wraps the given navigator factory. No handler exists until get runs.
        @JvmStatic
        fun create(
            errorNavigatorProvider: ErrorNavigatorImpl_Factory
        ): DataSourceErrorHandler_Factory = DataSourceErrorHandler_Factory(errorNavigatorProvider)

        @JvmStatic
        fun newInstance(
            navigatorProvider: a_2<out ErrorNavigator>
        ): DataSourceErrorHandler = DataSourceErrorHandler(navigatorProvider)
    }
}
