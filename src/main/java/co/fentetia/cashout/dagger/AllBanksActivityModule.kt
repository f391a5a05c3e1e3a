/*
 * Empty Dagger module with no bindings, listed in AllBanksActivityComponent's modules.
 */
package co.fentetia.cashout.dagger

import dagger.Module

@Module
interface AllBanksActivityModule
