/*
 * Declares suspending wallet operations. Calls returning RequestResult report failure as a value,
 * while the address, creation flag and user signer getters return plain or nullable values.
 */
package co.fentetia.crypto.domain.repository

import co.fentetia.atlas.auth.domain.model.PartnerAuthToken
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.crypto.domain.model.TalaManagedWallet
import co.fentetia.crypto.domain.model.Wallet
import co.fentetia.crypto.domain.model.WalletDetails
import co.fentetia.crypto.domain.model.WalletSigner

/**
 * The user's crypto wallet: its signers, creation, the backend copy and the locally kept address
 * and user signer.
 */
interface CryptoWalletRepo {
    suspend fun getWalletSigner(type: WalletSigner.Type): RequestResult<WalletSigner>

    /**
     * Needs one recovery signer and a list of user signers, plus the user id and partner auth
     * token.
     */
    suspend fun createWallet(
        userId: Long,
        partnerAuthToken: PartnerAuthToken,
        recoverySigner: WalletSigner,
        userSigners: List<WalletSigner>,
    ): RequestResult<Wallet>

    /**
     * Records a created Wallet for the user along with the device id and name.
     */
    suspend fun saveWallet(userId: Long, walletResult: Wallet, deviceId: String, deviceName: String): RequestResult<Unit>

    suspend fun getWalletDetails(): RequestResult<WalletDetails>

    suspend fun getWalletAddress(): String?

    suspend fun storeWalletAddress(address: String)

    /**
     * CreateWalletIfNecessaryUseCaseImpl sets this flag after seeing WalletCreated and checks it
     * first, so later runs skip the details lookup.
     */
    suspend fun markWalletCreationComplete()

    suspend fun isWalletCreationComplete(): Boolean

    suspend fun storeUserWalletSigner(publicKey: String, secret: String)

    suspend fun getUserSignerSecret(): String?

    suspend fun getUserSignerAddress(): String?

    suspend fun getTalaManagedWallets(): RequestResult<List<TalaManagedWallet>>

    suspend fun attachDeviceSigner(signerAddress: String, deviceId: String, deviceName: String): RequestResult<Unit>
}
