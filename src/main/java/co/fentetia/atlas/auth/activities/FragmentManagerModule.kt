/*
 * Declares an empty Dagger module, listed in AuthComponent's modules, that adds no bindings.
 */
package co.fentetia.atlas.auth.activities

import dagger.Module

@Module
interface FragmentManagerModule {

    companion object
}
