/*
 * Dagger module that makes NavigatorImpl the object supplied wherever a Navigator is injected.
 */
package co.fentetia.atlas.common.presentation.dagger

import co.fentetia.atlas.common.presentation.NavigatorImpl
import co.fentetia.atlas.core.presentation.navigation.Navigator
import dagger.Binds
import dagger.Module

@Module
internal interface NavigatorModule {
    @Binds
    fun provideNavigator(navigatorImpl: NavigatorImpl): Navigator
}
