package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.ConcurrentHashMap
import standin.server.StandInServer.Companion.fail
import standin.server.StandInServer.Companion.json
import standin.server.StandInServer.Companion.ok

/**
 * Stand-in for the server's loan disbursement (rails-abstraction/v2/mx/disbursement/..., part of
 * [StandInServer]): the user of the session names the bank account (an 18-digit CLABE whose last digit
 * checks the others) and its bank for an accepted loan, and the loan's principal is paid out to it at
 * once; or a store, where it is paid out to be picked up in cash (over the counter). A CLABE that fails the check is answered with the error the app shows; the app may also ask
 * whether a CLABE checks before it saves one. A consented credit-line draw ([LpsEndpoints]) has a
 * disbursement intent (rails-abstraction/intent/disbursement/{product}/{drawId}): it waits for the
 * user to choose a bank of [BANKS] and name the account, shows whom it pays (their phone and names)
 * and the CLABE saved for it, and the draw is paid out once a CLABE that checks is saved for it, unless its bank holds it (then it waits, delayed). While it waits, the TIAB
 * cash-out lists its kinds of account (v3/disbursement/{product}/sections: a CLABE, a debit card or cash at a payment center)
 * and each kind's banks (channel-types/{type}/channels), each asking for its account number, or its payment centers, each
 * asking for the address of the person who picks the cash up. A draw's payout to an account that another user was paid
 * out to waits for its user's code: the server sends one as it refuses the payout, and again when asked (otp/code; no
 * SMS can be sent here: [payoutCodes] gives it), and pays out once the code comes back with the account (otp/verification).
 * An accepted single loan (product loan, the loan's id for the draw's) has its intent and TIAB cash-out as a draw does, and is
 * paid out (disbursed, [LoanEndpoints.disburse]) to the account chosen.
 */
class DisbursementEndpoints(private val server: StandInServer) {

    /** The account that each disbursed loan was paid out to, with its bank code. */
    val accounts = ConcurrentHashMap<Long, Pair<String, String>>()

    /** The store (of [OTC_STORES]) at which each loan paid out over the counter waits to be picked up. */
    val pickUps = ConcurrentHashMap<Long, String>()

    /** The account that each paid-out draw went to, with its bank code. */
    val drawAccounts = ConcurrentHashMap<Long, Pair<String, String>>()

    /** The banks (or payment centers) that hold the payouts sent to them: a draw paid out to one waits, delayed, in disbursement. */
    val holdingBanks: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** The kinds of account (their types) that the TIAB cash-out lists as not available now. */
    val unavailableCategories: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** The code last sent to the user of each draw (by id) whose payout waits for it. */
    val payoutCodes = ConcurrentHashMap<Long, String>()

    /** The account number that each user was last paid out to, by kind of account and bank. */
    val lastPaidTo = ConcurrentHashMap<Triple<Long, String, String>, String>()

