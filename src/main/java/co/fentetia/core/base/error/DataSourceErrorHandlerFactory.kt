package co.fentetia.core.base.error

import co.fentetia.common.core.presentation.DataSourceErrorHandler
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import dagger.Lazy
import javax.inject.Provider

/** The data source error handler's provider under the name that the older components call (no file held it). */
object DataSourceErrorHandlerFactory {
    @JvmStatic
    fun create(navigator: Provider<ErrorNavigator>): Provider<DataSourceErrorHandler> =
        Provider { DataSourceErrorHandler(Lazy { navigator.get() }) }
}
