/*
 * Fulfils the file fetch by handing the file name and type straight to the invoice repository,
 * adding no checks or mapping of its own.
 */
package co.fentetia.atlas.invoice.core.domain

import co.fentetia.atlas.invoice.core.data.InvoiceRepo
import co.fentetia.common.utils.files.FileCreator
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class, boundType = GetFileFromDssUseCase::class)
class GetFileFromDssUseCaseImpl @Inject constructor(
    val invoiceRepo: InvoiceRepo,
) : GetFileFromDssUseCase {

    /**
     * The return type is inferred from the repository call, and any Result it gives, success or
     * failure, is passed on unchanged.
     */
    override suspend fun execute(url: String, fileType: FileCreator.FileType) =
        invoiceRepo.getFileFromDss(url, fileType)
}
