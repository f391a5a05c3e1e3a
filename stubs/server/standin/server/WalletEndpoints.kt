package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import standin.server.LpsEndpoints.Companion.CURRENCY
import standin.server.StandInServer.Companion.fail
import standin.server.StandInServer.Companion.json
import standin.server.StandInServer.Companion.ok

/**
 * Stand-in for the wallet's transactions endpoint (wallet/v1/transactions, part of [StandInServer]),
 * for the user whose session the X-Session-ID header names: the money that has left his wallet, one
 * CHARGE for each bill paid through [billPay] (its amount with the fee), latest first, at most
 * `limit` of them. Amounts are minor units of the app's currency.
 *
 * It also holds each user's wallet card, which a test issues ([issueCard]) with the digits printed on it, waiting
 * for activation: wallet/v1/account/activate activates it when the digits sent are its last ones (a card that is not
 * waiting for activation refuses with 412, other digits with 400) and answers the card's new status. A user with no
 * card applies for one with its shipping address (POST wallet/v1/account: each part but the interior number and the
 * delivery instructions is required, 400 otherwise; 412 for a user who has a card): his card waits for approval.
 *
 * wallet/v1/funding/mpesa (a made-up path: the first commit names no paths) asks an M-Pesa account (the
 * payee_phone_number sent) to pay an amount into the wallet: the request is kept for the session's user, to be
 * confirmed on the phone, and answers "pending"; an amount of nothing or less refuses with 400.
 *
 * Savings goals (wallet/v1/savings-goals): POST creates one for the user from the name, goal type, target money and
 * reminder interval the app sends (each required, the target above zero, 400 otherwise); GET answers his goals,
 * oldest first, each with what is set aside for it (nothing moves money into a goal here, so none yet) and its
 * progress in percent. PUT changes one of his goals (by its id: 404 for another's) to the
 * name, goal type, target and reminder sent, and DELETE removes it; each answers the goal.
 *
 * Credit benefits (wallet/v1/credit-benefits): the offer that the benefits program holds for the user, which a test
 * sets ([offerCreditBenefits]), with its title, text, qualification state and type, its details, the steps to qualify
 * and the program's offers; 404 for a user who has none.
 *
 * GET wallet/v1/funding/options (a made-up path) answers the ways to add money to the wallet of a user whose card is
 * active ([FUNDING_OPTIONS], in the app's currency; 412 for another): a bank transfer, a Paynet store and a loan, each
 * with its fee for any amount (major units), working hours and status. GET wallet/v1/funding/fund-card/reference (a
 * made-up path) answers such a user's fund card reference ([fundCardReference], the code a Paynet store takes his
 * payment into the wallet by; 412 for another). The Philippine channels among the options (an e-wallet) pay into the
 * wallet by a reference that the user generates for his account: GET wallet/v1/funding/reference (made-up, with the
 * standardized_account_id and the channel's option name) answers his account and its reference on that channel, none
 * before he generates it; POST wallet/v1/funding/reference generates it (its channel's place among the options and his
 * id; the same one again once generated). Another's account is 404, a channel that is no Philippine option 400.
 *
 * GET wallet/v1/funding/channels (a made-up path) answers the ways to send money out of such a user's wallet
 * ([CASH_OUT_CHANNELS]: M-Pesa and a bank, by their channel ids; 412 for another).
 *
 * GET wallet/v1/account answers the user's account by his card's status: an active card's account with its id and the
 * wallet's balance ([BillPayEndpoints.balance]), a card waiting for activation or approval, or "eligible" with none.
 */
class WalletEndpoints(private val server: StandInServer, private val billPay: BillPayEndpoints) {

    private class Card(val number: String, var status: String)

    private val cards = mutableMapOf<Long, Card>()

    /** Gives [userId] a card with [number] printed on it, waiting for activation unless [status] says otherwise. */
    fun issueCard(userId: Long, number: String, status: String = "pending_activation") {
        cards[userId] = Card(number, status)
    }

    private val shippingAddresses = mutableMapOf<Long, JsonObject>()

    /** The shipping address that [userId]'s card application sent, or null when he has applied for none. */
    fun shippingAddress(userId: Long) = shippingAddresses[userId]

