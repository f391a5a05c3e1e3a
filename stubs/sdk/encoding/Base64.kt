// Stand-in for the Base64 helpers of the Ed25519 signing library that the wallet's transaction signing calls (renamed
// `encoding`; no registry serves it under these names). Written from its callers (SubmitBlockchainTransactionUseCaseImpl):
// the standard Base64 alphabet, as the app stores its signer keys (java.util.Base64).
package encoding

import java.util.Base64

fun fromB64(value: String): ByteArray = Base64.getDecoder().decode(value)

fun toB64(bytes: ByteArray): String = Base64.getEncoder().encodeToString(bytes)
