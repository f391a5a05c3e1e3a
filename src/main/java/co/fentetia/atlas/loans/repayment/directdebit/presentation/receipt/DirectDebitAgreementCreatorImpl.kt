/*
 * Holds the FileCreator and Activity used by the createAgreementFile extension, and is bound by
 * Anvil as DirectDebitAgreementCreator in ActivityScope. Both fields are internal so that
 * extensions in the same module can reach them.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.receipt

import android.app.Activity
import co.fentetia.common.utils.files.FileCreator
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
  scope = ActivityScope::class,
  boundType = DirectDebitAgreementCreator::class,
)
class DirectDebitAgreementCreatorImpl(
  internal val fileCreator: FileCreator,
  internal val activity: Activity
): DirectDebitAgreementCreator {
  companion object
}
