/*
 * Shows the declined dialog for a rejected status on the injected activity's support fragment
 * manager. Anvil binds it as DeclinedPopupDisplayer in the activity scope.
 */
package co.fentetia.atlas.lps.presentation.declined

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class, boundType = DeclinedPopupDisplayer::class)
class RealDeclinedPopupDisplayer @Inject constructor(
    private val fragmentActivity: FragmentActivity
) : DeclinedPopupDisplayer {

    override fun show(status: AccountStatus.Rejected) {
        // bundleOf throws for values it cannot store, so the status must be Parcelable,
        // Serializable or another bundle-supported type. The dialog's simple class name serves as
        // the fragment tag.
        DeclinedDialog().apply { arguments = bundleOf("KEY_REJECTED_STATUS" to status) }
            .show(fragmentActivity.supportFragmentManager, DeclinedDialog::class.java.simpleName)
    }
}
