/*
 * Dagger factory that constructs a new LpsBorrowingHistoryDetailsViewModelImpl on every get call.
 * The viewer use case, consents use case and mapper come from the three held providers, the
 * analytics object from its factory's shared instance, and a fresh GetFileNameFromUrlUseCaseImpl
 * is made each time.
 */
package co.fentetia.atlas.lps.presentation.borrowinghistory.details

import co.fentetia.atlas.lps.domain.usecase.GetFileNameFromUrlUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.LpsLineAgreementsViewerUseCaseImpl_Factory
import co.fentetia.atlas.lps.presentation.borrowinghistory.details.analytics.LpsBorrowingHistoryDetailsAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.lps.presentation.borrowinghistory.details.domain.GetBrowsableConsentsUseCaseImpl_Factory
import co.fentetia.atlas.lps.presentation.borrowinghistory.details.mapper.LpsBorrowingHistoryDetailsUiModelMapperImpl_Factory
import dagger.internal.Factory

public class LpsBorrowingHistoryDetailsViewModelImpl_Factory(
  private val lineAgreementsViewerUseCaseProvider: LpsLineAgreementsViewerUseCaseImpl_Factory,
  private val browsableConsentsUseCaseProvider: GetBrowsableConsentsUseCaseImpl_Factory,
  private val uiModelMapperProvider: LpsBorrowingHistoryDetailsUiModelMapperImpl_Factory
) : Factory<LpsBorrowingHistoryDetailsViewModelImpl> {
  /**
   * Arguments follow the constructor's order: analytics, viewer use case, consents use case,
   * mapper, then the file-name use case.
   */
  public override fun `get`(): LpsBorrowingHistoryDetailsViewModelImpl =
      LpsBorrowingHistoryDetailsViewModelImpl(LpsBorrowingHistoryDetailsAmplitudeAnalyticsImpl_Factory.instance.`get`(),
      lineAgreementsViewerUseCaseProvider.`get`(), browsableConsentsUseCaseProvider.`get`(),
      uiModelMapperProvider.`get`(), GetFileNameFromUrlUseCaseImpl())

  public companion object
}
