/*
 * Dagger module that CategoryListFragmentComponent includes; it declares no bindings.
 */
package co.fentetia.atlas.tiab.cashout.dagger.module

import dagger.Module

@Module
interface CategoryListFragmentModule
