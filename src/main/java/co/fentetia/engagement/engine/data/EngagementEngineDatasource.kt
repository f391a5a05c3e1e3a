/*
 * Turns engagement API responses into domain models for rewards, tasks, the user's wallet and
 * reward redemption. Each method passes the API's Single through the inherited
 * mapDataOrDefineException, then copies response fields into a domain object in a map step. Any
 * required field that is null makes it throw IllegalArgumentException. The throw happens inside
 * RxJava's map, so subscribers receive it as an error on the Single rather than as an exception
 * from the call. Point amounts are formatted with the points_format string resource, which is
 * reached by casting a mapper's formatter to RewardPointsFormatterImpl.
 */
package co.fentetia.engagement.engine.data

import co.fentetia.engagement.engine.common.BaseDataSource
import co.fentetia.engagement.engine.data.mappers.ActivityTaskListMapper
import co.fentetia.engagement.engine.data.mappers.RedeemRewardMapper
import co.fentetia.engagement.engine.data.mappers.RewardsListMapper
import co.fentetia.engagement.engine.data.mappers.UserStatusMapper
import co.fentetia.engagement.engine.data.mappers.UserWalletMapper
import co.fentetia.engagement.engine.data.network.EngagementEngineApi
import co.fentetia.engagement.engine.data.network.model.response.RedeemType
import co.fentetia.engagement.engine.data.network.model.response.RewardType
import co.fentetia.engagement.engine.domain.EngagementEngineRepository
import co.fentetia.engagement.engine.domain.models.ActivityTaskItemUIModel
import co.fentetia.engagement.engine.domain.models.RedeemItemUIModel
import co.fentetia.engagement.engine.domain.models.RedeemRewardItem
import co.fentetia.engagement.engine.domain.models.RewardAvailability
import co.fentetia.engagement.engine.domain.models.RewardCategory
import co.fentetia.engagement.engine.domain.models.RewardItem
import co.fentetia.engagement.engine.domain.models.UserWalletUIModel
import co.fentetia.engagement.engine.presentation.utils.RewardPointsFormatterImpl
import io.reactivex.Single
import mx.com.tala.R

/**
 * The mappers are public vals so that other code in the package, such as UserStatusFunction, can
 * reach them through this instance.
 */
