/*
 * Declares a Dagger module interface whose body holds only an empty companion object.
 */
package co.fentetia.common.errorhandling.dagger

import dagger.Module

@Module
interface ActionableErrorNavigationModule {

  companion object
}
