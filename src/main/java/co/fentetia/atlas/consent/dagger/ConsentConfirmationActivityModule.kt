/*
 * Declares an empty Dagger module, listed by the confirmation component, that adds no bindings.
 */
package co.fentetia.atlas.consent.dagger

import dagger.Module

@Module
interface ConsentConfirmationActivityModule
