/*
 * Declares one suspend call that takes a session key, a challenge and an optional signature, and
 * returns a pair of nullable values.
 */
package co.fentetia.atlas.auth.domain.usecase

public interface AuthenticateUserChallengeUseCase {
    public suspend fun execute(
        sardineSessionKey: String,
        challenge: String,
        signatureBytes: ByteArray?,
    ): Pair<ByteArray?, Any?>
}
