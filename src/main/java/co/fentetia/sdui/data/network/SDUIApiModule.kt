/*
 * Contributes a Dagger module to AppScope and holds the JSON media type used when building the
 * SDUI converter factory.
 */
package co.fentetia.sdui.data.network

import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

@Module
@ContributesTo(AppScope::class)
abstract class SDUIApiModule {

    companion object {
        val jsonMediaType: MediaType = "application/json".toMediaType()
    }
}
