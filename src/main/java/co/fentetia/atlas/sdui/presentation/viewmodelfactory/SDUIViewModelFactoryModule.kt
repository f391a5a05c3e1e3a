/*
 * Dagger module interface that declares no bindings of its own.
 */
package co.fentetia.atlas.sdui.presentation.viewmodelfactory

import dagger.Module

@Module
interface SDUIViewModelFactoryModule
