package standin.server

import com.google.gson.JsonArray
import java.util.concurrent.ConcurrentHashMap
import standin.server.StandInServer.Companion.fail
import standin.server.StandInServer.Companion.json
import standin.server.StandInServer.Companion.ok

/**
 * Stand-in for the engagement engine's server (api/v1/rewards, api/v1/tasks, api/v1/user/wallet and a reward's redeem,
 * part of [StandInServer]). The rewards and tasks are the ones that a test declares; each signed-in user has a points
 * wallet, which [earn] fills. A reward costs its price in points: its redeem takes them from the wallet, and a wallet
 * that holds fewer, a locked or unknown reward, is refused.
 */
class EngagementEngineEndpoints(private val server: StandInServer) {

    class Reward(val id: String, val name: String, val price: Int, val locked: Boolean = false, val delayed: Boolean = false)

    class Task(val id: String, val name: String, val points: Int, val done: Boolean = false)

    val rewards = mutableListOf<Reward>()
    val tasks = mutableListOf<Task>()
    private val points = ConcurrentHashMap<Long, Int>()

    /** Adds [amount] points to the user's wallet. */
    fun earn(userId: Long, amount: Int) {
        points.merge(userId, amount, Int::plus)
    }

    fun pointsOf(userId: Long): Int = points[userId] ?: 0

    init {
        server.route("GET", "api/v1/rewards") { call ->
            server.auth.sessionUser(call.headers["x-session-id"]) ?: return@route noSession()
            ok(JsonArray().apply { rewards.forEachIndexed { index, reward -> add(reward(reward, index)) } })
        }

        server.route("GET", "api/v1/tasks") { call ->
            server.auth.sessionUser(call.headers["x-session-id"]) ?: return@route noSession()
            ok(JsonArray().apply { tasks.forEachIndexed { index, task -> add(task(task, index)) } })
        }

        server.route("GET", "api/v1/user/wallet") { call ->
            val userId = server.auth.sessionUser(call.headers["x-session-id"]) ?: return@route noSession()
            ok(json("points" to pointsOf(userId), "lifetimeEarn" to pointsOf(userId), "loyaltyCost" to 0))
        }

        server.route("POST", "api/v1/rewards/{}/redeem") { call ->
            val userId = server.auth.sessionUser(call.headers["x-session-id"]) ?: return@route noSession()
            val reward = rewards.firstOrNull { it.id == call.params[0] } ?: return@route fail(404, 404, 404, "no such reward")
            if (reward.locked) return@route fail(409, 409, 409, "the reward is locked")
            if (pointsOf(userId) < reward.price) return@route fail(409, 409, 409, "not enough points")
            points.merge(userId, -reward.price, Int::plus)
            ok(json("response" to "REDEEMED", "isDelayed" to reward.delayed))
        }
    }

    private fun reward(reward: Reward, priority: Int) = json(
        "id" to reward.id, "createdAt" to DATE, "updatedAt" to DATE, "name" to reward.name, "type" to "voucher",
        "value" to reward.price, "price" to reward.price, "priority" to priority, "purchasable" to !reward.locked,
        "pictureUrl" to "http://127.0.0.1/rewards/${reward.id}.png", "availability" to json("start" to DATE, "end" to null),
        "summary" to "${reward.name} for ${reward.price} points", "category" to json("id" to "vouchers", "name" to "Vouchers", "priority" to 0),
        "isLocked" to reward.locked,
    )

    private fun task(task: Task, priority: Int) = json(
        "id" to task.id, "name" to task.name, "summary" to "Earn ${task.points} points", "pictureUrl" to "http://127.0.0.1/tasks/${task.id}.png",
        "isBlocked" to task.done, "priority" to priority, "startDate" to DATE, "endDate" to null,
        "reward" to json("id" to "${task.id}-reward", "type" to "TALA_TOKENS", "value" to task.points, "description" to task.name),
    )

    private fun noSession() = fail(401, null, 401, "no valid session")

    private companion object {
        const val DATE = "2026-01-01T00:00:00Z"
    }
}
