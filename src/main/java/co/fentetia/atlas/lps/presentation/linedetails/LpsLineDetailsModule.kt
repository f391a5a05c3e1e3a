/*
 * Empty Dagger module that the subcomponent installs; it declares no bindings of its own.
 */
package co.fentetia.atlas.lps.presentation.linedetails

import dagger.Module

@Module
interface LpsLineDetailsModule
