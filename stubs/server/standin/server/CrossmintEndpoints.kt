package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.math.BigDecimal
import java.security.SecureRandom
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters
import org.bouncycastle.crypto.signers.Ed25519Signer
import standin.server.StandInServer.Companion.json

/**
 * Stand-in for the wallet provider's API (Crossmint, api/2025-06-09/wallets/..., served by [StandInServer] at the host
 * that the app's setting app.hostCrossmint names, the server's own when unset): the wallets of [CashbackEndpoints], each
 * reached as "me" with a partner token that the server issued to its user. A token transfer out of the user's wallet
 * waits for the approval of the device signer that it names (one of the wallet's active signers): its message, random
 * bytes, is to be signed; an approval whose Ed25519 signature verifies with the signer's public key completes it, moving
 * the amount (at most the wallet's balance) to the recipient. Its answers are the provider's own JSON, not the app
 * server's envelope.
 */
class CrossmintEndpoints(private val server: StandInServer) {

    class Transfer(val id: String, val userId: Long, val signer: String, val message: ByteArray, val recipient: String, val centavos: Long)

    private val pending = ConcurrentHashMap<String, Transfer>()

    /** The completed transfers by their id, which the app server checks when it is notified of one. */
    val completed = ConcurrentHashMap<String, Transfer>()

    init {
        server.route("POST", "api/2025-06-09/wallets/{}/tokens/{}/transfers") { call ->
            val wallet = server.cashback.walletOfToken(call.headers["authorization"]) ?: return@route refuse(401, "invalid token")
            val signer = call.string("signer")?.removePrefix("external-wallet:")
            if (signer == null || wallet.signers.lastOrNull() != signer) return@route refuse(400, "the signer is not the wallet's active signer")
            val units = call.string("amount")?.toBigDecimalOrNull()?.movePointRight(2)
            val centavos = units?.takeIf { it.signum() > 0 && it.stripTrailingZeros().scale() <= 0 }?.toLong()
                ?: return@route refuse(400, "invalid amount")
            if (centavos > wallet.centavos) return@route refuse(400, "insufficient balance")
            val recipient = call.string("recipient") ?: return@route refuse(400, "no recipient")
            val transfer = Transfer(UUID.randomUUID().toString(), wallet.userId, signer, ByteArray(32).also { SecureRandom().nextBytes(it) }, recipient, centavos)
            pending[transfer.id] = transfer
            val approval = json(
                "signer" to json("type" to "external-wallet", "address" to signer, "locator" to "external-wallet:$signer"),
                "message" to Base64.getEncoder().encodeToString(transfer.message),
            )
            StandInServer.Reply(201, json(
                "chainType" to "solana", "walletType" to "smart",
                "params" to json(
                    "transaction" to "", "feeConfig" to json("feePayer" to "provider", "token" to "", "amount" to "0"),
                    "requiredSigners" to null, "signer" to null,
                ),
                "onChain" to json("transaction" to "", "lastValidBlockHeight" to null, "txId" to null, "explorerLink" to null),
                "id" to transfer.id, "status" to "awaiting-approval", "createdAt" to Instant.now().truncatedTo(ChronoUnit.SECONDS).toString(),
                "approvals" to json("pending" to JsonArray().apply { add(approval) }, "submitted" to JsonArray(), "required" to 1),
                "completedAt" to null, "error" to null, "sendParams" to null,
            ))
        }

        server.route("POST", "api/2025-06-09/wallets/{}/transactions/{}/approvals") { call ->
            val wallet = server.cashback.walletOfToken(call.headers["authorization"]) ?: return@route refuse(401, "invalid token")
            val transfer = pending[call.params[1]]?.takeIf { it.userId == wallet.userId } ?: return@route refuse(404, "no such transaction")
            val approval = call.body.getAsJsonArray("approvals")?.firstOrNull()?.asJsonObject ?: return@route refuse(400, "no approval")
            if (approval.get("signer")?.asString != transfer.signer || !verifies(transfer, approval)) return@route refuse(400, "invalid signature")
            if (transfer.centavos > wallet.centavos) return@route refuse(400, "insufficient balance")
            pending.remove(transfer.id)
            wallet.centavos -= transfer.centavos
            completed[transfer.id] = transfer
            StandInServer.Reply(201, json("id" to transfer.id))
        }
    }

    private fun verifies(transfer: Transfer, approval: JsonObject): Boolean = runCatching {
        val signature = Base64.getDecoder().decode(approval.get("signature").asString)
        Ed25519Signer().run {
            init(false, Ed25519PublicKeyParameters(Base64.getDecoder().decode(transfer.signer), 0))
            update(transfer.message, 0, transfer.message.size)
            verifySignature(signature)
        }
    }.getOrDefault(false)

    private fun refuse(code: Int, message: String) = StandInServer.Reply(code, json("error" to true, "message" to message))

    private fun String.toBigDecimalOrNull(): BigDecimal? = runCatching { BigDecimal(this) }.getOrNull()
}
