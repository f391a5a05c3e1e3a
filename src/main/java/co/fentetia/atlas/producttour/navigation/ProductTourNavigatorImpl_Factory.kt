/*
 * Builds a ProductTourNavigatorImpl from the provider's activity on each get call. The create
 * method wraps a provider just as the constructor does.
 */
package co.fentetia.atlas.producttour.navigation

import android.app.Activity
import ns.d_2
import ns.i_2

class ProductTourNavigatorImpl_Factory(
  private val activity: i_2<Activity>,
) : d_2<ProductTourNavigatorImpl> {
  override fun `get`(): ProductTourNavigatorImpl = ProductTourNavigatorImpl(activity.get())

  companion object {
    // This lets Java call create as a static method on the factory class.
    @JvmStatic
    fun create(activity: i_2<Activity>): ProductTourNavigatorImpl_Factory =
        ProductTourNavigatorImpl_Factory(activity)
  }
}
