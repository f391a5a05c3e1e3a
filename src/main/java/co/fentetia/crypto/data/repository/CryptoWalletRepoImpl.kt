/*
 * Implements the crypto wallet repository by combining a backend remote source, a blockchain
 * remote source and local storage, with mappers that turn responses into domain models. Every
 * method first switches to the injected dispatcher. Wallet creation goes to the blockchain source
 * and yields a Wallet built from the returned address plus the caller's own signers. Saving then
 * records that address locally and sends the wallet with its signers to the backend. Local state
 * sits in shared preferences under "wallet-address", "wallet-creation-complete" and
 * "user-signer-address", and in the local source's signer keypair store.
 */
package co.fentetia.crypto.data.repository

import co.fentetia.atlas.android.core.common.data.CoroutineBaseRepo
import co.fentetia.atlas.auth.domain.model.PartnerAuthToken
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.crypto.data.datasource.CryptoLocalDataSource
import co.fentetia.crypto.data.datasource.CryptoLocalDataSourceImpl
import co.fentetia.crypto.data.network.datasource.BlockchainRemoteDataSource
import co.fentetia.crypto.data.network.datasource.CryptoWalletRemoteDataSource
import co.fentetia.crypto.data.network.mapper.AttachDeviceSignerRequestMapper
import co.fentetia.crypto.data.network.mapper.CreateWalletRequestMapper
import co.fentetia.crypto.data.network.mapper.GetWalletSignerDataToDomainMapper
import co.fentetia.crypto.data.network.mapper.GetWalletSignerRequestMapper
import co.fentetia.crypto.data.network.mapper.SaveWalletRequestMapper
import co.fentetia.crypto.data.network.mapper.TalaManagedWalletsDataToDomainMapper
import co.fentetia.crypto.data.network.mapper.WalletDetailsDataToDomainMapper
import co.fentetia.crypto.data.network.model.request.AttachDeviceSignerRequestDto
import co.fentetia.crypto.data.network.model.request.CreateWalletRequestDto
import co.fentetia.crypto.data.network.model.request.GetWalletSignerRequestDto
import co.fentetia.crypto.data.network.model.request.SaveWalletRequestDto
import co.fentetia.crypto.domain.model.TalaManagedWallet
import co.fentetia.crypto.domain.model.Wallet
import co.fentetia.crypto.domain.model.WalletDetails
import co.fentetia.crypto.domain.model.WalletSigner
import co.fentetia.crypto.domain.repository.CryptoWalletRepo
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * Anvil binds this class as the CryptoWalletRepo implementation within ActivityScope.
 */
