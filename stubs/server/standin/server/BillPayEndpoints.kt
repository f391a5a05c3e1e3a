package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import standin.server.LpsEndpoints.Companion.CURRENCY
import standin.server.StandInServer.Companion.fail
import standin.server.StandInServer.Companion.json
import standin.server.StandInServer.Companion.ok

/**
 * Stand-in for the server's bill pay endpoints (billpay/..., part of [StandInServer]), for the user
 * whose session the X-Session-ID header names. Billers, in categories, each take a reference that
 * must match the biller's pattern and charge a fixed fee. A user selects billers as his own, and pays
 * a bill from his wallet: the amount and the fee leave the wallet's balance, which starts at
 * [STARTING_BALANCE]. A payment over the balance, to a biller that takes none, with a missing or
 * malformed reference or without an amount is refused; a second payment of the same bill on one day
 * needs the user's confirmation (error code 1) first; a biller that asks for a multi-factor code (Agua CDMX) is paid
 * only with a verified one ([MultifactorEndpoints]), each code for one payment. Amounts are minor units of the app's currency.
 * The wallet also pays what the user's paid-out loan owes (billpay/wallet/payments, paths that the app's service names
 * as a guess), at most what it owes, for a fixed fee ([WALLET_PAYMENT_FEE]); the loan is repaid when paid in full.
 */
class BillPayEndpoints(private val server: StandInServer) {

    private class Biller(val id: Long, val name: String, val logo: String, val fee: Long, val pattern: Regex, val enabled: Boolean = true, val multifactor: Boolean = false)

    private class Category(val id: Long, val name: String, val icon: String, val billers: List<Biller>)

    private class Payment(val id: Long, val billerId: Long, val reference: String, val amount: Long, val fee: Long, val on: LocalDate)

    private val categories = listOf(
        Category(1, "Electricity", "ELECTRICITY", listOf(Biller(101, "CFE", "DEFAULT", 10_00, Regex("\\d{12}")))),
        Category(2, "Water", "WATER", listOf(Biller(201, "Agua CDMX", "DEFAULT", 5_00, Regex("\\d{10}"), multifactor = true))),
        Category(3, "Internet", "INTERNET", listOf(
            Biller(301, "Telmex", "DEFAULT", 0, Regex("\\d{10}")),
            Biller(302, "Izzi", "DEFAULT", 0, Regex("\\d{10}"), enabled = false),
        )),
    )
    private val billers = categories.flatMap { it.billers }
    private val selected = ConcurrentHashMap<Long, MutableSet<Long>>()
    private val payments = ConcurrentHashMap<Long, MutableList<Payment>>()
    private val walletPayments = ConcurrentHashMap<Long, MutableList<Long>>()
    private val ids = AtomicLong(9000)

    /** [userId]'s bill payments, oldest first, as the wallet's transactions list them: id, biller, amount with the fee, day. */
    fun paymentsOf(userId: Long): List<Triple<Long, String, Pair<Long, LocalDate>>> =
        payments(userId).map { payment -> Triple(payment.id, billers.first { it.id == payment.billerId }.name, (payment.amount + payment.fee) to payment.on) }

    /** What is left in [userId]'s wallet (bank transfers, [BankTransferEndpoints], leave it too). */
    fun balance(userId: Long): Long =
        STARTING_BALANCE - payments(userId).sumOf { it.amount + it.fee } - walletPayments(userId).sumOf { it + WALLET_PAYMENT_FEE } -
            server.bankTransfers.transfersOf(userId).sumOf { it.second }

