/*
 * Holds the injected SecurePreferences and is bound in AppScope as ProductTourLocalDataSource; it
 * declares no methods, so readers reach the preferences through the public securePreferences
 * property.
 */
package co.fentetia.atlas.producttour.data.datasource

import co.fentetia.dagger.scopes.AppScope
import co.fentetia.utilities.preferences.SecurePreferences

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(AppScope::class, boundType = ProductTourLocalDataSource::class)
class ProductTourLocalDataSourceImpl @Inject constructor(
    val securePreferences: SecurePreferences
) : ProductTourLocalDataSource {

    companion object
}
