/*
 * Creates a new Ed25519 signer for a wallet that needs recovery and stores it, with the wallet
 * address, locally. It then registers the signer's public key, together with the device id and
 * name, through the repository. Success yields a created wallet built from the same wallet,
 * balance and visibility, and marks wallet creation complete. Failure keeps the attach error and
 * logs it. The stored address is what GetWalletDetailsUseCaseImpl later compares with the wallet's
 * delegated signers.
 */
package co.fentetia.crypto.domain.usecase

import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.crypto.data.provider.DeviceInfoProvider
import co.fentetia.crypto.domain.model.WalletDetails
import co.fentetia.crypto.domain.repository.CryptoWalletRepo
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import java.security.SecureRandom
import java.util.Base64
import javax.inject.Inject
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters

@ContributesBinding(scope = ActivityScope::class, boundType = RecoverWalletSignerUseCase::class)
class RecoverWalletSignerUseCaseImpl @Inject constructor(
    private val walletRepo: CryptoWalletRepo,
    private val deviceInfoProvider: DeviceInfoProvider,
) : RecoverWalletSignerUseCase {
    override suspend fun execute(walletRecoveryRequired: WalletDetails.WalletRecoveryRequired): RequestResult<WalletDetails.WalletCreated> {
        // Generate a new signer key pair: 64-byte secret, 32-byte public key
        // (a random seed followed by its public key, as the signing code reads it back)
        val privateKey = Ed25519PrivateKeyParameters(SecureRandom())
        val publicKey = privateKey.generatePublicKey().encoded
        val secret = privateKey.encoded + publicKey
        // Standard Base64 with padding encodes the 32-byte public key to 44 characters and the
        // 64-byte secret to 88.
        val encodedPublicKey = Base64.getEncoder().encodeToString(publicKey)
        val encodedSecret = Base64.getEncoder().encodeToString(secret)
        val walletAddress = walletRecoveryRequired.wallet.address
        // Both values are written before the attach request, so they stay stored whether or not
        // that request succeeds.
        walletRepo.storeWalletAddress(address = walletAddress)
        walletRepo.storeUserWalletSigner(
            publicKey = encodedPublicKey,
            secret = encodedSecret,
        )

        val deviceId = deviceInfoProvider.getDeviceId()
        val deviceName = deviceInfoProvider.getDeviceName()

        val walletAttachResponse = walletRepo.attachDeviceSigner(
            encodedPublicKey,
            deviceId,
            deviceName,
        )
        // The attach response body is not used; only success or failure decides the result.
        val result: RequestResult<WalletDetails.WalletCreated> = when (walletAttachResponse) {
            is RequestResult.Success -> {
                RequestResult.Success(
                    WalletDetails.WalletCreated(
                        wallet = walletRecoveryRequired.wallet,
                        walletBalance = walletRecoveryRequired.walletBalance,
                        isVisibleToUser = walletRecoveryRequired.isVisibleToUser,
                    ),
                )
            }
            is RequestResult.Error -> {
                RequestResult.Error(walletAttachResponse.throwable)
            }
        }

        when (result) {
            is RequestResult.Success -> {
                // Runs only on success, after the result is built, so a failed attach leaves
                // wallet creation unmarked.
                walletRepo.markWalletCreationComplete()
            }
            else -> {}
        }

        when (result) {
            is RequestResult.Error -> {
                Logger.logException(
                    this@RecoverWalletSignerUseCaseImpl,
                    IllegalStateException("Error recovering wallet", result.throwable),
                    null,
                )
            }
            else -> {}
        }

        return result
    }
}
