/*
 * Declares an empty Dagger module, so it adds no bindings to the subcomponent that lists it.
 */
package co.fentetia.atlas.talakyc.presentation.rejected.dagger

import dagger.Module

@Module
interface KycRejectedWithoutRetryModule
