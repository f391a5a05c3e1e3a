/*
 * Stores which product tours were seen in secure preferences, running each read and write on the
 * injected IO dispatcher through withContext, imported as x. Both methods build the same key,
 * product_tour_shown_ followed by the tour type's key, so a tour saved as shown then reads as
 * shown. A tour never saved reads as false, the default passed for a missing key.
 */
package co.fentetia.atlas.producttour.domain

import co.fentetia.atlas.producttour.data.datasource.ProductTourLocalDataSource
import co.fentetia.atlas.producttour.data.datasource.ProductTourLocalDataSourceImpl
import co.fentetia.atlas.producttour.domain.model.ProductTourType
import co.fentetia.atlas.producttour.domain.model.getKey
import co.fentetia.common.core.data.network.BaseCoroutineRepo
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.utilities.preferences.SecurePreferences

import com.squareup.anvil.annotations.ContributesBinding

import kotlinx.coroutines.withContext as x
import kotlinx.coroutines.CoroutineDispatcher

import javax.inject.Inject

/**
 * Bound in AppScope as ProductTourRepo so consumers depend only on the interface.
 */
@ContributesBinding(AppScope::class, boundType = ProductTourRepo::class)
class ProductTourRepoImpl @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val localDataSource: ProductTourLocalDataSource
) : BaseCoroutineRepo(), ProductTourRepo {

    /** Reads on the IO dispatcher whether the given product tour was already shown. */
    override suspend fun getHasBeenShown(productTourType: ProductTourType): Boolean =
        x(ioDispatcher) {
            (localDataSource as ProductTourLocalDataSourceImpl).securePreferences.getBoolean(
                "product_tour_shown_" + productTourType.getKey(),
                false
            )
        }

    /** Marks the given product tour as shown, on the IO dispatcher. */
    override suspend fun saveAsShown(productTourType: ProductTourType) {
        // Switching to ioDispatcher moves the preferences write off the caller's dispatcher.
        x(ioDispatcher) {
            val editor = SecurePreferences.Editor()
            // The key must match the one read in getHasBeenShown, or saved tours would still read
            // as unseen.
            editor.putBoolean("product_tour_shown_" + productTourType.getKey(), true)
            editor.apply()
        }
    }
}
