/*
 * Declares an empty Dagger module interface with no bindings.
 */
package co.fentetia.atlas.auth.dagger

import dagger.Module

@Module
interface AuthActivityModule