    init {
        server.route("POST", "rails-abstraction/v2/mx/disbursement/{}/loan/{}") { call ->
            val userId = server.loans.user(call) ?: return@route fail(401, null, 401, "no valid session")
            val loanId = call.params[1].toLongOrNull() ?: return@route fail(404, 404, null, "no such loan")
            val info = call.body.getAsJsonArray("disbursementInfo")?.associate {
                it.asJsonObject["requestedData"].asString to it.asJsonObject["value"].asString
            }.orEmpty()
            if (call.params[0] == "otc") {
                val store = info["cashOutItemId"]?.takeIf { it in OTC_STORES } ?: return@route fail(400, 400, null, "no such store")
                if (!server.loans.disburse(userId, loanId)) return@route fail(409, 409, null, "the loan is not accepted")
                pickUps[loanId] = store
                return@route ok(json())
            }
            if (call.params[0] != "bank") return@route fail(400, 400, null, "only bank accounts and stores are paid out to")
            val clabe = info["clabe"].orEmpty()
            val bank = info["cashOutItemId"] ?: return@route fail(400, 400, null, "no bank was named")
            // The app reads a refused account from the errors of a successful answer.
            if (!validClabe(clabe)) return@route fail(200, null, null, "La CLABE no es válida")
            if (!server.loans.disburse(userId, loanId)) return@route fail(409, 409, null, "the loan is not accepted")
            accounts[loanId] = clabe to bank
            ok(json())
        }

        server.route("GET", "rails-abstraction/intent/disbursement/{}/{}") { call ->
            val userId = server.loans.user(call) ?: return@route fail(401, null, 401, "no valid session")
            val id = call.params[1].toLongOrNull()
            // A loan paid out at a store has its pick-up instead.
            val draw = id?.let { if (call.params[0] == LOAN) loanDraw(userId, it) ?: return@route loanPickUp(userId, it) else server.lps.consentedDraws[it] }
                ?.takeIf { it.userId == userId && it.productType == call.params[0] } ?: return@route fail(404, 404, null, "no such draw")
            val (firstName, lastName) = server.profiles.names(userId)
            val paidTo = paidTo(draw)
            val bank = json(
                "cashOutType" to "bank",
                "currentTime" to ZonedDateTime.now(ZoneOffset.UTC).format(SERVER_TIME),
                "cashOuts" to JsonArray().apply {
                    // Once paid out, the draw's intent names the bank that it went to.
                    (if (paidTo == null) BANKS else (BANKS + PAYMENT_CENTERS).filter { it.first == paidTo.second }).forEach { (id, name, popular) -> add(json("id" to id, "name" to name, "isEnabled" to true, "isPopular" to popular, "fee" to server.loans.money(0))) }
                },
                "requiredDataForDisbursement" to JsonArray().apply { add(json("requiredData" to "clabe", "value" to paidTo?.first)) },
            )
            val shown = listOf("PHONE" to server.auth.phoneOf(userId), "PRIMARY_GIVEN_NAME" to firstName, "PATERNAL_SURNAME" to lastName)
            ok(json(
                "id" to draw.id, "drawId" to draw.id, "product" to draw.productType, "userId" to userId, "currency" to server.loans.money(draw.amount),
                "loanApplicationId" to draw.id.takeIf { draw.productType == LOAN },
                "handlerWorkflowDetails" to json(
                    "status" to when {
                        paidTo == null -> "CASH_OUT_CHANNEL_SELECTION_REQUIRED"
                        paidTo.second in holdingBanks -> "CASH_OUT_DELAYED"
                        else -> "CASH_OUT_COMPLETE"
                    },
                    "details" to json(
                        "cashOutChannelInfo" to JsonArray().apply { add(bank) },
                        "cashOutDisplayInfo" to JsonArray().apply { shown.forEach { (key, value) -> add(json("key" to key, "value" to value)) } },
                    ),
                ),
            ))
        }

        server.route("POST", "rails-abstraction/v2/mx/disbursement/bank/{}/{}") { call ->
            val userId = server.loans.user(call) ?: return@route fail(401, null, 401, "no valid session")
            val draw = call.params[1].toLongOrNull()?.let { server.lps.consentedDraws[it] }
                ?.takeIf { it.userId == userId && it.productType == call.params[0] } ?: return@route fail(404, 404, null, "no such draw")
            val info = call.body.getAsJsonArray("disbursementInfo")?.associate {
                it.asJsonObject["requestedData"].asString to it.asJsonObject["value"].asString
            }.orEmpty()
            val clabe = info["clabe"].orEmpty()
            val bank = info["cashOutItemId"] ?: return@route fail(400, 400, null, "no bank was named")
            if (!validClabe(clabe)) return@route fail(200, null, null, "La CLABE no es válida")
            if (drawAccounts.putIfAbsent(draw.id, clabe to bank) != null) return@route fail(409, 409, null, "the draw is already paid out")
            if (bank !in holdingBanks) server.lps.paidOut(draw.accountId)
            ok(json())
        }

        server.route("GET", "rails-abstraction/v3/disbursement/{}/sections") { call ->
            waitingDraw(call, call.query["intentId"]) { _ ->
                fun category(type: String, name: String, nextScreen: String) = json(
                    "itemType" to "type", "type" to type, "name" to name, "fee" to "$0.00", "feeDisplayable" to false,
                    "isEnabled" to (type !in unavailableCategories), "action" to json("nextScreen" to nextScreen),
                )
                fun section(title: String, item: com.google.gson.JsonObject) = json("title" to title, "items" to JsonArray().apply { add(item) })
                ok(json(
                    "skipChannelCategoryScreen" to false,
                    "sections" to JsonArray().apply {
                        add(section("Transferencia", category("clabe", "Cuenta CLABE", "channel_list_bank_favorites")))
                        add(section("Tarjeta", category("debit_card", "Tarjeta de débito", "channel_list_basic")))
                        add(section("Efectivo", category("payment_center", "Centro de pago", "channel_list_basic")))
                    },
                ))
            }
        }

        server.route("GET", "rails-abstraction/v3/disbursement/{}/channel-types/{}/channels") { call ->
            waitingDraw(call, call.query["intentId"]) { _ ->
                // The source names the input that the app draws for the field.
                val (field, title, source) = when (call.params[1]) {
                    "clabe" -> Triple("clabe", "CLABE", "frontEndClabeNo")
                    "debit_card" -> Triple("debit_card", "Número de tarjeta", "frontEndDebitCardNo")
                    "payment_center" -> Triple("payment_center", "Dirección", "frontEndAddress")
                    else -> return@waitingDraw fail(404, 404, null, "no category ${call.params[1]}")
                }
                // A payment center pays the draw out in cash to the person at the address that the app asks for.
                val atCenter = call.params[1] == "payment_center"
                ok(json("cashType" to call.params[1], "channels" to JsonArray().apply {
                    (if (atCenter) PAYMENT_CENTERS else BANKS).forEach { (id, name, popular) ->
                        add(json(
                            "channelId" to id, "title" to name, "isEnabled" to true, "isPopular" to popular, "fee" to server.loans.money(0),
                            "isFeeDisplayable" to false, "providerCode" to id, "expectedTime" to "24h",
                            "action" to json("nextScreen" to if (atCenter) "co_address_details" else "co_edit_account_details"),
                            "requiredData" to JsonArray().apply {
                                add(json("fieldName" to field, "source" to source, "title" to title))
                                add(json("fieldName" to "cashOutItemName", "source" to "backEnd"))
                            },
                        ))
                    }
                }))
            }
        }

        // The account that the user of the session was last paid out to through a bank, of a kind of account.
        server.route("GET", "rails-abstraction/v3/channel-types/{}/channels/{}/payment-account/latest") { call ->
            val userId = server.loans.user(call) ?: return@route fail(401, null, 401, "no valid session")
            val last = lastPaidTo[Triple(userId, call.params[0], call.params[1])]
                ?: return@route fail(404, 404, 40400, "no payment account was used through this channel")
            ok(json("latestPaymentAccountDetails" to JsonArray().apply {
                add(json("paymentDetailType" to call.params[0], "paymentDetailValue" to last))
            }))
        }

        // Whether an account number is one of its kind: a CLABE that checks, or a debit card's 16 digits that pass Luhn's check.
        server.route("POST", "rails-abstraction/v3/disbursement/validation") { call ->
            if (server.loans.user(call) == null) return@route fail(401, null, 401, "no valid session")
            val errors = JsonArray()
            call.body.getAsJsonArray("fields")?.map { it.asJsonObject }?.forEach { field ->
                val type = field["type"].asString
                if (!validAccount(type, field["value"].asString)) {
                    errors.add(json("fieldName" to type, "code" to "INVALID", "message" to if (type == "clabe") "La CLABE no es válida" else "El número no es válido"))
                }
            }
            if (errors.size() > 0) return@route fail(400, 400, 40003, "invalid account", json("valid" to false, "fieldErrors" to errors))
            ok(json("valid" to true))
        }

        // A waiting draw paid out to an account of a kind (the path's channel type) at a bank or payment center (cashOutItemName).
        server.route("POST", "rails-abstraction/v3/disbursement/{}/{}/{}") { call ->
            waitingDraw(call, call.params[1]) { draw ->
                val info = call.body.getAsJsonArray("disbursementInfo")?.associate {
                    it.asJsonObject["requestedData"].asString to it.asJsonObject["value"].asString
                }.orEmpty()
                val account = info[call.params[2]].orEmpty()
                if (lastPaidTo.any { (key, number) -> key.first != draw.userId && number == account }) {
                    sendCode(draw)
                    return@waitingDraw fail(403, 403, 40304, "the account needs the user's code")
                }
                payOut(call, draw, info)
            }
        }

        server.route("POST", "rails-abstraction/v3/disbursement/{}/{}/{}/otp/code") { call ->
            waitingDraw(call, call.params[1]) { draw -> sendCode(draw).let { ok(json()) } }
        }

        server.route("POST", "rails-abstraction/v3/disbursement/{}/{}/{}/otp/verification") { call ->
            waitingDraw(call, call.params[1]) { draw ->
                val code = payoutCodes[draw.id] ?: return@waitingDraw fail(409, 409, null, "no code was sent")
                if (call.string("code") != code) return@waitingDraw fail(403, 403, 40306, "the code is not the one sent")
                payoutCodes.remove(draw.id)
                payOut(call, draw, call.body.getAsJsonArray("disbursementInfo")?.associate {
                    it.asJsonObject["requestedData"].asString to it.asJsonObject["value"].asString
                }.orEmpty())
            }
        }

        // The notice shown before a draw is paid out (an automatic payment set up for its line): the stand-in sets none up.
        server.route("GET", "rails-abstraction/v1/precheck-notice/{}/{}") { call ->
            waitingDraw(call, call.params[1]) { _ -> ok(json("text" to null)) }
        }

        server.route("POST", "rails-abstraction/v2/mx/clabe/verification") { call ->
            if (server.loans.user(call) == null) return@route fail(401, null, 401, "no valid session")
            val clabe = call.string("clabe").orEmpty()
            ok(json("clabe" to clabe, "valid" to validClabe(clabe)))
        }

        // The PH cash-out options' kinds of channel (the new cash-out options) for the session user's draw of the product that
        // waits to be paid out: each with its lowest fee, enabled while that fee is under the draw's amount.
        server.route("GET", "rails-abstraction/user/disbursement/{}/channel/types") { call ->
            val userId = server.loans.user(call) ?: return@route fail(401, null, 401, "no valid session")
            val draw = server.lps.consentedDraws.values.firstOrNull {
                it.userId == userId && it.productType == call.params[0] && !drawAccounts.containsKey(it.id)
            } ?: return@route fail(404, 404, null, "no draw waits to be paid out")
            ok(json("types" to JsonArray().apply {
                PH_CHANNELS.forEach { (type, channels) ->
                    val fee = channels.minOf { it.third }
                    add(json("type" to type, "name" to PH_CHANNEL_TYPES[type], "fee" to "PHP %.2f".format(fee / 100.0), "enabled" to (fee < draw.amount)))
                }
            }))
        }

        // The PH cash-out options' channels of a kind (ewallet, payment_center or bank) for a waiting draw's intent: each
        // receives the draw's amount less its fee.
        server.route("GET", "rails-abstraction/disbursement/{}/intent/{}/type/{}/channels") { call ->
            waitingDraw(call, call.params[1]) { draw ->
                val channels = PH_CHANNELS[call.params[2]] ?: return@waitingDraw fail(404, 404, null, "no category ${call.params[2]}")
                ok(json("cashType" to call.params[2], "requiredData" to JsonArray(), "channels" to JsonArray().apply {
                    channels.forEach { (id, title, fee) ->
                        add(json("channelId" to id, "name" to title, "title" to title, "providerCode" to id, "expectedTime" to "24h",
                            "isEnabled" to (fee < draw.amount), "isPopular" to (id in PH_POPULAR_BANKS), "fee" to server.loans.money(fee),
                            "receivedAmount" to server.loans.money(maxOf(0, draw.amount - fee))))
                    }
                }))
            }
        }

        // The PH cash-out options' check of the number to pay out to: a mobile number (09 and nine more digits, or
        // without the 0) for an e-wallet's channel, an account of 10 to 16 digits for a bank's.
        server.route("POST", "rails-abstraction/ph/account/validation") { call ->
            if (server.loans.user(call) == null) return@route fail(401, null, 401, "no valid session")
            val account = call.string("account").orEmpty()
            val valid = account.all(Char::isDigit) && when (call.string("channelId")) {
                in PH_WALLET_CHANNELS -> account.length == 11 && account.startsWith("09") || account.length == 10 && account.startsWith("9")
                else -> account.length in 10..16
            }
            if (!valid) return@route fail(400, 400, 40003, "the account number is not valid")
            ok(JsonObject())
        }
    }

