/*
 * Empty module included by the offers subcomponent; it adds no bindings.
 */
package co.fentetia.atlas.topup.ui.offers.di

import dagger.Module

@Module
interface TopUpOffersModule
