/*
 * Builds PaymentRepoAtlas objects from seven dependencies: a remote payment data source, a local
 * person-id source, a payment data config, three mappers and a coroutine dispatcher. The factory
 * holds each dependency wrapped in an i_2 and unwraps them through get() only when its own get()
 * runs. create assembles such a factory, while newInstance skips the wrappers and passes
 * already-resolved objects straight to the PaymentRepoAtlas constructor. Both paths end in the
 * same constructor call with the arguments in the same order.
 */
package co.fentetia.atlas.loans.repayment.common.presentation.domain

import co.fentetia.atlas.loans.repayment.common.data.datasource.PaymentRemoteDataSource
import co.fentetia.atlas.loans.repayment.common.data.datasource.PersonIdLocalDataSource
import co.fentetia.atlas.loans.repayment.common.data.mapper.MPesaXpressPaymentDetailsMapper
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelDetailsMapper
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelsResponseMapper
import co.fentetia.atlas.loans.repayment.data.config.PaymentDataConfig
import kotlinx.coroutines.CoroutineDispatcher
import ns.d_2
import ns.i_2

public class PaymentRepoAtlas_Factory private constructor(
  private val paymentRemoteDataSource: i_2<PaymentRemoteDataSource>,
  private val personIdLocalDataSource: i_2<PersonIdLocalDataSource>,
  private val config: i_2<PaymentDataConfig>,
  private val paymentChannelsResponseMapper: i_2<PaymentChannelsResponseMapper>,
  private val paymentChannelDetailsMapper: i_2<PaymentChannelDetailsMapper>,
  private val mPesaXpressPaymentDetailsMapper: i_2<MPesaXpressPaymentDetailsMapper>,
  private val ioDispatcher: i_2<CoroutineDispatcher>,
) : d_2<PaymentRepoAtlas> {
  /**
   * Calls get() on every held wrapper in constructor order each time it runs, then hands the seven
   * results to newInstance. Nothing is cached here, so any reuse depends on what those get() calls
   * return.
   */
  public override fun `get`(): PaymentRepoAtlas = newInstance(paymentRemoteDataSource.`get`(),
      personIdLocalDataSource.`get`(), config.`get`(), paymentChannelsResponseMapper.`get`(),
      paymentChannelDetailsMapper.`get`(), mPesaXpressPaymentDetailsMapper.`get`(),
      ioDispatcher.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      paymentRemoteDataSource: i_2<PaymentRemoteDataSource>,
      personIdLocalDataSource: i_2<PersonIdLocalDataSource>,
      config: i_2<PaymentDataConfig>,
      paymentChannelsResponseMapper: i_2<PaymentChannelsResponseMapper>,
      paymentChannelDetailsMapper: i_2<PaymentChannelDetailsMapper>,
      mPesaXpressPaymentDetailsMapper: i_2<MPesaXpressPaymentDetailsMapper>,
      ioDispatcher: i_2<CoroutineDispatcher>,
    ): PaymentRepoAtlas_Factory = PaymentRepoAtlas_Factory(paymentRemoteDataSource,
        personIdLocalDataSource, config, paymentChannelsResponseMapper, paymentChannelDetailsMapper,
        mPesaXpressPaymentDetailsMapper, ioDispatcher)

    // Lets callers that already hold every dependency build the repository without a factory. It
    // adds no checks of its own.
    @JvmStatic
    public fun newInstance(
      paymentRemoteDataSource: PaymentRemoteDataSource,
      personIdLocalDataSource: PersonIdLocalDataSource,
      config: PaymentDataConfig,
      paymentChannelsResponseMapper: PaymentChannelsResponseMapper,
      paymentChannelDetailsMapper: PaymentChannelDetailsMapper,
      mPesaXpressPaymentDetailsMapper: MPesaXpressPaymentDetailsMapper,
      ioDispatcher: CoroutineDispatcher,
    ): PaymentRepoAtlas = PaymentRepoAtlas(paymentRemoteDataSource, personIdLocalDataSource, config,
        paymentChannelsResponseMapper, paymentChannelDetailsMapper,
        mPesaXpressPaymentDetailsMapper, ioDispatcher)
  }
}
