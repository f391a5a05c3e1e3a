/*
 * Builds BarcodeData from an id and a width. On every call it reads the black and white colours
 * and the height from the injected Context's resources rather than caching them.
 */
package co.fentetia.common.payments.instruction.presentation.provider

import android.content.Context
import co.fentetia.common.payments.instruction.domain.models.BarcodeData

import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject
import mx.com.tala.R

/**
 * Anvil binds this class as the BarcodeDataProvider in AppScope, so injection points that ask for
 * the interface receive this implementation.
 */
@ContributesBinding(scope = AppScope::class, boundType = BarcodeDataProvider::class)
class BarcodeDataProviderImpl @Inject constructor(
    private val context: Context,
) : BarcodeDataProvider {
    /** Black bars on white, as wide as asked, with a twelve-step height from resources. */
    override fun provideBarcodeData(barcodeId: String, barcodeWidth: Int) = BarcodeData(
        barcodeId,
        context.getColor(R.color.black),
        context.getColor(R.color.white),
        barcodeWidth,
        context.resources.getDimensionPixelSize(R.dimen.padding_twelve),
    )
}
