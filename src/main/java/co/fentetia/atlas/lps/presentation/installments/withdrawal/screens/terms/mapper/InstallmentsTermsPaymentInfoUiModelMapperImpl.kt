package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.mapper

import co.fentetia.atlas.lps.presentation.config.InstallmentsTermsUiConfig
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Anvil binds this class as the interface inside ActivityScope, so callers inject the interface
 * type.
 */
@ContributesBinding(ActivityScope::class, boundType = InstallmentsTermsPaymentInfoUiModelMapper::class)
class InstallmentsTermsPaymentInfoUiModelMapperImpl @Inject constructor(
  private val uiConfig: InstallmentsTermsUiConfig,
) : InstallmentsTermsPaymentInfoUiModelMapper
