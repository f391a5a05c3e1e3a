/*
 * Empty Dagger module with no bindings, listed among the product tour component's modules.
 */
package co.fentetia.atlas.producttour.di

import dagger.Module

@Module
interface ProductTourModule {
}
