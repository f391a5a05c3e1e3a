/*
 * Empty Dagger module with no bindings, listed in PopularBanksActivityComponent's modules.
 */
package co.fentetia.cashout.dagger

import dagger.Module

@Module
interface PopularBanksActivityModule
