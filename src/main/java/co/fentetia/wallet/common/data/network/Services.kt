/*
 * Creates Retrofit implementations of the wallet's network API interfaces. Each factory goes
 * through serviceBuilderRetrofit, which makes a new Retrofit builder. A fresh ServiceBuilder
 * decorates that builder with an optional OkHttpClient.Builder customization. The interface for
 * the reified type is then created. Only the account (75 s), bank-transfer (60 s) and transactions
 * (20 s) services set a read timeout, through setReadTimeout.
 */
package co.fentetia.wallet.common.data.network

import co.fentetia.httpClientBuilder
import co.fentetia.walletcore.account.data.network.WalletAccountApi
import co.fentetia.walletcore.banktransfer.data.network.BankTransferService
import co.fentetia.walletcore.creditbenefit.data.network.CreditBenefitService
import co.fentetia.walletcore.funding.data.network.api.FundingService
import co.fentetia.walletcore.savingsgoal.data.network.SavingsGoalService
import co.fentetia.walletcore.transactions.data.network.TransactionsService
import co.fentetia.walletcore.userprofile.data.network.UserProfileService

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit

private const val BANK_TRANSFER_TIMEOUT_SECONDS = 60

object Services {

  /**
   * This runs on every service creation, so each service gets its own ServiceBuilder around a
   * newly built HTTP client.
   */
  private fun getBuilder() = ServiceBuilder(httpClientBuilder().build())

  /**
   * Reified T lets create receive T::class.java. The lambda is noinline because it is handed to
   * decorate as a value. It defaults to no customization.
   */
  private inline fun <reified T> serviceBuilderRetrofit(
    noinline builder: OkHttpClient.Builder.() -> Unit = {},
  ): T =
    Retrofit
      .Builder()
      .apply {
        getBuilder().decorate(this, builder)
      }
      .build()
      .create(T::class.java)

  internal fun setReadTimeout(
    builder: OkHttpClient.Builder,
    timeOutSeconds: Int,
  ) {
    builder.readTimeout(timeOutSeconds.toLong(), TimeUnit.SECONDS)
  }

  fun createAccountService(): WalletAccountApi =
    serviceBuilderRetrofit {
      setReadTimeout(this, 75)
    }

  internal fun createBankTransferService(): BankTransferService =
    serviceBuilderRetrofit {
      setReadTimeout(this, BANK_TRANSFER_TIMEOUT_SECONDS)
    }

  internal fun createCreditBenefitService(): CreditBenefitService = serviceBuilderRetrofit()

  internal fun createFundingService(): FundingService = serviceBuilderRetrofit()

  internal fun createSavingsGoalService(): SavingsGoalService = serviceBuilderRetrofit()

  fun createTransactionsService(): TransactionsService =
    serviceBuilderRetrofit {
      setReadTimeout(this, 20)
    }

  internal fun createUserProfileService(): UserProfileService = serviceBuilderRetrofit()
}