class EngagementEngineDatasource(
    val engagementApi: EngagementEngineApi,
    val activityTaskListMapper: ActivityTaskListMapper,
    val rewardsListMapper: RewardsListMapper,
    val userWalletMapper: UserWalletMapper,
    val redeemRewardMapper: RedeemRewardMapper,
    val userStatusMapper: UserStatusMapper
) : BaseDataSource(), EngagementEngineRepository {

    /**
     * Each element of the response's data list becomes one RewardItem. A single element with a
     * missing required field therefore fails the whole list, not just that reward.
     */
    override fun getRewardsList(): Single<List<RewardItem>> =
        mapDataOrDefineException(engagementApi.fetchRewards())
            .map { rewardsResponse ->
                rewardsResponse.data.map { response ->
                    val id = response.id
                        ?: throw IllegalArgumentException("Reward id can not be null")
                    val name = response.name
                        ?: throw IllegalArgumentException("Reward name can not be null")
                    val summary = response.summary
                        ?: throw IllegalArgumentException("Reward summary can not be null")
                    val createdAtDate = response.createdAtDate
                        ?: throw IllegalArgumentException("Reward created date can not be null")
                    val updatedAtDate = response.updatedAtDate
                        ?: throw IllegalArgumentException("Reward updated date can not be null")
                    // A missing type is not an error: it falls back to RewardType.UNKNOWN, so the
                    // item is still built.
                    val type = response.type ?: RewardType.UNKNOWN
                    val value = response.value?.toInt()
                        ?: throw IllegalArgumentException("Reward value can not be null")
                    // Both price and pricePoints come from talaPointsPrice. For a price of 250,
                    // both are 250, and the formatted text is built from that same 250.
                    val price = response.talaPointsPrice?.toInt()
                        ?: throw IllegalArgumentException("Reward price can not be null")
                    val pricePoints = response.talaPointsPrice?.toInt()
                        ?: throw IllegalArgumentException("Reward price can not be null")
                    // The pattern comes through the rewards mapper's formatter, which must be a
                    // RewardPointsFormatterImpl. Otherwise the cast throws ClassCastException and
                    // the Single errors. String.format then substitutes pricePoints into the
                    // pattern.
                    val formattedPrice = String.format(
                        (rewardsListMapper.rewardPointsFormatter as RewardPointsFormatterImpl)
                            .resourceProvider.getString(R.string.points_format),
                        pricePoints
                    )
                    val priority = response.priority?.toInt()
                        ?: throw IllegalArgumentException("Reward priority can not be null")
                    val purchasable = response.purchasable
                        ?: throw IllegalArgumentException("Reward purchasable can not be null")
                    val pictureUrl = response.pictureUrl
                        ?: throw IllegalArgumentException("Reward picture can not be null")
                    val availability = response.availability
                        ?: throw IllegalArgumentException("Reward availability can not be null")
                    // The start and end dates are copied as they are, with no null check, unlike
                    // the fields around them.
                    val rewardAvailability = RewardAvailability(availability.startDate, availability.endDate)
                    val category = response.category
                        ?: throw IllegalArgumentException("Reward category can not be null")
                    val categoryId = category.id
                        ?: throw IllegalArgumentException("Reward category ID can not be null")
                    val categoryName = category.name
                        ?: throw IllegalArgumentException("Reward category name can not be null")
                    val categoryPriority = category.priority?.toInt()
                        ?: throw IllegalArgumentException("Reward category priority can not be null")
                    // The category must carry an id, a name and a priority. If any of them is
                    // null, the whole list fails, just as it does for a missing reward field.
                    val rewardCategory = RewardCategory(categoryId, categoryName, categoryPriority)
                    // isLocked defaults instead of failing: it becomes false when the response
                    // omits it.
                    RewardItem(
                        id, name, summary, createdAtDate, updatedAtDate, type, value, price, formattedPrice,
                        priority, purchasable, pictureUrl, rewardAvailability, rewardCategory,
                        isLocked = response.isLocked ?: false
                    )
                }
            }

    /**
     * The task data list may hold null entries. A null entry, like a missing required field, turns
     * the whole Single into an error.
     */
    override fun getTasksList(): Single<List<ActivityTaskItemUIModel>> =
        mapDataOrDefineException(engagementApi.fetchTasks())
            .map { taskResponse ->
                taskResponse.data.map { item ->
                    val response = item ?: throw IllegalArgumentException("Task can not be null")
                    val id = response.id
                        ?: throw IllegalArgumentException("Task id can not be null")
                    val name = response.name
                        ?: throw IllegalArgumentException("Task name can not be null")
                    val summary = response.summary
                        ?: throw IllegalArgumentException("Task summary can not be null")
                    // The picture URL is converted with toString(), so the UI model always
                    // receives text.
                    val pictureUrl = response.pictureUrl?.toString()
                        ?: throw IllegalArgumentException("Task picture url can not be null")
                    val isBlocked = response.isBlocked
                        ?: throw IllegalArgumentException("Task status can not be null")
                    val redeemReward = response.redeemReward
                        ?: throw IllegalArgumentException("Task's redeemReward can not be null")
                    val redeemId = redeemReward.id
                        ?: throw IllegalArgumentException("Redeem id should not be null")
                    // A missing redeem type becomes RedeemType.UNKNOWN and a missing value becomes
                    // 0. A task with a redeem id but no value therefore carries a reward of 0. The
                    // description is passed through unchanged.
                    val redeemType = redeemReward.type ?: RedeemType.UNKNOWN
                    val redeemValue = redeemReward.value ?: 0
                    val redeemItem = RedeemItemUIModel(redeemId, redeemType, redeemValue, redeemReward.description)
                    // The task's start and end dates go into the model without a null check.
                    ActivityTaskItemUIModel(
                        id, name, summary, pictureUrl, isBlocked, redeemItem,
                        response.startDate, response.endDate
                    )
                }
            }

    /**
     * Fails when either data or its points is null. Otherwise it returns the points, converted
     * with toInt(), together with their formatted text.
     */
    override fun getUserWallet(): Single<UserWalletUIModel> =
        mapDataOrDefineException(engagementApi.fetchWallet())
            .map { userWalletResponse ->
                val points = userWalletResponse.data?.points?.toInt()
                    ?: throw IllegalArgumentException("User Points can not be null")
                // This uses the wallet mapper's formatter, which must also be a
                // RewardPointsFormatterImpl for the cast to succeed.
                val formattedPoints = String.format(
                    (userWalletMapper.rewardPointsFormatter as RewardPointsFormatterImpl)
                        .resourceProvider.getString(R.string.points_format),
                    points
                )
                UserWalletUIModel(points, formattedPoints)
            }

    /**
     * Sends the redemption for rewardId and requires both the status in data.response and the
     * isDelayed flag. A null data block fails at the first check.
     */
    override fun redeemReward(rewardId: String): Single<RedeemRewardItem> =
        mapDataOrDefineException(engagementApi.redeemReward(rewardId))
            .map { redeemReward ->
                val status = redeemReward.data?.response
                    ?: throw IllegalArgumentException("Redeem reward status can not be null")
                val isDelayed = redeemReward.data?.isDelayed
                    ?: throw IllegalArgumentException("Redeem reward isDelayed can not be null")
                RedeemRewardItem(status, isDelayed)
            }
}
