/*
 * Empty Dagger module named in TalaStatusComponent's modules list; it adds no bindings.
 */
package co.fentetia.atlas.status.dagger

import dagger.Module

@Module
interface TalaStatusActivityModule
