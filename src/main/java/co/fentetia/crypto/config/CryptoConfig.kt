/*
 * Holds settings for the crypto feature in each environment: an API base URL and three mint
 * address strings, with a fixed production instance and a fixed staging instance in the companion.
 */
package co.fentetia.crypto.config

data class CryptoConfig(
    val crossmintApiBaseUrl: String,
    val usdcMintAddress: String,
    val mxneMintAddress: String,
    val mexeMintAddress: String
) {

    companion object {

        /**
         * Each instance is an immutable data class value, so copy() can derive a variant without
         * editing these constants.
         */
        val production = CryptoConfig(
            crossmintApiBaseUrl = "https://www.crossmint.com/",
            usdcMintAddress = "EPjFWdd5AufqSSqeM2qN1xzybapC8G4wEGGkZwyTDt1v",
            mxneMintAddress = "6zYgzrT7X2wi9a9NeMtUvUWLLmf2a8vBsbYkocYdB9wa",
            mexeMintAddress = "MEXeQE5UjuusUoyS2KxbUXp6o21YbbBJaNvPMMEfr4y"
        )

        val staging = CryptoConfig(
            crossmintApiBaseUrl = "https://staging.crossmint.com/",
            usdcMintAddress = "z23BZbAiFRb6u5CBH64XjZPUud6dP6y2ZuKoYSM4LCY",
            mxneMintAddress = "z23BZbAiFRb6u5CBH64XjZPUud6dP6y2ZuKoYSM4LCY",
            mexeMintAddress = "z23BZbAiFRb6u5CBH64XjZPUud6dP6y2ZuKoYSM4LCY"
        )
    }
}
