/*
 * Dagger module with no bindings, listed by the top-up card component.
 */
package co.fentetia.atlas.topup.di

import dagger.Module

@Module
public interface TopUpCardComponentViewModelModule
