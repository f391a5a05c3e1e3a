package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.mapper

import co.fentetia.atlas.lps.presentation.config.InstallmentsTermsUiConfig
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = InstallmentsTermsUiModelMapper::class)
class InstallmentsTermsUiModelMapperImpl @Inject constructor(
  private val uiConfig: InstallmentsTermsUiConfig,
  internal val disclosuresMapper: InstallmentsTermsDisclosuresUiModelMapper,
  internal val paymentInfoMapper: InstallmentsTermsPaymentInfoUiModelMapper,
) : InstallmentsTermsUiModelMapper {

  /**
   * This is built on first access. The configured pattern and the default locale are read then,
   * not when the mapper is injected.
   */
  private val titleDueDateFormat by lazy { SimpleDateFormat(uiConfig.titleDueDateFormat, Locale.getDefault()) }
}
