package co.fentetia.legacy.cards.loan.datasource

import co.fentetia.api.client.wallet.WalletApiClient
import co.fentetia.api.client.wallet.model.AccountApiError
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.wallet.account.domain.model.Account
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle
import m.b.y
import okhttp3.OkHttpClient
import result.ApiResult

/**
 * The older cards' wallet repository (no file held it; its generated factory names it and makes it with no
 * arguments): the user's wallet account from the wallet's API client, under the session that the app keeps.
 */
class WalletRepositoryStub @Inject constructor() : WalletRepository {

    override fun getWalletAccount(): y<ApiResult<AccountApiError, Account>> = rxSingle {
        WalletApiClient.create(TalaBuildConfig.getHost(), OkHttpClient(), SecuritySettingsLegacy.instance).getAccount()
    }
}
