/*
 * Builds a new DirectDebitAgreementCreatorImpl on every get() from the FileCreator and Activity
 * values it holds. The companion create() accepts FileCreatorImpl_Factory and an e_2<Activity> and
 * passes them to the constructor unchanged.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.receipt

import android.app.Activity
import co.fentetia.common.utils.files.FileCreator
import co.fentetia.common.utils.files.FileCreatorImpl_Factory
import ss.d_2
import ss.e_2
import ss.i_2

class DirectDebitAgreementCreatorImpl_Factory(
  private val fileCreatorProvider: i_2<out FileCreator>,
  private val activityProvider: i_2<Activity>,
) : d_2<DirectDebitAgreementCreatorImpl> {
  override fun get(): DirectDebitAgreementCreatorImpl = DirectDebitAgreementCreatorImpl(
        fileCreator = fileCreatorProvider.get(),
        activity = activityProvider.get(),
      )

  companion object {
    @JvmStatic
    fun create(
      fileCreator: FileCreatorImpl_Factory,
      activity: e_2<Activity>,
    ): DirectDebitAgreementCreatorImpl_Factory =
        DirectDebitAgreementCreatorImpl_Factory(
            fileCreatorProvider = fileCreator,
            activityProvider = activity,
        )
  }
}
