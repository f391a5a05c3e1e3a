/*
 * Declares the Retrofit GET call that loads cascading dropdown options for a context, optionally
 * narrowed by a parent option id.
 */
package co.fentetia.atlas.survey.cascadingdropdown.data.datasource.remote

import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.remote.dto.CascadingDropdownResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CascadingDropdownApi {
    /**
     * Retrofit leaves parentOptionItemId out of the request when itemId is null.
     */
    @GET("survey/cascading-dropdown/{context}")
    suspend fun fetchCascadingDropdownItems(
        @Path("context") context: String,
        @Query("parentOptionItemId") itemId: Int?
    ): CascadingDropdownResponse
}
