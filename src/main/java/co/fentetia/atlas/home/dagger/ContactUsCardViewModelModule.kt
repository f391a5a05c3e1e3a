/*
 * An empty Dagger module listed in ContactUsCardComponent; it declares no bindings.
 */
package co.fentetia.atlas.home.dagger

import dagger.Module

@Module
public interface ContactUsCardViewModelModule {
}
