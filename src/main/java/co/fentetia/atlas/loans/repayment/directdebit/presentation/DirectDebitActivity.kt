/*
 * Hosts the direct debit navigation flow as a standalone screen. A caller starts it through
 * ResultContract, which puts an Input under the "input" extra. onCreate then points the nav host's
 * graph at the Input's start destination and listens for fragment results under the request key,
 * which StandardActivityFragmentResultListener handles. The caller reads the outcome back as a
 * Serializable Result stored under the "result" extra.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.navigation.fragment.NavHostFragment
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.view.extension.applyInsets
import kotlinx.parcelize.Parcelize
import mx.com.tala.R

class DirectDebitActivity : AppCompatActivity() {

    /**
     * The layout must be set first, because the nav host fragment that setNavigationInputData
     * looks up lives inside it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_direct_debit)
        this.findViewById<View>(R.id.main)?.applyInsets()
        this.setNavigationInputData()
        this.initResultListener()
    }

    private fun setNavigationInputData() {
        ExtraDataProvider.withExtras(this, arrayOf("input")) { bundle: Bundle ->
            val input = BundleCompat.getParcelable(bundle, "input", Input::class.java) ?: return@withExtras
            val fragment: NavHostFragment =
                supportFragmentManager.findFragmentById(R.id.direct_debit_nav_host_fragment)
                    as NavHostFragment
            val navController = fragment.navController
            val navGraph = navController.navInflater.inflate(R.navigation.nav_direct_debit)
            // The start destination is swapped in before setGraph, so the graph opens on the
            // caller's chosen screen with startDestinationArgs as its arguments.
            navGraph.setStartDestination(input.startDestination)
            navController.setGraph(
                navGraph,
                startDestinationArgs = input.startDestinationArgs,
            )
        }
    }

    private fun initResultListener() {
        supportFragmentManager.setFragmentResultListener(
            "dd_fragment_result_request_key",
            this,
            StandardActivityFragmentResultListener(this),
        )
    }

    companion object

    class ResultContract : ActivityResultContract<Input, DirectDebitFragmentResultSender.Result?>() {
        override fun createIntent(context: Context, input: Input): Intent {
            val intent = Intent(context, DirectDebitActivity::class.java)
            intent.putExtra("input", input)
            return intent
        }

        /**
         * Gives null when no intent comes back, and resultCode is not consulted.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): DirectDebitFragmentResultSender.Result? = intent?.let {
            IntentCompat.getSerializableExtra(it, "result", DirectDebitFragmentResultSender.Result::class.java)
        }

        companion object
    }

    @Parcelize
    data class Input(
        @IdRes val startDestination: Int,
        val startDestinationArgs: Bundle? = null,
    ) : Parcelable
}
