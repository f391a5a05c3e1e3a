/*
 * Reads the AllowEditing value from the bundle and creates the activity's Dagger component from
 * the parent bindings found for the activity. It then injects the activity's fields. It has to run
 * before the activity uses any injected member.
 */
package co.fentetia.atlas.loans.repayment.paymentamount.presentation

import android.os.Bundle
import co.fentetia.atlas.loans.repayment.common.presentation.model.AllowEditing
import co.fentetia.atlas.loans.repayment.paymentamount.presentation.dagger.PaymentAmountActivityComponent
import co.fentetia.dagger.findBindings
import androidx.core.os.BundleCompat

class InjectDependenciesBlock(
    private val activity: PaymentAmountActivity
) : (Bundle) -> Unit {
  override fun invoke(bundle: Bundle) {
    // A missing or wrongly typed "allow_editing" entry throws IllegalArgumentException, so no
    // component is created and nothing is injected.
    val allowEditing = BundleCompat.getParcelable(
        bundle,
        "allow_editing",
        AllowEditing::class.java
    ) ?: throw IllegalArgumentException("Allow Editing cannot be null")
    // The component factory is taken from the parent bindings of the activity
    findBindings(activity, PaymentAmountActivityComponent.ParentBindings::class.java)
        .paymentAmountActivityComponentFactory()
        .create(
            activity,
            allowEditing as AllowEditing,
            activity.supportFragmentManager,
            activity
        )
        .inject(activity)
  }
}
