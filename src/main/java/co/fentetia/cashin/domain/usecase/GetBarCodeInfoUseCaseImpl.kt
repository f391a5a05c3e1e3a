/*
 * Builds a BarcodeInfo from barcode data by awaiting the injected generator's Rx bitmap inside a
 * coroutine. A non-null bitmap is paired with a spaced-out copy of the text. A null result gives
 * WithoutBarcode. Anvil binds it in ActivityScope.
 */
package co.fentetia.cashin.domain.usecase

import co.fentetia.common.payments.instruction.domain.models.BarcodeData
import co.fentetia.common.payments.instruction.presentation.utils.BarcodeBitmapGenerator
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx2.await

@ContributesBinding(ActivityScope::class)
class GetBarCodeInfoUseCaseImpl @Inject constructor(
    private val barcodeBitmapGenerator: BarcodeBitmapGenerator
) : GetBarCodeInfoUseCase {

    override suspend fun get(
        barcodeData: BarcodeData
    ): BarcodeInfo = coroutineScope {
        // For example, "12-34" loses its hyphens and each character is joined with single spaces,
        // giving "1 2 3 4".
        barcodeBitmapGenerator.generateCBarCodeBitmap(barcodeData).await()
            ?.let { bitmap ->
                BarcodeInfo.WithBarcode(
                    barcodeId = barcodeData.text
                        .replace("-", "").toCharArray().joinToString(" "),
                    barcodeImage = bitmap,
                )
            }
            ?: BarcodeInfo.WithoutBarcode
    }
}
