/*
 * Declares a Retrofit suspend call that fetches the campaign list for one integration id placed in
 * the URL path.
 */
package proactive.campaigns

import app.solsavel.serializer.Campaign
import retrofit2.http.GET
import retrofit2.http.Path

internal interface CampaignApi {
  @GET("/embeddable/campaigns/{integrationId}")
  suspend fun fetchCampaigns(
    @Path("integrationId") integrationId: String
  ): List<Campaign>
}
