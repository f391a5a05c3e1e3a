/*
 * Declares an empty Dagger module that AppSideloadedComponent installs.
 */
package co.fentetia.common.errorhandling.dagger

import dagger.Module

@Module
interface AppSideloadedModule