    /**
     * The payout of the user's loan [loanId] that waits at a store: its principal, the store's fee, and the QR (with its
     * reference) that the store reads, valid for [QR_HOURS] hours from now.
     */
    private fun loanPickUp(userId: Long, loanId: Long?): StandInServer.Reply {
        val store = loanId?.let { pickUps[it] } ?: return fail(404, 404, null, "the loan waits at no store")
        val principal = server.loans.paidOut(userId, loanId) ?: return fail(404, 404, null, "no such loan")
        val now = ZonedDateTime.now(ZoneOffset.UTC)
        val expires = now.plusHours(QR_HOURS)
        val reference = "%016d".format(loanId)
        val fee = server.loans.money(OTC_FEE)
        val qr = json(
            "fee" to fee, "content" to reference, "format" to "QR_CODE", "display" to reference,
            "download" to "${server.url}rails-abstraction/qr/$reference", "expires_at" to expires.format(SERVER_TIME),
            "expires_at_epoch" to expires.toEpochSecond(), "expiry_time_ms" to QR_HOURS * 3_600_000, "reference_number" to reference,
        )
        val channel = json(
            "cashOutType" to "otc", "currentTime" to now.format(SERVER_TIME), "pickupTime" to expires.format(SERVER_TIME), "pickupStatus" to "on-time",
            "cashOuts" to JsonArray().apply { add(json("id" to store, "name" to "OXXO", "isEnabled" to true, "isPopular" to true, "fee" to fee)) },
            "identifier" to qr,
        )
        return ok(json(
            "id" to loanId, "drawId" to loanId, "product" to "loan", "userId" to userId, "currency" to server.loans.money(principal),
            "handlerWorkflowDetails" to json(
                "status" to "CASHOUT_CASH_READY_TO_PICK",
                "details" to json("cashOutChannelInfo" to JsonArray().apply { add(channel) }),
            ),
        ))
    }

