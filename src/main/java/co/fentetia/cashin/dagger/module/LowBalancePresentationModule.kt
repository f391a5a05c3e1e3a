/*
 * Declares an empty Dagger module for the low-balance presentation that contributes no bindings.
 */
package co.fentetia.cashin.dagger.module

import dagger.Module

@Module
interface LowBalancePresentationModule
