package standin.server

import com.google.gson.JsonArray
import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.roundToLong
import standin.server.StandInServer.Companion.fail
import standin.server.StandInServer.Companion.json
import standin.server.StandInServer.Companion.ok

/**
 * Stand-in for the server's recovery offers (repayments/recovery-offers, part of [StandInServer]): a
 * user whose loan is late ([LoanEndpoints.lateLoan]) and has no payment plan is offered, for two days
 * from the first time it asks, a discount on what it owes if it pays soon: the biggest saving for
 * paying within a week, a smaller one for paying within fifteen days. Claiming one offer withdraws the
 * other; the claimed one stays listed as claimed.
 */
class RecoveryOfferEndpoints(private val server: StandInServer) {

    private class Offer(val id: Int, val variant: String, val discount: Long, val dueOn: LocalDate)

    private class Offers(val claimWindowEnd: LocalDate, val offers: List<Offer>, var claimed: Int? = null)

    private val byLoan = ConcurrentHashMap<Long, Offers>()
    private val ids = AtomicInteger(500)

    init {
        server.route("GET", "repayments/recovery-offers") { call ->
            val loan = lateLoan(call) ?: return@route ok(json("amountShown" to null, "offerDetails" to null))
            val offers = offers(loan)
            val open = offers.claimed != null || !server.today.isAfter(offers.claimWindowEnd)
            ok(json(
                "amountShown" to server.loans.money(loan.balance),
                "offerDetails" to if (!open) null else json(
                    "claimWindowEnd" to offers.claimWindowEnd.toString(),
                    "offers" to JsonArray().apply {
                        offers.offers.filter { offers.claimed == null || it.id == offers.claimed }.forEach { offer ->
                            add(json(
                                "offerId" to offer.id,
                                "variant" to offer.variant,
                                "status" to if (offer.id == offers.claimed) "CLAIMED" else "AVAILABLE",
                                "discountAmount" to server.loans.money(offer.discount),
                                "amountToPay" to server.loans.money(loan.balance - offer.discount),
                                "dueDate" to offer.dueOn.toString(),
                            ))
                        }
                    },
                ),
            ))
        }

        server.route("POST", "repayments/recovery-offers") { call ->
            val offers = lateLoan(call)?.let { byLoan[it.id] } ?: return@route fail(404, 404, null, "no recovery offer was made")
            val offerId = call.body.get("offerId")?.asInt
            when {
                offers.offers.none { it.id == offerId } -> fail(404, 404, null, "no such offer")
                offers.claimed != null -> fail(409, 409, null, "an offer was claimed already")
                server.today.isAfter(offers.claimWindowEnd) -> fail(400, 400, null, "the offer has expired")
                else -> {
                    offers.claimed = offerId
                    ok(json("offerId" to offerId, "status" to "CLAIMED"))
                }
            }
        }
    }

    /** The user's late loan, while no payment plan is in place for it. */
    private fun lateLoan(call: StandInServer.Call) =
        server.loans.user(call)?.let(server.loans::lateLoan)?.takeUnless { server.paymentPlans.hasPlan(it.id) }

    /** The loan's offers, made the first time they are asked for. */
    private fun offers(loan: LoanEndpoints.LateLoan) = byLoan.getOrPut(loan.id) {
        Offers(server.today.plusDays(CLAIM_DAYS), VARIANTS.map { (variant, percent, days) ->
            Offer(ids.incrementAndGet(), variant, (loan.balance * percent / 100.0).roundToLong(), server.today.plusDays(days))
        })
    }

    private companion object {
        const val CLAIM_DAYS = 2L
        /** Variant, discount in percent of the balance, days to pay. */
        val VARIANTS = listOf(Triple("PAY_FAST", 20, 7L), Triple("PAY_FLEXIBLE", 10, 15L))
    }
}