    init {
        server.route("GET", "billpay/categories") { call ->
            val userId = user(call) ?: return@route noSession()
            val used = payments(userId).map { it.billerId }.toSet()
            ok(json("categories" to JsonArray().apply {
                categories.forEach { category ->
                    add(json("id" to category.id, "name" to category.name, "iconTag" to category.icon, "billers" to JsonArray().apply {
                        category.billers.forEach {
                            add(json(
                                "id" to it.id, "name" to it.name, "description" to "${category.name}: ${it.name}", "logoTag" to it.logo,
                                "isTransactionEnabled" to it.enabled, "isSelected" to (it.id in selected(userId)), "isUsed" to (it.id in used),
                                "workingHours" to null, "fees" to json("amount" to it.fee, "isoCode" to CURRENCY),
                            ))
                        }
                    }))
                }
            }))
        }

        server.route("GET", "billpay/billers/{}") { call ->
            user(call) ?: return@route noSession()
            val biller = biller(call.params[0]) ?: return@route noBiller()
            ok(json(
                "id" to biller.id, "name" to biller.name, "description" to biller.name,
                "category" to categories.first { biller in it.billers }.name,
                "providerFeesOnCustomer" to true, "multifactorAuthEnabled" to biller.multifactor,
                "billerAmount" to json("title" to "Amount", "amount" to money(0), "updateAllowed" to true),
                "billerFees" to json("title" to "Fee", "amount" to money(biller.fee), "updateAllowed" to false),
                "fields" to JsonArray().apply {
                    add(json("type" to "NUMERIC", "title" to "Reference", "value" to null, "updateAllowed" to true,
                        "validation" to json("regex" to biller.pattern.pattern, "errorMessage" to "The reference has ${referenceDigits(biller)} digits")))
                },
            ))
        }

        server.route("PUT", "billpay/billers/{}") { call ->
            val userId = user(call) ?: return@route noSession()
            val biller = biller(call.params[0]) ?: return@route noBiller()
            if (call.body.get("isSelected")?.asBoolean == true) selected(userId) += biller.id else selected(userId) -= biller.id
            ok()
        }

        server.route("POST", "billpay/billers/{}/payments") { call ->
            val userId = user(call) ?: return@route noSession()
            val biller = biller(call.params[0])?.takeIf { it.id == call.body.get("id")?.asLong } ?: return@route noBiller()
            if (!biller.enabled) return@route fail(422, 422, 0, "${biller.name} takes no payments at the moment")
            val reference = call.body.getAsJsonArray("fields")?.firstOrNull()?.asJsonObject?.get("value")?.asString.orEmpty()
            if (!biller.pattern.matches(reference)) return@route fail(400, 400, null, "The reference has ${referenceDigits(biller)} digits")
            val amount = (call.body.get("billerAmount") as? JsonObject)?.getAsJsonObject("amount")?.get("amount")?.asLong ?: 0
            if (amount <= 0) return@route fail(400, 400, null, "Enter the amount to pay")
            if (amount + biller.fee > balance(userId)) return@route fail(422, 422, 0, "Your wallet's balance doesn't cover the payment and its fee")
            val repeated = payments(userId).any { it.billerId == biller.id && it.reference == reference && it.on == server.today }
            if (repeated && call.body.get("userConfirmed")?.asBoolean != true) {
                return@route fail(422, 422, 1, "You already paid this bill today. Pay it again?")
            }
            if (biller.multifactor && !server.multifactor.consume(userId, call.headers["x-multifactor-auth-id"])) {
                return@route server.multifactor.challenge(userId)
            }
            val payment = Payment(ids.incrementAndGet(), biller.id, reference, amount, biller.fee, server.today)
            payments(userId) += payment
            ok(json("transactionId" to payment.id))
        }

        server.route("GET", "billpay/wallet/payments/fee") { call ->
            user(call) ?: return@route noSession()
            ok(json("fee" to WALLET_PAYMENT_FEE, "iso_code" to CURRENCY))
        }

        server.route("POST", "billpay/wallet/payments") { call ->
            val userId = user(call) ?: return@route noSession()
            val loanId = server.loans.disbursedLoan(userId) ?: return@route fail(404, 404, null, "no paid-out loan to pay")
            val amount = call.body.get("amount")?.asLong ?: 0
            if (amount <= 0) return@route fail(400, 400, null, "Enter the amount to pay")
            if (amount + WALLET_PAYMENT_FEE > balance(userId)) return@route fail(422, 422, 0, "Your wallet's balance doesn't cover the payment and its fee")
            if (!server.loans.repay(userId, loanId, amount)) return@route fail(422, 422, 0, "The amount is more than your loan owes")
            walletPayments(userId) += amount
            ok(json("status" to 200, "amount" to amount / 100.0, "date_acknowledged" to server.today.toString()))
        }
    }

    private fun user(call: StandInServer.Call) = server.auth.sessionUser(call.headers["x-session-id"])

    private fun biller(id: String) = billers.firstOrNull { it.id.toString() == id }

    private fun selected(userId: Long) = selected.getOrPut(userId) { ConcurrentHashMap.newKeySet() }

    private fun payments(userId: Long) = payments.getOrPut(userId) { CopyOnWriteArrayList() }

    private fun walletPayments(userId: Long) = walletPayments.getOrPut(userId) { CopyOnWriteArrayList() }

    private fun referenceDigits(biller: Biller) = biller.pattern.pattern.filter(Char::isDigit)

    private fun noSession() = fail(401, null, 401, "no valid session")

    private fun noBiller() = fail(404, 404, null, "no such biller")

    private fun money(amount: Long): JsonElement = json("amount" to amount, "isoCode" to CURRENCY, "multiplier" to 100)

    private companion object {
        const val STARTING_BALANCE = 2_000_00L
        const val WALLET_PAYMENT_FEE = 3_00L
    }
}