    /** The status of [userId]'s card, or null when he has none. */
    fun cardStatus(userId: Long): String? = cards[userId]?.status

    /** The M-Pesa requests to fund [userId]'s wallet: each the phone asked and the amount in minor units. */
    fun mPesaRequests(userId: Long): List<Pair<String, Long>> = mPesaRequestsByUser[userId].orEmpty()

    private val mPesaRequestsByUser = mutableMapOf<Long, MutableList<Pair<String, Long>>>()

    private val savingsGoals = mutableMapOf<Long, MutableList<JsonObject>>()

    private val creditBenefits = mutableMapOf<Long, JsonObject>()

    private val addFundsReferences = mutableMapOf<Pair<Long, String>, String>()

    /** [userId]'s reference on [channel] (an option's name), or null when he has generated none. */
    fun addFundsReference(userId: Long, channel: String) = addFundsReferences[userId to channel]

    /**
     * Gives [userId] the benefits program's current offer: [type] PATH_TO_APPROVAL or CREDIT_BENEFITS, [state]
     * NOT_STARTED, IN_PROGRESS or COMPLETE, its [details], the [instructions] to qualify (those after qualifying once
     * COMPLETE) and the program's [allOffers].
     */
    fun offerCreditBenefits(
        userId: Long, title: String, subText: String, state: String, type: String,
        details: JsonObject? = null, instructions: List<JsonObject> = emptyList(), allOffers: List<JsonObject> = emptyList(),
    ) {
        val steps = JsonArray().apply { instructions.forEach(::add) }
        creditBenefits[userId] = json(
            "currentOfferGoal" to json(
                "title" to title, "subText" to subText, "qualificationState" to state, "type" to type, "details" to details,
                (if (state == "COMPLETE") "postQualificationInstructions" else "preQualificationInstructions") to steps,
            ),
            "allOffers" to JsonArray().apply { allOffers.forEach(::add) },
        )
    }

