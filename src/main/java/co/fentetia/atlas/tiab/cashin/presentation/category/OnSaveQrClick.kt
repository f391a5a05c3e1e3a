package co.fentetia.atlas.tiab.cashin.presentation.category

import android.graphics.Bitmap

import co.fentetia.atlas.tiab.cashin.presentation.category.CashInCategoryListViewModel.Effect
import co.fentetia.domain.SaveOrShareBitmapUseCase

internal class OnSaveQrClick(
    private val impl: CashInCategoryListViewModelImpl,
    private val bitmap: Bitmap
) {

    /**
     * Saves or shares the QR code bitmap through [SaveOrShareBitmapUseCase].
     *
     * - If it was saved, it sends a [Effect.QrCodeSaved] side effect and logs the success.
     * - If a share URI was created, it sends a [Effect.QrCodeShareUriCreated] with that URI.
     * - If it fails, it sends a [Effect.SaveQrCodeFailed] to inform the user of the error.
     */
    suspend operator fun invoke() {
        when (val result = impl.saveOrShareBitmapUseCase.saveBitmap(bitmap = bitmap)) {
            is SaveOrShareBitmapUseCase.Result.Saved -> {
                impl.sendEffect(effect = Effect.QrCodeSaved)
                // Success is logged only here, after the effect is sent; the share and failure
                // branches log nothing.
                impl.analyticsLogger.logSaveQrCodeSuccess()
            }

            is SaveOrShareBitmapUseCase.Result.ShareUriCreated -> {
                // The URI reaches the UI only through this effect; nothing is logged.
                impl.sendEffect(
                    effect = Effect.QrCodeShareUriCreated(
                        uri = result.uri
                    )
                )
            }

            is SaveOrShareBitmapUseCase.Result.Failure -> {
                impl.sendEffect(effect = Effect.SaveQrCodeFailed)
            }
        }
    }
}
