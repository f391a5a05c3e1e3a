/*
 * Declares an empty Dagger module that the error subcomponent lists among its modules.
 */
package co.fentetia.atlas.sdui.presentation.error

import dagger.Module

@Module
interface ErrorComponentModule