    init {
        server.route("POST", "wallet/v1/savings-goals") { call ->
            val userId = server.auth.sessionUser(call.headers["x-session-id"]) ?: return@route fail(401, null, 401, "no valid session")
            val money = call.body.get("money")?.takeIf { it.isJsonObject }?.asJsonObject
            val missing = listOf("name", "goal_type", "reminder_interval").filter { call.string(it).isNullOrBlank() }
            if (missing.isNotEmpty()) return@route fail(400, 400, null, "Missing ${missing.joinToString()}")
            val target = money?.get("amount")?.asLong?.takeIf { it > 0 } ?: return@route fail(400, 400, null, "The goal needs an amount above zero")
            val goals = savingsGoals.getOrPut(userId) { mutableListOf() }
            val goal = json(
                "id" to savingsGoals.values.sumOf { it.size } + 1, "userId" to userId, "name" to call.string("name"),
                "goalType" to call.string("goal_type"), "enabled" to true, "reminderInterval" to call.string("reminder_interval"),
                "money" to json("amount" to target, "isoCode" to CURRENCY, "multiplier" to 100),
                "availableBalance" to json("amount" to 0, "isoCode" to CURRENCY, "multiplier" to 100), "progress" to 0,
            )
            goals.add(goal)
            ok(goal)
        }
        server.route("PUT", "wallet/v1/savings-goals") { call ->
            val userId = server.auth.sessionUser(call.headers["x-session-id"]) ?: return@route fail(401, null, 401, "no valid session")
            val goal = savingsGoals[userId].orEmpty().firstOrNull { it.get("id").asLong == call.body.get("id")?.asLong }
                ?: return@route fail(404, 404, null, "The user has no such goal")
            val target = call.body.get("money")?.takeIf { it.isJsonObject }?.asJsonObject?.get("amount")?.asLong?.takeIf { it > 0 }
                ?: return@route fail(400, 400, null, "The goal needs an amount above zero")
            listOf("name", "goal_type", "reminder_interval").forEach { key -> call.string(key)?.let { goal.addProperty(camel(key), it) } }
            goal.add("money", json("amount" to target, "isoCode" to CURRENCY, "multiplier" to 100))
            ok(goal)
        }
        server.route("DELETE", "wallet/v1/savings-goals") { call ->
            val userId = server.auth.sessionUser(call.headers["x-session-id"]) ?: return@route fail(401, null, 401, "no valid session")
            val goals = savingsGoals[userId].orEmpty()
            val goal = goals.firstOrNull { it.get("id").asLong == call.body.get("id")?.asLong } ?: return@route fail(404, 404, null, "The user has no such goal")
            savingsGoals[userId]?.remove(goal)
            ok(goal)
        }
        server.route("GET", "wallet/v1/credit-benefits") { call ->
            val userId = server.auth.sessionUser(call.headers["x-session-id"]) ?: return@route fail(401, null, 401, "no valid session")
            ok(creditBenefits[userId] ?: return@route fail(404, 404, null, "The user has no credit benefits"))
        }
        server.route("GET", "wallet/v1/funding/options") { call ->
            val userId = server.auth.sessionUser(call.headers["x-session-id"]) ?: return@route fail(401, null, 401, "no valid session")
            if (cards[userId]?.status != "active") return@route fail(412, 412, null, "The user has no active wallet")
            ok(JsonArray().apply {
                FUNDING_OPTIONS.forEach { (name, title, fee) ->
                    add(json(
                        "name" to name, "title" to title, "description" to null, "working_hours" to "24/7", "status" to "active",
                        "fee" to JsonArray().apply { add(fee) }, "currency" to json("iso_code" to CURRENCY, "multiplier" to 100),
                    ))
                }
            })
        }
        server.route("GET", "wallet/v1/funding/channels") { call ->
            val userId = server.auth.sessionUser(call.headers["x-session-id"]) ?: return@route fail(401, null, 401, "no valid session")
            if (cards[userId]?.status != "active") return@route fail(412, 412, null, "The user has no active wallet")
            ok(JsonArray().apply { CASH_OUT_CHANNELS.forEach { (name, title) -> add(json("name" to name, "title" to title)) } })
        }
        server.route("GET", "wallet/v1/funding/fund-card/reference") { call ->
            val userId = server.auth.sessionUser(call.headers["x-session-id"]) ?: return@route fail(401, null, 401, "no valid session")
            if (cards[userId]?.status != "active") return@route fail(412, 412, null, "The user has no active wallet")
            ok(json("reference_code" to fundCardReference(userId)))
        }
        server.route("GET", "wallet/v1/funding/reference") { call -> addFundsReference(call, call.query["standardized_account_id"], call.query["channel"], false) }
        server.route("POST", "wallet/v1/funding/reference") { call -> addFundsReference(call, call.string("standardized_account_id"), call.string("channel"), true) }
        server.route("GET", "wallet/v1/account") { call ->
            val userId = server.auth.sessionUser(call.headers["x-session-id"]) ?: return@route fail(401, null, 401, "no valid session")
            val card = cards[userId] ?: return@route ok(json("status" to "eligible"))
            if (card.status != "active") return@route ok(json("status" to card.status))
            val balance = json("amount" to billPay.balance(userId), "isoCode" to CURRENCY, "multiplier" to 100)
            ok(json(
                "status" to "active", "standardizedAccountId" to "WALLET-$userId", "standardizedAccountIdType" to "WALLET",
                "balance" to balance, "availableBalance" to balance, "primaryCardNumber" to card.number,
            ))
        }
        server.route("GET", "wallet/v1/savings-goals") { call ->
            val userId = server.auth.sessionUser(call.headers["x-session-id"]) ?: return@route fail(401, null, 401, "no valid session")
            ok(JsonArray().apply { savingsGoals[userId].orEmpty().forEach(::add) })
        }
        server.route("GET", "wallet/v1/transactions") { call ->
            val userId = server.auth.sessionUser(call.headers["x-session-id"]) ?: return@route fail(401, null, 401, "no valid session")
            val limit = call.query["limit"]?.toIntOrNull() ?: return@route fail(400, 400, null, "limit is required")
            ok(JsonArray().apply {
                billPay.paymentsOf(userId).asReversed().take(limit).forEach { (id, biller, charge) ->
                    add(json(
                        "id" to id.toString(), "type" to "CHARGE", "description" to "Bill payment: $biller",
                        "amount" to json("amount" to charge.first, "isoCode" to CURRENCY, "multiplier" to 100),
                        "timestamp" to "${charge.second}T12:00:00Z",
                    ))
                }
            })
        }
        server.route("POST", "wallet/v1/account") { call ->
            val userId = server.auth.sessionUser(call.headers["x-session-id"]) ?: return@route fail(401, null, 401, "no valid session")
            if (userId in cards) return@route fail(412, 412, null, "The user has a card already")
            val missing = listOf("street_name", "house_number", "town", "municipality", "region_code", "zip_code").filter { call.string(it).isNullOrBlank() }
            if (missing.isNotEmpty()) return@route fail(400, 400, null, "Missing ${missing.joinToString()}")
            shippingAddresses[userId] = call.body
            cards[userId] = Card("", "pending_approval")
            ok(json("cardStatus" to "pending_approval"))
        }
        server.route("POST", "wallet/v1/account/activate") { call ->
            val userId = server.auth.sessionUser(call.headers["x-session-id"]) ?: return@route fail(401, null, 401, "no valid session")
            val card = cards[userId]?.takeIf { it.status == "pending_activation" }
                ?: return@route fail(412, 412, null, "There is no card waiting for activation")
            val digits = call.string("cardNumber").orEmpty()
            if (digits.length < 4 || !card.number.endsWith(digits)) return@route fail(400, 400, null, "The digits don't match the card")
            card.status = "active"
            ok(json("cardStatus" to card.status))
        }
        server.route("POST", "wallet/v1/funding/mpesa") { call ->
            val userId = server.auth.sessionUser(call.headers["x-session-id"]) ?: return@route fail(401, null, 401, "no valid session")
            val phone = call.string("payee_phone_number") ?: return@route fail(400, 400, null, "payee_phone_number is required")
            val amount = call.body.getAsJsonObject("amount")?.get("amount")?.asLong ?: 0
            if (amount <= 0) return@route fail(400, 400, null, "The amount must be more than nothing")
            mPesaRequestsByUser.getOrPut(userId) { mutableListOf() }.add(phone to amount)
            ok(json("status" to "pending"))
        }
    }

