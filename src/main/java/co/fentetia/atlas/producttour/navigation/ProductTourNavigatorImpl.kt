/*
 * Opens the product tour by starting ProductTourActivity from the injected activity, passing the
 * requested tour type as an intent extra. The class is bound as the navigator interface in
 * activity scope.
 */
package co.fentetia.atlas.producttour.navigation

import android.app.Activity
import android.content.Intent
import co.fentetia.atlas.producttour.domain.model.ProductTourType
import co.fentetia.atlas.producttour.presentation.ProductTourActivity
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class, boundType = ProductTourNavigator::class)
class ProductTourNavigatorImpl @Inject constructor(private val activity: Activity) : ProductTourNavigator {
    override fun openProductTour(productTourType: ProductTourType) {
        // ProductTourActivity must read the type back under this same key, and ProductTourType
        // must fit one of Intent.putExtra's overloads.
        activity.startActivity(Intent(activity, ProductTourActivity::class.java)
            .putExtra("product_tour_type", productTourType))
    }
}
