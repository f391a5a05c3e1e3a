package standin.server

import com.google.gson.JsonArray
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import standin.server.LpsEndpoints.Companion.CURRENCY
import standin.server.StandInServer.Companion.fail
import standin.server.StandInServer.Companion.json
import standin.server.StandInServer.Companion.ok

/**
 * Stand-in for the server's cashback wallet (crypto-wallet/api/v1/..., crypto-distribution/api/v1/... and the wallet
 * partner's token, part of [StandInServer]). A user's cashback is kept in a wallet of MXNe, one MXNe to the peso (10^9
 * units each), held at the wallet provider ([CrossmintEndpoints]). A user who earned none needs no wallet
 * (WALLET_NOT_REQUIRED); [credit] (the cashback that a test declares the user earned) creates the user's wallet and
 * adds to its balance. The wallet's details give its address, its signers (the server's recovery signer, and each device
 * signer attached to it: the latest one active, the earlier ones inactive) and its balance in MXNe and in pesos. The
 * server's own cashback wallet (TALA_CASHBACK_WALLET) takes the cashback that users redeem: a transfer to it that the
 * provider completed, once notified with the account that it pays, is being applied to that account
 * (TRANSFER_TO_LOAN_IN_PROGRESS), which the account's redemption status then reports (404 before any).
 */
class CashbackEndpoints(private val server: StandInServer) {

    class Wallet(val userId: Long, val address: String, var centavos: Long, val signers: MutableList<String> = mutableListOf())

    private val wallets = ConcurrentHashMap<Long, Wallet>()

    /** The partner tokens issued, each to its user. */
    private val tokens = ConcurrentHashMap<String, Long>()

    /** Account -> the status of its last cashback transfer, and the transfers notified (by the provider's id). */
    private val transfers = ConcurrentHashMap<Long, String>()
    private val notified = ConcurrentHashMap.newKeySet<String>()

    /** Adds [centavos] of cashback to the user's wallet, which is created with the first. */
    fun credit(userId: Long, centavos: Long) {
        wallets.getOrPut(userId) { Wallet(userId, "wallet-$userId", 0) }.centavos += centavos
    }

    fun walletOfUser(userId: Long): Wallet? = wallets[userId]

    /** The wallet of the user that the partner token of an Authorization header was issued to. */
    fun walletOfToken(authorization: String?): Wallet? = tokens[authorization?.removePrefix("Bearer ")]?.let { wallets[it] }

    init {
        server.route("POST", "authentication/partner/{}/token") { call ->
            val userId = server.auth.sessionUser(call.headers["x-session-id"]) ?: return@route noSession()
            if (call.body.get("userId")?.asLong != userId) return@route fail(403, 403, null, "not the session's user")
            val token = UUID.randomUUID().toString()
            tokens[token] = userId
            ok(json("token" to token))
        }

        server.route("GET", "crypto-wallet/api/v1/user/wallet/details") { call ->
            val userId = server.auth.sessionUser(call.headers["x-session-id"]) ?: return@route noSession()
            val wallet = wallets[userId] ?: return@route ok(json("walletStatus" to "WALLET_NOT_REQUIRED"))
            val signers = JsonArray().apply {
                wallet.signers.forEachIndexed { index, address ->
                    add(signer(address, "USER_SIGNER", if (index == wallet.signers.lastIndex) "ACTIVE" else "INACTIVE"))
                }
            }
            ok(json(
                "walletStatus" to "CREATED", "walletAddress" to wallet.address, "isExposed" to false,
                "balance" to json(
                    "blockchainBalance" to json("isoCode" to MXNE, "amount" to wallet.centavos * MXNE_UNITS_PER_CENTAVO),
                    "convertedBalance" to json("isoCode" to CURRENCY, "amount" to wallet.centavos),
                ),
                "adminSigner" to signer("recovery-$userId", "RECOVERY_SIGNER", "ACTIVE"),
                "delegatedSigners" to signers,
            ))
        }

        server.route("POST", "crypto-wallet/api/v1/user/signer/attach") { call ->
            val userId = server.auth.sessionUser(call.headers["x-session-id"]) ?: return@route noSession()
            val wallet = wallets[userId] ?: return@route fail(404, 404, null, "the user has no wallet")
            val address = call.string("address")?.takeIf { it.isNotBlank() } ?: return@route fail(400, 400, null, "no signer address")
            wallet.signers += address
            ok()
        }

        server.route("GET", "crypto-wallet/api/v1/tala/wallets") { call ->
            server.auth.sessionUser(call.headers["x-session-id"]) ?: return@route noSession()
            ok(json("wallets" to JsonArray().apply {
                add(json("blockchain" to "solana", "type" to "TALA_CASHBACK_WALLET", "address" to CASHBACK_WALLET))
            }))
        }

        server.route("POST", "crypto-distribution/api/v1/transfer/notify") { call ->
            val userId = server.auth.sessionUser(call.headers["x-session-id"]) ?: return@route noSession()
            val account = call.body.get("loanId")?.takeUnless { it.isJsonNull }?.asLong ?: return@route fail(400, 400, null, "no account")
            val id = call.string("partnerTransactionId") ?: return@route fail(400, 400, null, "no transfer")
            val transfer = server.crossmint.completed[id]
            val paid = call.body.getAsJsonObject("fiatAmount")?.get("amount")?.asLong
            if (transfer == null || transfer.userId != userId || call.string("destinationAddress") != CASHBACK_WALLET ||
                transfer.recipient != CASHBACK_WALLET || paid != transfer.centavos
            ) return@route fail(400, 400, null, "no such completed transfer to the cashback wallet")
            if (!notified.add(id)) return@route fail(409, 409, null, "the transfer was notified")
            transfers[account] = IN_PROGRESS
            ok(json("status" to IN_PROGRESS, "transferId" to notified.size))
        }

        server.route("GET", "crypto-distribution/api/v1/transfer/status") { call ->
            server.auth.sessionUser(call.headers["x-session-id"]) ?: return@route noSession()
            val account = call.query["loanId"]?.toLongOrNull() ?: return@route fail(400, 400, null, "no account")
            val status = transfers[account] ?: return@route fail(404, 404, null, "no cashback transfer to the account")
            ok(json("status" to status, "type" to call.query["transactionType"], "amount" to null))
        }
    }

    private fun signer(address: String, type: String, status: String) = json("address" to address, "type" to type, "status" to status)

    private fun noSession() = fail(401, null, 401, "no valid session")

    companion object {
        const val MXNE = "MXNe"
        const val MXNE_UNITS_PER_CENTAVO = 10_000_000L
        const val CASHBACK_WALLET = "cashback-wallet"
        private const val IN_PROGRESS = "TRANSFER_TO_LOAN_IN_PROGRESS"
    }
}
