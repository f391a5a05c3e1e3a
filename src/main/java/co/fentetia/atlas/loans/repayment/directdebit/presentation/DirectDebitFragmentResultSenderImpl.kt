/*
 * Anvil binds this class as DirectDebitFragmentResultSender in ActivityScope. Results go out
 * through the injected FragmentManager's fragment result API, so the sender and the receiver share
 * only the two key constants.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation

import androidx.fragment.app.FragmentManager
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import androidx.core.os.bundleOf

@ContributesBinding(ActivityScope::class, boundType = DirectDebitFragmentResultSender::class)
class DirectDebitFragmentResultSenderImpl @Inject constructor(
    private val fragmentManager: FragmentManager
) : DirectDebitFragmentResultSender {
    /**
     * Result is Serializable, so bundleOf can store it. FragmentManager keeps only the latest
     * result for REQUEST_KEY until a listener for that key consumes it.
     */
    override fun sendResult(result: DirectDebitFragmentResultSender.Result) {
        // The result goes under RESULT_KEY, to the listener of REQUEST_KEY.
        fragmentManager.setFragmentResult(
            DirectDebitFragmentResultSender.REQUEST_KEY,
            bundleOf(DirectDebitFragmentResultSender.RESULT_KEY to result)
        )
    }
}
