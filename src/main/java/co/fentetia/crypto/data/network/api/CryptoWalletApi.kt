package co.fentetia.crypto.data.network.api

import co.fentetia.crypto.data.network.model.request.AttachDeviceSignerRequestDto
import co.fentetia.crypto.data.network.model.request.GetWalletSignerRequestDto
import co.fentetia.crypto.data.network.model.request.SaveWalletRequestDto
import co.fentetia.crypto.data.network.model.response.GetWalletSignerResponseDto
import co.fentetia.crypto.data.network.model.response.TalaManagedWalletsResponseDto
import co.fentetia.crypto.data.network.model.response.WalletDetailsResponseDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * API for Crypto & Wallet operations.
 * Handles signer generation, attachment, and wallet management.
 */
interface CryptoWalletApi {

  /**
   * Generates a new signer for the user.
   *
   * POST /crypto-wallet/api/v1/user/signer/generate
   *
   * @param request The signer generation request.
   * @return GetWalletSignerResponseDto with the generated signer.
   */
  @POST("crypto-wallet/api/v1/user/signer/generate")
  suspend fun generateSigner(
    @Body request: GetWalletSignerRequestDto
  ): GetWalletSignerResponseDto

  /**
   * Attaches the device signer to the user's wallet.
   *
   * POST /crypto-wallet/api/v1/user/signer/attach
   *
   * @param request The attach request.
   */
  @POST("crypto-wallet/api/v1/user/signer/attach")
  suspend fun attachDeviceSigner(
    @Body request: AttachDeviceSignerRequestDto
  )

  /**
   * Saves the wallet to the backend.
   * PUT /crypto-wallet/api/v1/user/wallet
   *
   * @param request The wallet to save.
   */
  @PUT("crypto-wallet/api/v1/user/wallet")
  suspend fun saveWallet(
    @Body request: SaveWalletRequestDto
  )

  /**
   * Gets wallet details.
   * GET /crypto-wallet/api/v1/user/wallet/details
   *
   * @return WalletDetailsResponseDto with the wallet details.
   */
  @GET("crypto-wallet/api/v1/user/wallet/details")
  suspend fun getWalletDetails(): WalletDetailsResponseDto

  /**
   * Gets the managed wallets.
   * GET /crypto-wallet/api/v1/tala/wallets
   *
   * @return The managed wallets.
   */
  @GET("crypto-wallet/api/v1/tala/wallets")
  suspend fun getManagedWallets(): TalaManagedWalletsResponseDto
}
