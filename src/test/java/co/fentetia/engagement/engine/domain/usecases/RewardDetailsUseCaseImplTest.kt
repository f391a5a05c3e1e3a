package co.fentetia.engagement.engine.domain.usecases

import androidx.test.core.app.ApplicationProvider
import co.fentetia.common.core.domain.exceptions.InvalidSessionException
import co.fentetia.engagement.engine.data.EngagementEngineDatasource
import co.fentetia.engagement.engine.data.mappers.ActivityTaskListMapper
import co.fentetia.engagement.engine.data.mappers.RedeemRewardMapper
import co.fentetia.engagement.engine.data.mappers.RewardsListMapper
import co.fentetia.engagement.engine.data.mappers.UserStatusMapper
import co.fentetia.engagement.engine.data.mappers.UserWalletMapper
import co.fentetia.engagement.engine.data.network.EngagementEngineApi
import co.fentetia.engagement.engine.data.network.model.response.ActivityTaskFetchResponse
import co.fentetia.engagement.engine.data.network.model.response.RedeemRewardResponse
import co.fentetia.engagement.engine.data.network.model.response.RegisterUserResponse
import co.fentetia.engagement.engine.data.network.model.response.RewardAvailabilityResponse
import co.fentetia.engagement.engine.data.network.model.response.RewardCategoryResponse
import co.fentetia.engagement.engine.data.network.model.response.RewardItemResponse
import co.fentetia.engagement.engine.data.network.model.response.RewardType
import co.fentetia.engagement.engine.data.network.model.response.RewardsFetchResponse
import co.fentetia.engagement.engine.data.network.model.response.UserWalletResponse
import co.fentetia.engagement.engine.data.network.model.response.WalletResponse
import co.fentetia.engagement.engine.presentation.utils.RewardPointsFormatterImpl
import co.fentetia.views.resourceresolver.StringResourceResolver
import io.reactivex.Single
import java.net.URI
import java.util.Date
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

/** The reward details: the engagement data source's reward and wallet, and the points still to redeem. */
@RunWith(RobolectricTestRunner::class)
class RewardDetailsUseCaseImplTest {

    private fun reward(id: String, price: Int?) = RewardItemResponse(
        id, Date(0), Date(0), "Reward $id", RewardType.UNKNOWN, 10, price, 1, true, URI("https://example.invalid/$id.png"),
        RewardAvailabilityResponse(null, null), "Summary", RewardCategoryResponse("c", "Category", 1), null, null
    )

    private fun useCase(rewards: Response<RewardsFetchResponse?>, points: Int): RewardDetailsUseCaseImpl {
        val api = object : EngagementEngineApi {
            override fun fetchRewards() = Single.just<Response<RewardsFetchResponse?>?>(rewards)
            override fun fetchWallet() =
                Single.just<Response<UserWalletResponse?>?>(Response.success(UserWalletResponse(WalletResponse(points, null, null))))
            override fun fetchTasks(): Single<Response<ActivityTaskFetchResponse?>?> = Single.never()
            override fun redeemReward(rewardId: String): Single<Response<RedeemRewardResponse?>?> = Single.never()
            override fun registerUser(): Single<Response<RegisterUserResponse?>?> = Single.never()
        }
        val formatter = RewardPointsFormatterImpl(StringResourceResolver(ApplicationProvider.getApplicationContext()))
        return RewardDetailsUseCaseImpl(EngagementEngineDatasource(api, ActivityTaskListMapper(), RewardsListMapper(formatter),
            UserWalletMapper(formatter), RedeemRewardMapper(), UserStatusMapper()))
    }

    @Test
    fun `a reward dearer than the wallet gives the shortfall and cannot be bought`() {
        val reward = useCase(Response.success(RewardsFetchResponse(listOf(reward("a", 100), reward("b", 500)))), 300)("b")
            .blockingGet()
        assertEquals("Reward b", reward.name)
        assertEquals(200, reward.remainingPointsToRedeem)
        assertEquals(200, reward.talaPointsPrice)
        assertFalse(reward.isPurchasable)
        assertEquals("500 points", reward.talaPointsPriceText)
    }

    @Test
    fun `a wallet that covers the price leaves the reward as the server sent it`() {
        val reward = useCase(Response.success(RewardsFetchResponse(listOf(reward("b", 300)))), 300)("b").blockingGet()
        assertEquals(300, reward.talaPointsPrice)
        assertTrue(reward.isPurchasable)
    }

    @Test
    fun `a reward without a price, or a refused session, fails the details`() {
        val missingPrice = useCase(Response.success(RewardsFetchResponse(listOf(reward("b", null)))), 300)("b").test()
        missingPrice.assertError { it is IllegalArgumentException && it.message == "Reward price can not be null" }
        val refused = useCase(Response.error(401, "".toResponseBody("application/json".toMediaType())), 300)("b").test()
        refused.assertError(InvalidSessionException::class.java)
    }
}