    private fun sendCode(draw: LpsEndpoints.ConsentedDraw) {
        payoutCodes[draw.id] = "%04d".format(java.security.SecureRandom().nextInt(10_000))
    }

    /** Pays [draw] out to the account of the path's kind that [info] names at its bank or payment center (cashOutItemName). */
    private fun payOut(call: StandInServer.Call, draw: LpsEndpoints.ConsentedDraw, info: Map<String, String>): StandInServer.Reply {
        val type = call.params[2]
        val account = info[type].orEmpty()
        val bank = info["cashOutItemName"]?.takeIf { code -> (BANKS + PAYMENT_CENTERS).any { it.first == code } }
            ?: return fail(400, 400, 40003, "no bank was named")
        if (!validAccount(type, account)) return fail(400, 400, 40003, "invalid account")
        (if (draw.productType == LOAN) accounts else drawAccounts)[draw.id] = account to bank
        lastPaidTo[Triple(draw.userId, type, bank)] = account
        if (draw.productType == LOAN) server.loans.disburse(draw.userId, draw.id) else if (bank !in holdingBanks) server.lps.paidOut(draw.accountId)
        return ok(json())
    }

    /** The [reply] for the session user's consented draw of the path's product named by [id], while it waits to be paid out. */
    private fun waitingDraw(call: StandInServer.Call, id: String?, reply: (LpsEndpoints.ConsentedDraw) -> StandInServer.Reply): StandInServer.Reply {
        val userId = server.loans.user(call) ?: return fail(401, null, 401, "no valid session")
        val draw = id?.toLongOrNull()?.let { if (call.params[0] == LOAN) loanDraw(userId, it) else server.lps.consentedDraws[it] }
            ?.takeIf { it.userId == userId && it.productType == call.params[0] } ?: return fail(404, 404, null, "no such draw")
        if (paidTo(draw) != null) return fail(409, 409, null, "the draw is already paid out")
        return reply(draw)
    }

