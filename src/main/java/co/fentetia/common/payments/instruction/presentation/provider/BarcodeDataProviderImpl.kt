package co.fentetia.common.payments.instruction.presentation.provider

import android.content.Context

import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Anvil binds this class as BarcodeDataProvider in AppScope, so injecting the interface yields
 * this class.
 */
@ContributesBinding(scope = AppScope::class, boundType = BarcodeDataProvider::class)
class BarcodeDataProviderImpl @Inject constructor(
    private val context: Context,
) : BarcodeDataProvider
