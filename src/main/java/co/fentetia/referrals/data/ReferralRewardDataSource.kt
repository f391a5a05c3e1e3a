/*
 * Reads every stored reward from one JSON string in SharedPreferences, parses it with the shared
 * Gson and maps each entry into a domain reward. A missing key gives an empty list; a parse or
 * mapping failure deletes the key and gives an empty list.
 */
package co.fentetia.referrals.data

import android.content.SharedPreferences

import co.fentetia.gson.CachedGson
import co.fentetia.referrals.data.models.ReferralRewardExtra
import co.fentetia.referrals.domain.models.ReferralReward

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import javax.inject.Inject

class ReferralRewardDataSource @Inject constructor(
        val preferences: SharedPreferences,
        private val mapper: ReferralRewardDataToDomainMapper,
) {
    val gson: Gson = CachedGson.gson

    fun getAllRewards(): List<ReferralReward> {
        val rewardsJson = preferences.getString(PREFERENCES_KEY_REWARDS, null)

        return if (rewardsJson == null) {
            emptyList()
        } else {
            // The TypeToken keeps the element type, so Gson builds ReferralRewardExtra items
            // rather than generic maps.
            val listType = object : TypeToken<List<ReferralRewardExtra>>() {}.type

            try {
                val rewards: List<ReferralRewardExtra> = gson.fromJson(rewardsJson, listType)

                // The cast is needed because the mapper interface declares no members; map exists
                // only on ReferralDataToDomainMapperImpl.
                rewards.map { reward -> (mapper as ReferralDataToDomainMapperImpl).map(reward) }
            } catch (e: IllegalArgumentException) {
                // Removing the key sends later calls down the null path at once instead of failing
                // on the same data again; apply writes in the background.
                preferences.edit().remove(PREFERENCES_KEY_REWARDS).apply()
                emptyList()
            } catch (e: JsonSyntaxException) {
                preferences.edit().remove(PREFERENCES_KEY_REWARDS).apply()
                emptyList()
            }
        }
    }

    companion object {
        private const val PREFERENCES_KEY_REWARDS = "referral_rewards"
    }
}
