/*
 * Declares an empty Dagger module listed in BiometricsEnrollmentComponent's modules.
 */
package co.fentetia.atlas.auth.dagger

import dagger.Module

@Module
interface BiometricsEnrollmentViewModelModule
