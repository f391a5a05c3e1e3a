/*
 * Declares suspend calls to the app server for reading wallet data and for registering signers and
 * wallets. Each call returns a RequestResult.
 */
package co.fentetia.crypto.data.network.datasource

import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.crypto.data.network.model.request.AttachDeviceSignerRequestDto
import co.fentetia.crypto.data.network.model.request.GetWalletSignerRequestDto
import co.fentetia.crypto.data.network.model.request.SaveWalletRequestDto
import co.fentetia.crypto.data.network.model.response.GetWalletSignerResponseDto
import co.fentetia.crypto.data.network.model.response.TalaManagedWalletsResponseDto
import co.fentetia.crypto.data.network.model.response.WalletDetailsResponseDto

interface CryptoWalletRemoteDataSource {
    suspend fun getWalletDetails(): RequestResult<WalletDetailsResponseDto>

    /**
     * Typed RequestResult of Unit, so callers learn only whether attaching succeeded; no data
     * comes back.
     */
    suspend fun attachDeviceSigner(attachDeviceSignerRequestDto: AttachDeviceSignerRequestDto): RequestResult<Unit>

    suspend fun getTalaManagedWallets(): RequestResult<TalaManagedWalletsResponseDto>

    suspend fun getWalletSigner(getWalletSignerRequestDto: GetWalletSignerRequestDto): RequestResult<GetWalletSignerResponseDto>

    /**
     * As with attachDeviceSigner, only success or error is reported, and the saved wallet is not
     * returned.
     */
    suspend fun saveWallet(saveWalletRequestDto: SaveWalletRequestDto): RequestResult<Unit>
}
