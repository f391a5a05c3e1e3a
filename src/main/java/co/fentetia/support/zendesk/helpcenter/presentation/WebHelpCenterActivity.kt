/*
 * Shows a help-center web page in a WebView and hands navigation decisions to
 * WebHelpCenterViewModel. onCreate reads the config and URL extras, builds the DI component with
 * that config to inject the ViewModel factory, and only then creates the ViewModel and sets up the
 * WebView. Link clicks go to handleUrl, and menu actions go to the ViewModel. Back presses walk
 * the WebView history first. The tickets menu icon is captured in onPrepareOptionsMenu, and its
 * badge follows badgeVisibility.
 */
package co.fentetia.support.zendesk.helpcenter.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeFinishEvents
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.common.utilities.webview.FilePickerWebChromeClient
import co.fentetia.dagger.findBindings
import co.fentetia.support.presentation.requestconfiguration.SupportRequestConfiguration
import co.fentetia.support.zendesk.dagger.helpcenter.HelpCenterActivityComponent
import co.fentetia.support.zendesk.databinding.ActivityHelpCenterBinding
import co.fentetia.support.zendesk.helpcenter.menu.ticketsicon.presentation.SupportTicketsIconView
import co.fentetia.view.extension.applyInsets
import javax.inject.Inject
import mx.com.tala.R

class WebHelpCenterActivity : AppCompatActivity() {


    /**
     * Stays null until onPrepareOptionsMenu runs, so badge emissions that arrive earlier change
     * nothing.
     */
    private var ticketsIcon: SupportTicketsIconView? = null

    private lateinit var helpCenterUrl : String

    private lateinit var binding: ActivityHelpCenterBinding

    private lateinit var viewModel: WebHelpCenterViewModel

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val webChromeClient: FilePickerWebChromeClient by lazy {
        FilePickerWebChromeClient(this)
    }

    /**
     * Calling super first and then overridePendingTransition replaces the exit animation. Zero for
     * the enter animation means the revealed screen does not animate.
     */
    override fun finish() {
        super.finish()
        if (intent.getBooleanExtra(EXTRA_USE_SLIDE_ANIMATION, false)) {
            overridePendingTransition(0, R.anim.slide_out_top)
        }
    }

    companion object {
        private const val EXTRA_CONFIG = "config"

        private const val EXTRA_HELP_CENTER_URL = "url"

        private const val EXTRA_USE_SLIDE_ANIMATION = "use_slide_animation"

        /**
         * The keys are private, so this is the way to build an intent the activity accepts. The
         * config is read back with getSerializable.
         */
        fun createIntent(context: Context, config: SupportRequestConfiguration, url: String, useSlideAnimation: Boolean): Intent {
            return Intent(context, WebHelpCenterActivity::class.java).apply {
                putExtra(EXTRA_CONFIG, config)
                putExtra(EXTRA_HELP_CENTER_URL, url)
                putExtra(EXTRA_USE_SLIDE_ANIMATION, useSlideAnimation)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ExtraDataProvider.withRequiredExtras(this, EXTRA_CONFIG, EXTRA_HELP_CENTER_URL) { extras ->
            val config = extras.getSerializable(EXTRA_CONFIG) as SupportRequestConfiguration
            // If the URL extra holds null, the WebView is asked to load an empty string.
            helpCenterUrl = extras.getString(EXTRA_HELP_CENTER_URL) ?: ""
            // The component needs the config from the extras, so injection has to happen inside
            // this block.
            findBindings(this, HelpCenterActivityComponent.ParentBindings::class.java)
                .helpCenterActivityComponentFactory()
                .create(config, this)
                .inject(this)

            // Depends on the factory injected just above.
            viewModel = ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)[WebHelpCenterViewModel::class.java]
            super.onCreate(savedInstanceState)
            binding = ActivityHelpCenterBinding.inflate(layoutInflater)
            setContentView(binding.root)
            setSupportActionBar(binding.toolbar)
            // The toolbar was set as the action bar on the previous line, so the non-null
            // assertion holds. The up arrow is hidden, but onOptionsItemSelected still handles
            // android.R.id.home.
            supportActionBar!!.setDisplayHomeAsUpEnabled(false)
            binding.contentWebView.settings.javaScriptEnabled = true
            binding.contentWebView.settings.domStorageEnabled = true
            // Both clients are attached before loadUrl, so the page's link navigations go through
            // handleUrl from the start.
            binding.contentWebView.webViewClient = HelpCenterWebViewClient()
            binding.contentWebView.webChromeClient = webChromeClient
            binding.contentWebView.loadUrl(helpCenterUrl)

            // The tickets icon only exists once the options menu is prepared, so it is looked up on every emission
            observe(viewModel.badgeVisibility) { isVisible ->
                ticketsIcon?.let { ticketIconView ->
                    // A visible badge is the no-counter dot with no number. Hiding uses
                    // INVISIBLE, which keeps its layout space.
                    if (isVisible) {
                        ticketIconView.badgeOverlay.setCounter(null)
                    } else {
                        ticketIconView.badgeOverlay.hide()
                    }
                }
            }

            observeFinishEvents(this, viewModel)
            viewModel.loadHelpCenter()
            // When there is no WebView history, the callback disables itself before
            // re-dispatching. Otherwise onBackPressed would call it again in a loop, and the next
            // handler (normally finishing the activity) gets the press instead.
            onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (binding.contentWebView.canGoBack()) {
                        binding.contentWebView.goBack()
                    } else {
                        isEnabled = false
                        onBackPressedDispatcher.onBackPressed()
                    }
                }
            })
        }
        // When the extras block did not initialize binding, the framework still requires
        // super.onCreate. The insets are then skipped because there is no view.
        if (!::binding.isInitialized) {
            super.onCreate(savedInstanceState)
            return
        }
        binding.root.applyInsets()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_help_center, menu)
        return true
    }

    /**
     * Drops the pending file-chooser callback reference once the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        webChromeClient.filePathCallback = null
    }

    /**
     * Returning false for other ids leaves them to default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                viewModel.navigateUp()
                true
            }
            R.id.menu_item_my_tickets -> {
                viewModel.openMyTickets()
                true
            }
            else -> false
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val myTicketsMenuItem = menu.findItem(R.id.menu_item_my_tickets)
        // Assumes the item's action view is a SupportTicketsIconView. A click on a custom action
        // view does not reach onOptionsItemSelected by itself, so the listener forwards it.
        ticketsIcon = myTicketsMenuItem.actionView as SupportTicketsIconView
        ticketsIcon!!.setOnClickListener { onOptionsItemSelected(myTicketsMenuItem) }
        return super.onPrepareOptionsMenu(menu)
    }

    inner class HelpCenterWebViewClient: WebViewClient() {
        /**
         * Returning true stops the WebView from loading the URL. Returning false lets it load
         * normally.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url.toString()
            return viewModel.handleUrl(url)
        }
    }
}
