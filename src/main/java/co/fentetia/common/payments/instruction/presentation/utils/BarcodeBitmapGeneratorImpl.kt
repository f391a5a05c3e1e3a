package co.fentetia.common.payments.instruction.presentation.utils

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil contributes this binding to ActivityScope, so the interface resolves here without a manual
 * module.
 */
@ContributesBinding(ActivityScope::class, boundType = BarcodeBitmapGenerator::class)
class BarcodeBitmapGeneratorImpl : BarcodeBitmapGenerator