    /** The user's single loan [loanId] as a draw of its principal: accepted and not yet paid out, or paid out to an account. */
    private fun loanDraw(userId: Long, loanId: Long): LpsEndpoints.ConsentedDraw? =
        (server.loans.toPayOut(userId, loanId) ?: server.loans.paidOut(userId, loanId)?.takeIf { accounts.containsKey(loanId) })
            ?.let { LpsEndpoints.ConsentedDraw(loanId, userId, LOAN, it, 0) }

    /** The account and bank that [draw] (or the single loan) was paid out to, else null. */
    private fun paidTo(draw: LpsEndpoints.ConsentedDraw) = if (draw.productType == LOAN) accounts[draw.id] else drawAccounts[draw.id]

    /** A CLABE that checks, a debit card's 16 digits whose Luhn sum is a multiple of ten, or a payment center's address. */
    private fun validAccount(type: String, number: String): Boolean = when (type) {
        "clabe" -> validClabe(number)
        "payment_center" -> number.isNotBlank()
        "debit_card" -> number.length == 16 && number.all(Char::isDigit) &&
            number.reversed().mapIndexed { i, c -> (c - '0').let { d -> if (i % 2 == 1) (d * 2).let { it / 10 + it % 10 } else d } }.sum() % 10 == 0
        else -> false
    }

