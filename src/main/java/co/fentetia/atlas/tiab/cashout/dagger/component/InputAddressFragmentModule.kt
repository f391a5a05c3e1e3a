/*
 * Dagger module that InputAddressFragmentComponent includes; it declares no bindings.
 */
package co.fentetia.atlas.tiab.cashout.dagger.component

import dagger.Module

@Module
interface InputAddressFragmentModule
