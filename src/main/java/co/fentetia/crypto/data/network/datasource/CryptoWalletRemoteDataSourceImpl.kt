/*
 * Exposes the wallet endpoints of CryptoWalletApi as suspend calls. Each call passes its request
 * DTO unchanged to one API method and runs it inside the inherited safeApiCall wrapper, so each
 * return type comes from that wrapper.
 */
package co.fentetia.crypto.data.network.datasource

import co.fentetia.atlas.android.core.common.data.CoroutineBaseDataSource
import co.fentetia.crypto.data.network.api.CryptoWalletApi
import co.fentetia.crypto.data.network.model.request.AttachDeviceSignerRequestDto
import co.fentetia.crypto.data.network.model.request.GetWalletSignerRequestDto
import co.fentetia.crypto.data.network.model.request.SaveWalletRequestDto
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class, boundType = CryptoWalletRemoteDataSource::class)
class CryptoWalletRemoteDataSourceImpl @Inject constructor(
    private val api: CryptoWalletApi
) : CryptoWalletRemoteDataSource, CoroutineBaseDataSource() {

    override suspend fun getWalletDetails() = safeApiCall { api.getWalletDetails() }

    override suspend fun attachDeviceSigner(attachDeviceSignerRequestDto: AttachDeviceSignerRequestDto) = safeApiCall { api.attachDeviceSigner(attachDeviceSignerRequestDto) }

    /**
     * The interface method name differs from the API method it forwards to; this call goes to
     * api.getManagedWallets.
     */
    override suspend fun getTalaManagedWallets() = safeApiCall { api.getManagedWallets() }

    /**
     * Forwards to api.generateSigner rather than to a method matching this name, passing the
     * request DTO as given.
     */
    override suspend fun getWalletSigner(getWalletSignerRequestDto: GetWalletSignerRequestDto) = safeApiCall { api.generateSigner(getWalletSignerRequestDto) }

    override suspend fun saveWallet(saveWalletRequestDto: SaveWalletRequestDto) = safeApiCall { api.saveWallet(saveWalletRequestDto) }
}
