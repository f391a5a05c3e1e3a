/*
 * Declares an empty Dagger module for the review-details presentation that contributes no
 * bindings.
 */
package co.fentetia.cashin.dagger.module

import dagger.Module

@Module
interface ReviewDetailsPresentationModule
