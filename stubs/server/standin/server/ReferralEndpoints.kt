package standin.server

import com.google.gson.JsonArray
import java.util.concurrent.ConcurrentHashMap
import standin.server.LpsEndpoints.Companion.CURRENCY
import standin.server.StandInServer.Companion.fail
import standin.server.StandInServer.Companion.json
import standin.server.StandInServer.Companion.ok

/**
 * Stand-in for the server's referral endpoints (promotions/..., part of [StandInServer]). Each user
 * whose session [AuthEndpoints] opened has a referral code, made from the user's id, and a link to it
 * under the server's own address. A user who signs up with another user's code (the promo code that
 * the app sends under the new user's session) becomes that promoter's referred user, once: an unknown
 * code, the user's own code or a second code is not applied (success false). A promoter earns the
 * reward amount for each referred user as the user signs up; nothing is redeemed here.
 */
class ReferralEndpoints(private val server: StandInServer) {

    /** Referred user -> promoter. */
    private val promoters = ConcurrentHashMap<Long, Long>()

    /** The loan limit increase (minor units) that the promoter campaign offers a user (by id) for referring: none until set. */
    val loanLimitIncreases = ConcurrentHashMap<Long, Long>()

    init {
        server.route("POST", "promotions/user-referral-segments") { call ->
            val userId = server.auth.sessionUser(call.headers["x-session-id"]) ?: return@route noSession()
            val promoter = call.string("promoCode")?.let(::promoterByCode)
            val applied = promoter != null && promoter != userId && promoters.putIfAbsent(userId, promoter) == null
            ok(json("success" to applied, "experimentName" to null, "segment" to null))
        }

        server.route("GET", "promotions/user/{}/account") { call ->
            val userId = call.params[0].toLongOrNull()
            if (userId == null || server.auth.sessionUser(call.headers["x-session-id"]) != userId) return@route noSession()
            val referred = promoters.values.count { it == userId }
            ok(json(
                "referralCode" to codeOf(userId),
                "referralLink" to "${server.url}r/${codeOf(userId)}",
                "referralsCount" to json("approved" to referred, "pending" to 0),
                "referredUsersCount" to referred,
                "rewardAmount" to money(REWARD),
                "rewardEarned" to money(REWARD * referred),
                "rewardAmountRedeemed" to money(0),
                "rewardAmountRemaining" to money(REWARD * referred),
                "rewardAmountForLead" to null,
                "tieredTimingRule" to JsonArray().apply { add(json("rewardAmount" to money(REWARD), "triggerType" to "SIGN_UP")) },
                "leadRepaymentThreshold" to null,
                "promoterIncentiveConfig" to loanLimitIncreases[userId]?.let {
                    json("loanLimitIncrease" to money(it), "segmentIdentifier" to null, "showPromoterIncentivePostDisburseModal" to true)
                },
            ))
        }

        // The user's rewards still to be credited (the loan offer shows them): here, all that the user earned.
        server.route("GET", "promotions/user/{}/rewards/active") { call ->
            val userId = call.params[0].toLongOrNull()
            if (userId == null || server.auth.sessionUser(call.headers["x-session-id"]) != userId) return@route noSession()
            ok(json("totalPendingCreditBalance" to money(REWARD * promoters.values.count { it == userId })))
        }

        server.route("POST", "promotions/card") { call ->
            server.auth.sessionUser(call.headers["x-session-id"]) ?: return@route noSession()
            if (call.string("cardType") != "INVITE") return@route fail(400, 400, null, "no such card")
            ok(json("enabled" to true, "rewardAmount" to money(REWARD), "rewardAmountForLead" to null, "promoterIncentiveConfig" to null))
        }
    }

    /** The promoter of [userId], or null when the user signed up with no applied code. */
    fun promoterOf(userId: Long): Long? = promoters[userId]

    private fun codeOf(userId: Long) = "REF$userId"

    private fun promoterByCode(code: String): Long? =
        code.takeIf { it.startsWith("REF") }?.removePrefix("REF")?.toLongOrNull()?.takeIf(server.auth::userExists)

    private fun noSession() = fail(401, null, 401, "no valid session")

    private fun money(amount: Long) = json("amount" to amount, "isoCode" to CURRENCY)

    companion object {
        /** The reward for each referred user, in minor units. */
        const val REWARD = 10_000L
    }
}
