/*
 * Dagger factory for CreditDetailsUiModelMapperImpl that stores one i_2 field for each of the
 * seven section mappers its constructor needs. Construction happens in two steps: create() or the
 * constructor only records the fields, and get() reads every field at build time and passes the
 * results to newInstance(). Because every field is typed by a section mapper interface, whatever
 * implementation the ActivityScope component binds for that interface is what get() passes on.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.mapper

import dagger.internal.Factory
import ns.i_2

public class CreditDetailsUiModelMapperImpl_Factory : Factory<CreditDetailsUiModelMapperImpl> {
  /**
   * The seven fields follow the constructor's parameter order, and get(), create() and
   * newInstance() all rely on that same order.
   */
  private val paymentDueDateMapperProvider: i_2<PaymentDueDateSectionUiModelMapper>

  private val paymentPlanMapperProvider: i_2<PaymentPlanSectionUiModelMapper>

  private val earlyPaymentMapperProvider: i_2<EarlyPaymentSectionUiModelMapper>

  private val activityMapperProvider: i_2<ActivitySectionUiModelMapper>

  private val creditDetailsMapperProvider: i_2<CreditDetailsSectionUiModelMapper>

  private val borrowingHistoryMapperProvider: i_2<BorrowingHistorySectionUiModelMapper>

  private val bottomButtonsMapperProvider: i_2<BottomButtonsSectionUiModelMapper>

  public constructor(
    paymentDueDateMapperProvider: i_2<PaymentDueDateSectionUiModelMapper>,
    paymentPlanMapperProvider: i_2<PaymentPlanSectionUiModelMapper>,
    earlyPaymentMapperProvider: i_2<EarlyPaymentSectionUiModelMapper>,
    activityMapperProvider: i_2<ActivitySectionUiModelMapper>,
    creditDetailsMapperProvider: i_2<CreditDetailsSectionUiModelMapper>,
    borrowingHistoryMapperProvider: i_2<BorrowingHistorySectionUiModelMapper>,
    bottomButtonsMapperProvider: i_2<BottomButtonsSectionUiModelMapper>,
  ) {
    this.paymentDueDateMapperProvider = paymentDueDateMapperProvider
    this.paymentPlanMapperProvider = paymentPlanMapperProvider
    this.earlyPaymentMapperProvider = earlyPaymentMapperProvider
    this.activityMapperProvider = activityMapperProvider
    this.creditDetailsMapperProvider = creditDetailsMapperProvider
    this.borrowingHistoryMapperProvider = borrowingHistoryMapperProvider
    this.bottomButtonsMapperProvider = bottomButtonsMapperProvider
  }


  /**
   * Reads all seven fields on every call, in declaration order, and builds a new mapper; nothing
   * is cached here, so repeated calls return distinct instances even when the section mappers
   * passed in are shared.
   */
  public override fun `get`(): CreditDetailsUiModelMapperImpl = newInstance(
      paymentDueDateMapperProvider!!.get(), paymentPlanMapperProvider!!.get(),
      earlyPaymentMapperProvider!!.get(), activityMapperProvider!!.get(),
      creditDetailsMapperProvider!!.get(), borrowingHistoryMapperProvider!!.get(),
      bottomButtonsMapperProvider!!.get())

  public companion object {
    // Only wraps the seven arguments in a new factory; no field is read until get() runs, so
    // creating the factory builds no section mapper.
    @JvmStatic
    public fun create(
      paymentDueDateMapperProvider: i_2<PaymentDueDateSectionUiModelMapper>,
      paymentPlanMapperProvider: i_2<PaymentPlanSectionUiModelMapper>,
      earlyPaymentMapperProvider: i_2<EarlyPaymentSectionUiModelMapper>,
      activityMapperProvider: i_2<ActivitySectionUiModelMapper>,
      creditDetailsMapperProvider: i_2<CreditDetailsSectionUiModelMapper>,
      borrowingHistoryMapperProvider: i_2<BorrowingHistorySectionUiModelMapper>,
      bottomButtonsMapperProvider: i_2<BottomButtonsSectionUiModelMapper>,
    ): CreditDetailsUiModelMapperImpl_Factory =
        CreditDetailsUiModelMapperImpl_Factory(paymentDueDateMapperProvider,
        paymentPlanMapperProvider, earlyPaymentMapperProvider, activityMapperProvider,
        creditDetailsMapperProvider, borrowingHistoryMapperProvider,
        bottomButtonsMapperProvider)

    // Calls the constructor directly with section mappers that already exist, skipping the i_2
    // fields; the arguments go in the constructor's parameter order.
    @JvmStatic
    public fun newInstance(
      paymentDueDateMapper: PaymentDueDateSectionUiModelMapper,
      paymentPlanMapper: PaymentPlanSectionUiModelMapper,
      earlyPaymentMapper: EarlyPaymentSectionUiModelMapper,
      activityMapper: ActivitySectionUiModelMapper,
      creditDetailsMapper: CreditDetailsSectionUiModelMapper,
      borrowingHistoryMapper: BorrowingHistorySectionUiModelMapper,
      bottomButtonsMapper: BottomButtonsSectionUiModelMapper,
    ): CreditDetailsUiModelMapperImpl = CreditDetailsUiModelMapperImpl(paymentDueDateMapper,
        paymentPlanMapper, earlyPaymentMapper, activityMapper, creditDetailsMapper,
        borrowingHistoryMapper, bottomButtonsMapper)
  }
}
