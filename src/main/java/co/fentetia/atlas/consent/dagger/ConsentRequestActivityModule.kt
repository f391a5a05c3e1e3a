/*
 * Declares an empty Dagger module, listed by the consent request component, that adds no bindings.
 */
package co.fentetia.atlas.consent.dagger

import dagger.Module

@Module
interface ConsentRequestActivityModule