@ContributesBinding(
    scope = ActivityScope::class,
    boundType = CryptoWalletRepo::class
)
class CryptoWalletRepoImpl(
    private val remoteDataSource: CryptoWalletRemoteDataSource,
    private val blockchainRemoteDataSource: BlockchainRemoteDataSource,
    private val localDataSource: CryptoLocalDataSource,
    private val createWalletRequestMapper: CreateWalletRequestMapper,
    private val getWalletSignerRequestMapper: GetWalletSignerRequestMapper,
    private val attachDeviceSignerRequestMapper: AttachDeviceSignerRequestMapper,
    private val getWalletSignerDataToDomainMapper: GetWalletSignerDataToDomainMapper,
    private val walletDetailsDataToDomainMapper: WalletDetailsDataToDomainMapper,
    private val saveWalletRequestMapper: SaveWalletRequestMapper,
    private val talaManagedWalletsDataToDomainMapper: TalaManagedWalletsDataToDomainMapper,
    private val dispatcher: CoroutineDispatcher,
) : CoroutineBaseRepo(), CryptoWalletRepo {
    /**
     * Only the recovery signer is fetched from the backend. The request is fixed to the "solana"
     * chain and the "RECOVERY_SIGNER" kind, and mapDataOrDefineError either maps the response to a
     * domain WalletSigner or produces an error result.
     */
    override suspend fun getWalletSigner(type: WalletSigner.Type): RequestResult<WalletSigner> = withContext(dispatcher) {
        when (type) {
            WalletSigner.Type.RECOVERY -> {
                val request = GetWalletSignerRequestDto("solana", "RECOVERY_SIGNER")

                remoteDataSource.getWalletSigner(request).mapDataOrDefineError(getWalletSignerDataToDomainMapper)
            }

            // For USER and UNKNOWN, error() throws IllegalStateException inside withContext, so
            // callers get an exception rather than a RequestResult.Error.
            WalletSigner.Type.USER, WalletSigner.Type.UNKNOWN -> {
                error("$type signers should not be fetched from BE")
            }
        }
    }

    override suspend fun createWallet(
        userId: Long,
        authToken: PartnerAuthToken,
        adminSigner: WalletSigner,
        delegatedSigners: List<WalletSigner>
    ): RequestResult<Wallet> = withContext(dispatcher) {
        val owner = "userId:$userId"
        // The country enum name is lowercased with Locale.ROOT, so the result does not depend on
        // the device locale; for example, a name "AB" gives "ab".
        val environmentName = createWalletRequestMapper.country.name.lowercase(Locale.ROOT)
        // The admin signer is sent as a kind "external-wallet" plus its address in a separate
        // field. Each delegated signer is a single string with the prefix joined to the address,
        // so address "abc" becomes "external-wallet:abc".
        val config = CreateWalletRequestDto.Config(
            CreateWalletRequestDto.AdminSigner("external-wallet", adminSigner.address),
            delegatedSigners.map { signer ->
                CreateWalletRequestDto.DelegatedSigner("external-wallet:" + signer.address)
            }
        )
        // The last argument has the form environment-user-id: environment "ab" and user 42 give
        // "ab-user-42", while the owner is "userId:42".
        val request = CreateWalletRequestDto(
            "solana",
            "smart",
            config,
            owner,
            environmentName + "-user-" + userId
        )

        // Only the address is taken from the response; the signers in the returned Wallet are the
        // caller's inputs. On failure the throwable is rewrapped in a new Error so the result type
        // becomes RequestResult<Wallet>.
        when (val result = blockchainRemoteDataSource.createWallet(authToken, request)) {
            is RequestResult.Success -> {
                val data = result.data
                RequestResult.Success(Wallet(
                    data.address,
                    adminSigner,
                    delegatedSigners,
                ))
            }
            is RequestResult.Error -> RequestResult.Error(result.throwable)
        }
    }

    /**
     * The address is written to preferences with apply(), which persists asynchronously, before
     * the remote call. As a result, the local address stays stored even when the backend save
     * fails. The return type is whatever remoteDataSource.saveWallet returns.
     */
    override suspend fun saveWallet(userId: Long, wallet: Wallet, deviceId: String, deviceName: String) = withContext(dispatcher) {
        (localDataSource as CryptoLocalDataSourceImpl).sharedPreferences.edit()
            .putString("wallet-address", wallet.address)
            .apply()

        val address = wallet.address
        val owner = "userId:$userId"
        val adminSigner = wallet.adminSigner
        // The admin signer is optional on Wallet. When it is present, it uses the same DTO shape
        // as the delegated signers, but its device fields are always null.
        val adminSignerDto = if (adminSigner != null) {
            SaveWalletRequestDto.DelegatedSigner(
                SaveWalletRequestMapper.mapSignerType(adminSigner.type),
                adminSigner.address,
                null,
                null
            )
        } else {
            null
        }
        // Delegated signers keep their order, and the admin signer, if any, is appended last.
        val signers = buildList {
            addAll(wallet.delegatedSigners.map { signer ->
                // Only the user's own signer carries the device details
                val isUserSigner = signer.type == WalletSigner.Type.USER
                SaveWalletRequestDto.DelegatedSigner(
                    SaveWalletRequestMapper.mapSignerType(signer.type),
                    signer.address,
                    if (isUserSigner) deviceId else null,
                    if (isUserSigner) deviceName else null
                )
            })
            if (adminSignerDto != null) {
                add(adminSignerDto)
            }
        }
        val request = SaveWalletRequestDto(address, owner, signers)

        remoteDataSource.saveWallet(request)
    }

    override suspend fun getWalletDetails(): RequestResult<WalletDetails> = withContext(dispatcher) {
        remoteDataSource.getWalletDetails()
            .mapDataOrDefineError(walletDetailsDataToDomainMapper)
    }

    /**
     * Returns null until saveWallet or storeWalletAddress has put a value under "wallet-address".
     */
    override suspend fun getWalletAddress(): String? = withContext(dispatcher) {
        (localDataSource as CryptoLocalDataSourceImpl).sharedPreferences.getString("wallet-address", null)
    }

    override suspend fun storeWalletAddress(address: String): Unit = withContext(dispatcher) {
        (localDataSource as CryptoLocalDataSourceImpl).sharedPreferences.edit()
            .putString("wallet-address", address)
            .apply()
    }

    /**
     * This is the only place the flag is set, and it is only ever set to true;
     * isWalletCreationComplete reads false while the flag is unset.
     */
    override suspend fun markWalletCreationComplete(): Unit = withContext(dispatcher) {
        (localDataSource as CryptoLocalDataSourceImpl).sharedPreferences.edit()
            .putBoolean("wallet-creation-complete", true)
            .apply()
    }

    override suspend fun isWalletCreationComplete(): Boolean = withContext(dispatcher) {
        (localDataSource as CryptoLocalDataSourceImpl).sharedPreferences.getBoolean("wallet-creation-complete", false)
    }

    override suspend fun storeUserWalletSigner(
        signerAddress: String,
        signerSecret: String
    ): Unit = withContext(dispatcher) {
        // The secret goes through the local source's own method rather than direct preferences
        // access, so how it is kept is decided by that source.
        localDataSource.storeUserSignerKeypair(signerAddress, signerSecret)
    }

    override suspend fun getUserSignerSecret(): String? = withContext(dispatcher) {
        localDataSource.getUserSignerSecret()
    }

    /**
     * Read straight from preferences with a null default; no method in this class writes
     * "user-signer-address".
     */
    override suspend fun getUserSignerAddress(): String? = withContext(dispatcher) {
        (localDataSource as CryptoLocalDataSourceImpl).sharedPreferences.getString("user-signer-address", null)
    }

    override suspend fun getTalaManagedWallets(): RequestResult<List<TalaManagedWallet>> = withContext(dispatcher) {
        remoteDataSource.getTalaManagedWallets()
            .mapDataOrDefineError(talaManagedWalletsDataToDomainMapper)
    }

    override suspend fun attachDeviceSigner(
        signerAddress: String,
        deviceId: String,
        deviceName: String
    ): RequestResult<Unit> = withContext(dispatcher) {
        // Links the device to a user signer on the fixed "solana" chain. The backend's result is
        // returned as is, without a mapper.
        val request = AttachDeviceSignerRequestDto("solana", "USER_SIGNER", signerAddress, deviceId, deviceName)

        remoteDataSource.attachDeviceSigner(request)
    }
}
