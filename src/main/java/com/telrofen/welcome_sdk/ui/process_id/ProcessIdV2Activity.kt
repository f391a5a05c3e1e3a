/*
 * Runs the ID-processing step as a Compose screen that the user cannot close, and starts
 * processing as soon as its content is first composed. A lazily built view model gets its
 * dependencies from Koin, the ID category from the launch intent, a no-network handler that
 * retries processing, and a callback that finishes the screen. When a launched activity returns,
 * the result is published only on RESULT_OK, and the screen finishes in every case.
 */
package com.telrofen.welcome_sdk.ui.process_id

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.ProcessId
import com.telrofen.welcome_sdk.ui.BaseActivity

internal class ProcessIdV2Activity : BaseActivity() {

    override val screenName = ScreenName.ID_PROCESS
    override val module = Modules.PROCESS_ID
    override val isScreenCloseable: Boolean
        get() = false

    /**
     * Reads the extra that start writes; when the extra is absent, the nullable cast gives null.
     */
    private val idCategory by lazy {
        intent.getSerializableExtra(EXTRA_ID_CATEGORY)
            .let { it as IdCategory? }
    }

    /**
     * The retry lambda reads viewModel through this lazy delegate, so it calls the same instance
     * once construction has finished.
     */
    private val viewModel: ProcessIdViewModel by lazy {
        // Dependencies are resolved from Koin in this order: welcome API first, then the repository.
        ProcessIdViewModel(
            welcomeApi = getKoin().get<IncodeWelcome>(),
            welcomeRepository = getKoin().get<IncodeWelcomeRepository>(),
            idCategory = idCategory,
            showNoNetworkMsg = { showNoNetworkMessage { viewModel.processId() } },
            goToNextScreen = { finish() }
        )
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)

        setContent {
            IncodeTheme.IncodeComposeTheme {
                // The Unit key runs processing only on the first composition, not again on
                // recomposition.
                LaunchedEffect(Unit) {
                    viewModel.processId()
                }
                processIdContent(processIdV2Activity = this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results skip publishing, but the next line still finishes the
        // screen.
        if (resultCode == RESULT_OK) {
            viewModel.publishResult()
        }
        finish()
    }

    override fun closeScreen() {
        finish()
    }

    companion object {

        private const val EXTRA_ID_CATEGORY = "extraIdCategory"

        @JvmStatic
        fun start(context: Context, processId: ProcessId) {
            val intent = Intent(context, ProcessIdV2Activity::class.java)
            // Written under the same key that idCategory reads back.
            intent.putExtra(EXTRA_ID_CATEGORY, processId.idCategory)
            context.startActivity(intent)
        }
    }
}
