package co.fentetia.crypto.domain.usecase

import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.config.Country
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.crypto.data.datasource.CryptoLocalDataSourceImpl
import co.fentetia.crypto.data.keystore.CryptoKeystoreManagerImpl
import co.fentetia.crypto.data.network.api.CrossmintApi
import co.fentetia.crypto.data.network.api.CryptoWalletApi
import co.fentetia.crypto.data.network.datasource.BlockchainRemoteDataSourceImpl
import co.fentetia.crypto.data.network.datasource.CryptoWalletRemoteDataSourceImpl
import co.fentetia.crypto.data.network.mapper.AttachDeviceSignerRequestMapper
import co.fentetia.crypto.data.network.mapper.CreateWalletRequestMapper
import co.fentetia.crypto.data.network.mapper.GetWalletSignerDataToDomainMapper
import co.fentetia.crypto.data.network.mapper.GetWalletSignerRequestMapper
import co.fentetia.crypto.data.network.mapper.SaveWalletRequestMapper
import co.fentetia.crypto.data.network.mapper.TalaManagedWalletsDataToDomainMapper
import co.fentetia.crypto.data.network.mapper.WalletDetailsDataToDomainMapper
import co.fentetia.crypto.data.network.model.request.AttachDeviceSignerRequestDto
import co.fentetia.crypto.data.network.model.request.GetWalletSignerRequestDto
import co.fentetia.crypto.data.network.model.request.SaveWalletRequestDto
import co.fentetia.crypto.data.network.model.response.GetWalletSignerResponseDto
import co.fentetia.crypto.data.network.model.response.MoneyAmountResponseDto
import co.fentetia.crypto.data.network.model.response.TalaManagedWalletsResponseDto
import co.fentetia.crypto.data.network.model.response.WalletDetailsResponseDto
import co.fentetia.crypto.data.network.model.response.WalletDetailsResponseDto.WalletDetailsData
import co.fentetia.crypto.data.repository.CryptoWalletRepoImpl
import co.fentetia.crypto.domain.model.WalletDetails
import co.fentetia.crypto.domain.model.WalletSigner
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Crypto wallet: the wallet the server reports is checked against the signer this device holds. */
@RunWith(RobolectricTestRunner::class)
class GetWalletDetailsUseCaseTest {

    /** The app server's wallet endpoints, answering from what the test gives it. */
    private class ServerApi : CryptoWalletApi {
        var details: WalletDetailsData? = null
        var requestedSigner: GetWalletSignerRequestDto? = null

        override suspend fun generateSigner(request: GetWalletSignerRequestDto): GetWalletSignerResponseDto {
            requestedSigner = request
            return GetWalletSignerResponseDto(GetWalletSignerResponseDto.WalletSignerData("recovery-1", request.type))
        }

        override suspend fun attachDeviceSigner(request: AttachDeviceSignerRequestDto) = Unit

        override suspend fun saveWallet(request: SaveWalletRequestDto) = Unit

        override suspend fun getWalletDetails() =
            WalletDetailsResponseDto(details ?: throw IllegalStateException("server down"))

        override suspend fun getManagedWallets(): TalaManagedWalletsResponseDto = throw UnsupportedOperationException()
    }

    private val api = ServerApi()
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    private val repo = CryptoWalletRepoImpl(
        remoteDataSource = CryptoWalletRemoteDataSourceImpl(api),
        blockchainRemoteDataSource = BlockchainRemoteDataSourceImpl(
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CrossmintApi::class.java)) { _, method, _ ->
                throw UnsupportedOperationException(method.name)
            } as CrossmintApi
        ),
        localDataSource = CryptoLocalDataSourceImpl(context, CryptoKeystoreManagerImpl(context)),
        createWalletRequestMapper = CreateWalletRequestMapper(Country.MX),
        getWalletSignerRequestMapper = GetWalletSignerRequestMapper(),
        attachDeviceSignerRequestMapper = AttachDeviceSignerRequestMapper(),
        getWalletSignerDataToDomainMapper = GetWalletSignerDataToDomainMapper(),
        walletDetailsDataToDomainMapper = WalletDetailsDataToDomainMapper(),
        saveWalletRequestMapper = SaveWalletRequestMapper(),
        talaManagedWalletsDataToDomainMapper = TalaManagedWalletsDataToDomainMapper(),
        dispatcher = Dispatchers.Unconfined,
    )

    private val useCase = GetWalletDetailsUseCaseImpl(repo)

    private fun created(vararg signers: WalletDetailsData.WalletSignerData) = WalletDetailsData(
        walletStatus = "CREATED",
        walletAddress = "wallet-1",
        balance = WalletDetailsData.WalletBalanceData(
            blockchainBalance = MoneyAmountResponseDto("MXNe", 1_000_000),
            convertedBalance = MoneyAmountResponseDto("MXn", 100),
        ),
        adminSigner = null,
        delegatedSigners = signers.toList(),
        isExposed = true,
    )

    @Test
    fun `a created wallet whose user signer is not on this device needs recovery`() = runBlocking {
        api.details = created(WalletDetailsData.WalletSignerData("signer-1", "USER_SIGNER", "ACTIVE"))

        val result = useCase.execute() as RequestResult.Success

        val recovery = result.data as WalletDetails.WalletRecoveryRequired
        assertEquals("wallet-1", recovery.wallet.address)
        assertEquals(1_000_000L, recovery.walletBalance.balance.minorUnitAmount)
        assertEquals(true, recovery.isVisibleToUser)
    }

    @Test
    fun `a wallet still to create passes through and a server failure comes back as an error`() = runBlocking {
        api.details = WalletDetailsData("CREATION_REQUIRED", null, null, null, null, isExposed = true)
        assertEquals(
            WalletDetails.WalletCreationRequired(isVisibleToUser = true),
            (useCase.execute() as RequestResult.Success).data,
        )

        api.details = null
        val error = useCase.execute() as RequestResult.Error
        assertEquals("server down", error.throwable.message)
    }

    @Test
    fun `the recovery signer is asked of the server and the user signer never is`() = runBlocking {
        val signer = (repo.getWalletSigner(WalletSigner.Type.RECOVERY) as RequestResult.Success).data

        assertEquals(WalletSigner(WalletSigner.Type.RECOVERY, "recovery-1", WalletSigner.Status.ACTIVE), signer)
        assertEquals("RECOVERY_SIGNER", api.requestedSigner?.type)
        assertTrue(runCatching { repo.getWalletSigner(WalletSigner.Type.USER) }.isFailure)
    }
}
