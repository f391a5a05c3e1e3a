/*
 * Abstract Dagger MembersInjector type for ProductTourActivity, with an empty companion.
 */
package co.fentetia.atlas.producttour.presentation

import dagger.MembersInjector

public abstract class ProductTourActivity_MembersInjector : MembersInjector<ProductTourActivity> {
    companion object
}
