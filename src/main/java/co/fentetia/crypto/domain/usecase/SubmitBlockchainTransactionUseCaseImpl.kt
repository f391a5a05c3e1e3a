/*
 * Submits a blockchain transaction in two round trips, with a local Ed25519 signature made between
 * them. transactionRepo returns the messages to sign and a transaction id. The signer secret from
 * walletRepo picks the message addressed to its public key, signs it and sends the signature back
 * through approveTransaction. Most errors are logged once at the end before being returned.
 */
package co.fentetia.crypto.domain.usecase

import co.fentetia.atlas.auth.domain.model.PartnerAuthToken
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.crypto.domain.exception.SignerMatchNotFoundException
import co.fentetia.crypto.domain.exception.UserSignerNotFoundException
import co.fentetia.crypto.domain.model.BlockchainTransaction
import co.fentetia.crypto.domain.repository.CryptoTransactionRepo
import co.fentetia.crypto.domain.repository.CryptoWalletRepo
import co.fentetia.crypto.util.wrapHttpError
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import encoding.fromB64
import encoding.toB64
import keypair.Ed25519KeyPair
import signing.Ed25519Math
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = SubmitBlockchainTransactionUseCase::class)
class SubmitBlockchainTransactionUseCaseImpl @Inject constructor(
    private val transactionRepo: CryptoTransactionRepo,
    private val walletRepo: CryptoWalletRepo,
) : SubmitBlockchainTransactionUseCase {
    override suspend fun execute(
        partnerAuthToken: PartnerAuthToken,
        transaction: BlockchainTransaction,
    ): RequestResult<String> {
        // The when is used as an expression, so it must stay exhaustive: a new
        // BlockchainTransaction subtype needs its own branch here.
        val requestResult = when (transaction) {
            is BlockchainTransaction.TokenTransfer -> transactionRepo.transferFunds(partnerAuthToken, transaction)
        }

        val result = when (requestResult) {
            is RequestResult.Success -> {
                // Without a stored secret nothing can be signed, so the transfer the server
                // already accepted ends as UserSignerNotFoundException.
                val signerSecret = walletRepo.getUserSignerSecret()
                if (signerSecret == null) {
                    RequestResult.Error(UserSignerNotFoundException())
                } else {
                    val signerKepPair = Ed25519KeyPair.fromSecretKey(fromB64(signerSecret))
                    val signerPublicKey = toB64(signerKepPair.publicKey().bytes)
                    // Entries are matched on the Base64 public key, and only the first match is
                    // signed. If nothing matches, the early return leaves execute and skips the
                    // logging below.
                    val toSign =
                        requestResult.data.messagesToSign.find { it.signerAddress == signerPublicKey }
                            ?: return RequestResult.Error(SignerMatchNotFoundException())
                    // Ed25519 signature of the decoded message with the signer's secret key
                    val messageBuffer = fromB64(toSign.message)
                    val secretKey = signerKepPair.keyPair.secretKey as ByteArray
                    val length = messageBuffer.size
                    val signatureBuffer: ByteArray? = if (messageBuffer.size < length) {
                        null
                    } else {
                        val signedLength = length + 64
                        val signed = ByteArray(signedLength)
                        val secretScalar = ByteArray(64)
                        val messageHash = ByteArray(64)
                        val nonce = ByteArray(64)
                        val product = LongArray(64)
                        val point = arrayOf(LongArray(16), LongArray(16), LongArray(16), LongArray(16))
                        // Hashes the first 32 secret-key bytes into 64: the low half becomes the
                        // signing scalar and the high half becomes the nonce prefix.
                        Ed25519Math.hash(0, 32, secretScalar, secretKey)
                        // Ed25519 clamping: byte 0 loses its low three bits (0xFF becomes 0xF8),
                        // and byte 31 loses bit 7 and gains bit 6 (0x00 becomes 0x40).
                        secretScalar[0] = (secretScalar[0].toInt() and 0xf8).toByte()
                        secretScalar[31] = ((secretScalar[31].toInt() and 0x7f) or 0x40).toByte()
                        // signed holds 64 header bytes followed by the message, so a 10-byte
                        // message gives 74 bytes with the message at 64..73.
                        for (i in 0 until length) {
                            signed[i + 64] = messageBuffer[i]
                        }
                        for (i in 0 until 32) {
                            signed[i + 32] = secretScalar[i + 32]
                        }
                        // The nonce r hashes the prefix plus the message (length + 32 bytes from
                        // offset 32) and is reduced mod the group order. Multiplying it by the
                        // base point gives R, which is packed into bytes 0..31.
                        Ed25519Math.hash(32, length + 32, nonce, signed)
                        Ed25519Math.reduce(nonce)
                        Ed25519Math.scalarBase(nonce, point)
                        Ed25519Math.pack(signed, point)
                        // Replaces the prefix with the second half of the secret key, which is the
                        // public key in the usual 64-byte layout, so the challenge hash covers R,
                        // the key and the message.
                        for (i in 0 until 32) {
                            signed[i + 32] = secretKey[i + 32]
                        }
                        Ed25519Math.hash(0, signedLength, messageHash, signed)
                        Ed25519Math.reduce(messageHash)
                        for (i in 0 until 64) {
                            product[i] = 0L
                        }
                        // product is r + h·s as 64 little-endian limbs without carries. A limb
                        // peaks near 2.08 million (32 × 255 × 255 + 255), well inside a Long.
                        for (i in 0 until 32) {
                            product[i] = (nonce[i].toInt() and 0xff).toLong()
                        }
                        for (i in 0 until 32) {
                            for (j in 0 until 32) {
                                product[i + j] += (messageHash[i].toInt() and 0xff).toLong() * (secretScalar[j].toInt() and 0xff)
                            }
                        }
                        // modL writes S into bytes 32..63, so the first 64 bytes of signed are the
                        // signature, R followed by S.
                        Ed25519Math.modL(signed, 32, product)
                        signed
                    }
                    val signature = ByteArray(64)
                    for (i in 0 until 64) {
                        signature[i] = signatureBuffer!![i]
                    }

                    transactionRepo.approveTransaction(
                        partnerAuthToken = partnerAuthToken,
                        blockchainTransactionId = requestResult.data.blockchainTransactionId,
                        signerPublicKey = signerPublicKey,
                        signature = toB64(signature),
                    )
                }
            }

            is RequestResult.Error -> requestResult
        }

        // Callers receive the unwrapped error; only the logged copy carries the context message.
        if (result is RequestResult.Error) Logger.logException(
            sender = this,
            exception = result.throwable.wrapHttpError("Error submitting blockchain transaction"),
            extra = null,
        )

        return result
    }

}
