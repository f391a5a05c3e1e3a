/*
 * An empty Dagger module that SDUILendingCardDaggerComponent includes; it declares no bindings.
 */
package co.fentetia.atlas.home.dagger

import dagger.Module

@Module
public interface LendingCardComponentViewModelModule