    /** 18 digits, the last being 10 less the sum of the others weighted 3, 7, 1 in turn (mod 10). */
    private fun validClabe(clabe: String): Boolean {
        if (clabe.length != 18 || !clabe.all(Char::isDigit)) return false
        val sum = clabe.take(17).mapIndexed { index, digit -> (digit - '0') * WEIGHTS[index % 3] % 10 }.sum()
        return (10 - sum % 10) % 10 == clabe.last() - '0'
    }

    private companion object {
        /** The product under which the single loan is paid out. */
        const val LOAN = "loan"

        /** The e-wallets' channel keys that the PH cash-out validates a mobile number for. */
        /** The PH cash-out's channels of each kind: id, title and fee (in minor units). */
        val PH_CHANNELS = mapOf(
            "ewallet" to listOf(Triple("dragonpay_gcashx", "GCash", 15_00L), Triple("dragonpay_maya", "Maya", 15_00L)),
            "payment_center" to listOf(Triple("cebuana_lhuillier", "Cebuana Lhuillier", 25_00L), Triple("palawan_perapadala", "Palawan", 25_00L)),
            "bank" to listOf(Triple("ph_bdo", "BDO", 10_00L), Triple("ph_bpi", "BPI", 10_00L), Triple("ph_rcbc", "RCBC", 10_00L)),
        )
        val PH_CHANNEL_TYPES = mapOf("ewallet" to "E-wallets", "payment_center" to "Payment centers", "bank" to "Bank transfer")

        /** The banks that the PH cash-out lists first. */
        val PH_POPULAR_BANKS = setOf("ph_bdo", "ph_bpi")
        val PH_WALLET_CHANNELS = setOf("gcashx", "ph_coins", "dragonpay_gcashx", "dragonpay_grabpay", "dragonpay_maya", "dragonpay_palawanpay")
        val WEIGHTS = intArrayOf(3, 7, 1)
        val SERVER_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")

        /** The stores at which a loan may be picked up in cash (over the counter). */
        val OTC_STORES = setOf("oxxo")

        /** What the store charges to pay a loan out in cash, and how long its QR can be read. */
        const val OTC_FEE = 10_00L
        const val QR_HOURS = 48L

        /** The banks that a draw may be paid out to: their SPEI code, name, and whether the app lists them first. */
        val BANKS = listOf(
            Triple("40002", "Banamex", true), Triple("40012", "BBVA", true), Triple("40014", "Santander", true),
            Triple("40072", "Banorte", true), Triple("40021", "HSBC", true), Triple("40044", "Scotiabank", false),
            Triple("40036", "Inbursa", false), Triple("40127", "Banco Azteca", false), Triple("40137", "BanCoppel", false),
        )

        /** The payment centers at which a draw may be picked up in cash: their id, name, and whether the app lists them first. */
        val PAYMENT_CENTERS = listOf(Triple("telecomm", "Telecomm", true))
    }
}
