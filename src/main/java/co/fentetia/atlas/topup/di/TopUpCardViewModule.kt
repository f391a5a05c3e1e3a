/*
 * Dagger module with no bindings, listed by TopUpCardViewComponent.
 */
package co.fentetia.atlas.topup.di

import dagger.Module

@Module
public interface TopUpCardViewModule
