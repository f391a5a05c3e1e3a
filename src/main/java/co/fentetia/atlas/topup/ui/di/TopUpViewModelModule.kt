/*
 * Empty Dagger module; including it adds no bindings to a graph.
 */
package co.fentetia.atlas.topup.ui.di

import dagger.Module

@Module
interface TopUpViewModelModule