    /** The account's reference on a Philippine channel, generated first when [generate]. */
    private fun addFundsReference(call: StandInServer.Call, accountId: String?, channel: String?, generate: Boolean): StandInServer.Reply {
        val userId = server.auth.sessionUser(call.headers["x-session-id"]) ?: return fail(401, null, 401, "no valid session")
        if (accountId != "WALLET-$userId" || cards[userId]?.status != "active") return fail(404, 404, null, "No such wallet account")
        val place = FUNDING_OPTIONS.indexOfFirst { it.first == channel }
        if (channel == null || !channel.startsWith("ph_") || place < 0) return fail(400, 400, null, "No such Philippine channel")
        if (generate) addFundsReferences.getOrPut(userId to channel) { "77%02d%012d".format(place, userId) }
        return ok(json("reference_number" to addFundsReferences[userId to channel], "account_name" to accountId))
    }
}

/** The user's fund card reference: 16 digits, a fixed prefix and his id. */
fun fundCardReference(userId: Long) = "9900%012d".format(userId)

private fun camel(key: String) = key.replace(Regex("_(.)")) { it.groupValues[1].uppercase() }

/** The ways to send money out of the wallet that the stand-in offers (Kenya's): each its channel's id and its title. */
private val CASH_OUT_CHANNELS = listOf("ke_mpesa_xpress_isw" to "M-Pesa", "pesalink" to "Bank")

/** The ways to add money that the stand-in offers: each its type's name, its title and its fee. */
private val FUNDING_OPTIONS = listOf(
    Triple("mx_bank_transfer_fund_card", "Bank transfer", json()),
    Triple("mx_7eleven_openpay_fund_card", "7-Eleven", json("fixed_fee" to 12.0)),
    Triple("tala_loan", "Take a loan", json()),
    Triple("ph_ewallet_fund_card", "E-wallet", json()),
)
