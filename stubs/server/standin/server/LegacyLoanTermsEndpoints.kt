package standin.server

import com.google.gson.JsonArray
import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap
import standin.server.LegacyCardEndpoints.Companion.LATE_FEE_RATE
import standin.server.LegacyCardEndpoints.Companion.LINE_TIERS
import standin.server.StandInServer.Companion.fail
import standin.server.StandInServer.Companion.json
import standin.server.StandInServer.Companion.ok

/**
 * Stand-in for the older platform's line-of-credit terms (v1/android/loan/..., part of [StandInServer]), for the user
 * whose session the X-Session-ID header names: the amounts the line offers (the largest recommended); an amount's
 * term, whose interest schedule is the line's tiers of days ([LegacyCardEndpoints], the second tier preferred), its
 * service fee the preferred tier's interest and its late fee after the last tier; accepting the term with an offered
 * amount and a tier's day draws the line, which the line's repayment card then shows; the KYC details sent with the
 * chosen amount and term are kept. Amounts in major units, rates as fractions, as the older platform sends them.
 */
class LegacyLoanTermsEndpoints(private val server: StandInServer) {

    private val kycDetails = ConcurrentHashMap<Long, String>()

    /** The KYC details that the user sent with the chosen amount and term, as JSON, else null. */
    fun cachedKyc(userId: Long): String? = kycDetails[userId]

    init {
        server.route("POST", "v1/android/loan/offers") { call ->
            server.loans.user(call) ?: return@route noSession()
            ok(json("offers" to JsonArray().apply {
                LINE_OFFERS.forEach { add(json("offer_id" to "line-${it.toInt()}", "amount" to it, "is_recommended" to (it == LINE_OFFERS.last()))) }
            }))
        }

        server.route("POST", "v1/android/loan/term-durations") { call ->
            server.loans.user(call) ?: return@route noSession()
            val amount = call.string("amount")?.toDoubleOrNull()?.takeIf { it in LINE_OFFERS } ?: return@route outsideOffer()
            ok(json("preferred_loan_term_duration" to PREFERRED_TIER, "offers" to JsonArray().apply { add(term(amount)) }))
        }

        server.route("POST", "v1/android/loan/accept") { call ->
            val userId = server.loans.user(call) ?: return@route noSession()
            val data = call.body.getAsJsonObject("data") ?: return@route fail(400, 400, null, "no data")
            val amount = data.get("amount")?.asString?.toDoubleOrNull()?.takeIf { it in LINE_OFFERS } ?: return@route outsideOffer()
            val day = data.get("loan_duration")?.asInt
            when {
                data.get("loan_type_id")?.asInt != LINE_TERM_ID || LINE_TIERS.none { it.first == day } -> fail(400, 400, null, "no such term")
                server.legacyCards.drawnLine(userId) != null -> fail(409, 409, null, "the line is drawn already")
                else -> {
                    server.legacyCards.drawLine(userId, amount, LocalDate.now())
                    ok()
                }
            }
        }

        server.route("POST", "v1/android/loan/kyc-cache") { call ->
            val userId = server.loans.user(call) ?: return@route noSession()
            kycDetails[userId] = call.body.get("data")?.toString() ?: return@route fail(400, 400, null, "no data")
            ok()
        }
    }

    private fun term(amount: Double) = json(
        "loan_type_id" to LINE_TERM_ID.toString(),
        "loan_duration" to LINE_TIERS.last().first,
        "loan_amount" to amount,
        "total_owed" to amount * (1 + LINE_TIERS.last().second),
        "total_no_tax" to amount * (1 + LINE_TIERS.last().second),
        "due_date" to LocalDate.now().plusDays(LINE_TIERS.last().first.toLong()).toString(),
        "late_fee_percentage" to LATE_FEE_RATE,
        "loan_fees" to JsonArray().apply {
            val (_, rate) = LINE_TIERS[PREFERRED_TIER - 1]
            add(json("fee_name" to "Service fee", "amount" to amount * rate, "percentage" to rate, "is_tax" to 0))
        },
        "legal_terms" to JsonArray(),
        "currency_format" to "full",
        "interest_schedule" to JsonArray().apply {
            LINE_TIERS.forEach { (day, rate) ->
                add(json("interest_rate" to rate.toString(), "total_interest_amount" to (amount * rate).toString(),
                    "total_loan_amount" to (amount * (1 + rate)).toString(), "day" to day, "total_excise_tax_amount" to "0",
                    "total_interest_savings" to "0", "total_excise_tax_savings" to "0"))
            }
        },
        "show_daily_interest_rate" to false,
        "minimum_interest_days" to LINE_TIERS.first().first,
        "minimum_interest_amount" to amount * LINE_TIERS.first().second,
    )

    private fun noSession() = fail(401, null, 401, "no valid session")

    private fun outsideOffer() = fail(400, 400, null, "the amount is outside the offer")

    private companion object {
        /** The amounts the line offers, in major units. */
        val LINE_OFFERS = listOf(1000.0, 2000.0)
        const val LINE_TERM_ID = 1
        /** The tier the server prefers, counted from 1. */
        const val PREFERRED_TIER = 2
    }
}
