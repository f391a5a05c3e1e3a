/*
 * Creates a wallet for the current user from a recovery signer held by the repo and one user
 * signer kept on the device, then saves it locally along with the device id and name. The steps
 * run in a fixed order: recovery signer, user signer, user id, refreshed partner token, remote
 * creation, then local save. Any failure before the save ends the call with that error.
 * getOrCreateUserSigner reuses a stored Ed25519 secret, or generates and stores a new one, so the
 * same address is sent on every retry. The repo holds the signer secret and the wallet, and it
 * records that creation is complete.
 */
package co.fentetia.crypto.domain.usecase

import co.fentetia.atlas.auth.domain.usecase.RefreshPartnerAuthTokenUseCase
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.GetUserIdUseCase
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.crypto.data.provider.DeviceInfoProvider
import co.fentetia.crypto.domain.model.Wallet
import co.fentetia.crypto.domain.model.WalletSigner
import co.fentetia.crypto.domain.repository.CryptoWalletRepo
import co.fentetia.crypto.util.wrapHttpError
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import java.security.SecureRandom
import java.util.Base64

import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters

@ContributesBinding(ActivityScope::class, boundType = CreateWalletUseCase::class)
class CreateWalletUseCaseImpl(
    private val cryptoWalletRepo: CryptoWalletRepo,
    private val getUserIdUseCase: GetUserIdUseCase,
    private val refreshPartnerAuthTokenUseCase: RefreshPartnerAuthTokenUseCase,
    private val deviceInfoProvider: DeviceInfoProvider,
) : CreateWalletUseCase {

    override suspend fun execute(): RequestResult<Wallet> {
        val recoverySigner = when (val result = cryptoWalletRepo.getWalletSigner(WalletSigner.Type.RECOVERY)) {
            is RequestResult.Success -> result.data
            is RequestResult.Error -> return result
        }

        // This runs before the user id and token checks, so a new secret may be stored even when
        // the call later fails. The next call reads that secret back instead of making another.
        val userSigner = getOrCreateUserSigner()

        val userId = getUserIdUseCase.getUserId() ?: return RequestResult.Error(IllegalStateException("UserId is null"))

        val partnerAuthToken = when (val result = refreshPartnerAuthTokenUseCase.execute(userId)) {
            is RequestResult.Success -> result.data
            is RequestResult.Error -> {
                // The error is logged here and returned at once, so the log at the end only sees
                // creation errors. Recovery-signer and user-id failures return without being
                // logged.
                Logger.logException(this, result.throwable.wrapHttpError("Error creating wallet"), null)
                return result
            }
        }

        val result = cryptoWalletRepo.createWallet(
            userId = userId,
            partnerAuthToken = partnerAuthToken,
            recoverySigner = recoverySigner,
            userSigners = listOf(userSigner),
        ).also { result ->
            if (result is RequestResult.Success) {
                // The save outcome does not change what execute returns: a created wallet still
                // comes back as Success even if saving fails.
                val saveResult = cryptoWalletRepo.saveWallet(
                    userId = userId,
                    walletResult = result.data,
                    deviceId = deviceInfoProvider.getDeviceId(),
                    deviceName = deviceInfoProvider.getDeviceName(),
                )
                // Creation is only marked complete once the wallet was saved
                if (saveResult is RequestResult.Success) {
                    cryptoWalletRepo.markWalletCreationComplete()
                }
            }
        }

        if (result is RequestResult.Error) {
            Logger.logException(this, result.throwable.wrapHttpError("Error creating wallet"), null)
        }
        return result
    }


    private suspend fun getOrCreateUserSigner(): WalletSigner {
        val storedUserSignerSecret = cryptoWalletRepo.getUserSignerSecret()
        val address: String
        if (storedUserSignerSecret != null) {
            val secret = Base64.getDecoder().decode(storedUserSignerSecret)
            // The constructor reads the key from offset 0 of the 64-byte stored secret, so it
            // takes only the leading seed. The public key, and with it the address, is derived
            // again from that seed.
            val keyPair = Ed25519PrivateKeyParameters(secret, 0)
            address = Base64.getEncoder().encodeToString(keyPair.generatePublicKey().encoded)
        } else {
            // The address is the 32-byte public key; the stored key is the 64-byte secret (the
            // seed followed by the public key).
            val privateKey = Ed25519PrivateKeyParameters(SecureRandom())
            val publicKey = privateKey.generatePublicKey().encoded
            // privateKey.encoded is the 32-byte seed, so secretKey is 32 + 32 = 64 bytes, which
            // Base64 turns into an 88-character string for storage.
            val secretKey = privateKey.encoded + publicKey

            val encodedPrivateKey = Base64.getEncoder().encodeToString(secretKey)
            address = Base64.getEncoder().encodeToString(publicKey)

            cryptoWalletRepo.storeUserWalletSigner(
                address,
                encodedPrivateKey,
            )
        }

        // Both branches produce a USER signer marked ACTIVE; only the address differs between
        // them.
        return WalletSigner(
            type = WalletSigner.Type.USER,
            address = address,
            status = WalletSigner.Status.ACTIVE,
        )
    }
}
