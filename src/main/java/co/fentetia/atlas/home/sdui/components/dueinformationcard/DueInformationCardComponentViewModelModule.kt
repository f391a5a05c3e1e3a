/*
 * Empty Dagger module included by the due information card subcomponent; it binds nothing.
 */
package co.fentetia.atlas.home.sdui.components.dueinformationcard

import dagger.Module

@Module
interface DueInformationCardComponentViewModelModule
