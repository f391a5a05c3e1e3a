/*
 * An empty Dagger module that HomeActivityComponent includes; it declares no bindings.
 */
package co.fentetia.atlas.home.dagger

import dagger.Module

@Module
public interface HomeTabFragmentMapperModule
