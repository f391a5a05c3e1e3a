package co.fentetia.atlas.loans.repayment.directdebit.presentation

import androidx.fragment.app.FragmentManager
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import m3.M

/**
 * Anvil binds this class as DirectDebitFragmentResultSender in ActivityScope.
 */
@ContributesBinding(ActivityScope::class, boundType = DirectDebitFragmentResultSender::class)
class DirectDebitFragmentResultSenderImpl @Inject constructor(
    private val fragmentManager: FragmentManager
) : DirectDebitFragmentResultSender {
    fun sendResult(result: DirectDebitFragmentResultSender.Result) {
        // The result goes under RESULT_KEY, with REQUEST_KEY passed alongside it.
        fragmentManager.j0(
            M(DirectDebitFragmentResultSender.RESULT_KEY to result),
            DirectDebitFragmentResultSender.REQUEST_KEY
        )
    }
}
