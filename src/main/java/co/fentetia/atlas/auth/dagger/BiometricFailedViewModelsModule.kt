/*
 * Declares an empty Dagger module listed in BiometricFailedComponent's modules.
 */
package co.fentetia.atlas.auth.dagger

import dagger.Module

@Module
interface BiometricFailedViewModelsModule
