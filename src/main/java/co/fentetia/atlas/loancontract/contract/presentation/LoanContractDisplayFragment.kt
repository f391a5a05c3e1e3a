/*
 * Shows the contract in a WebView and lets the user accept it. In onAttach the fragment injects
 * itself and obtains its view model. In onCreateView it inflates the binding and starts observing
 * the contract URL. In onActivityCreated it configures the WebView and asks the view model to load
 * the contract, passing the activity as the state listener. Each URL the view model publishes is
 * loaded into the WebView. The continue button and back requests go to the view model, which
 * decides how the flow moves on.
 */
package co.fentetia.atlas.loancontract.contract.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.dagger.findBindings
import databinding.LoanContractDisplayBinding
import di.LoanContractComponent
import javax.inject.Inject

internal class LoanContractDisplayFragment : LoanContractFragment() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private var binding: LoanContractDisplayBinding? = null

    lateinit var viewModel: LoanContractDisplayViewModel

    companion object {
        /**
         * The URL is kept in the arguments Bundle, which the fragment manager restores on
         * recreation.
         */
        fun newInstance(url: String): LoanContractDisplayFragment {
            val params = Bundle()
            params.putString("url", url)
            val fragment = LoanContractDisplayFragment()
            fragment.arguments = params
            return fragment
        }
    }

    /**
     * Valid only between onCreateView and onDestroyView; outside that window it throws a
     * NullPointerException.
     */
    private fun getBinding() = binding!!

    private fun getContractUrl(): String {
        return arguments?.getString("url") ?: throw IllegalArgumentException("LoanContractDisplayFragment is called with empty Url".toString())
    }

    private fun configureWebView() {
        with(getBinding()) {
            webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            webView.isScrollbarFadingEnabled = true
            // The client is given the view model, so page events from the WebView can reach it.
            webView.webViewClient = LoanContractWebViewClient(webView.context, viewModel)
            val webSettings = webView.settings
            // A wide viewport combined with overview mode fits the page width to the screen, while
            // every form of zoom is turned off.
            webSettings.useWideViewPort = true
            webSettings.builtInZoomControls = false
            webSettings.displayZoomControls = false
            webSettings.setSupportZoom(false)
            webSettings.loadWithOverviewMode = true
            webSettings.domStorageEnabled = true
        }
    }

    private fun observeLiveData() {
        // Registered in onCreateView, so each recreated view observes again with its newly
        // inflated binding.
        observe(viewModel.getContractUrl()) {
            displayContract(it)
        }
    }

    private fun displayContract(contractUrl: String) {
        getBinding().webView.loadUrl(contractUrl)
    }

    private fun onContinueClicked(view: View) {
        viewModel.acceptContract()
    }

    private fun bindListeners() {
        configureWebView()
        getBinding().continueButton.setOnClickListener { onContinueClicked(it) }
    }

    override fun onBackRequested() {
        viewModel.onBack()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindListeners()
        // Runs on every onActivityCreated, including after recreation. The listener is the
        // activity stored in onAttach.
        viewModel.loadContract(getContractUrl(), loanContractStateListener)
    }

    override fun onAttach(context: Context) {

        // Fails fast if the host is not a listener. LoanContractActivity implements it.
        require(context is LoanContractStateListener) { "LoanContractDisplayFragment cannot be attached to context that doesn'timplement LoanContractStateListener." }

        // Injection must come before the ViewModelProvider call, because that call needs the
        // injected factory.
        findBindings(LoanContractComponent::class.java).inject(this)
        viewModel = ViewModelProvider(this, factory).get(LoanContractDisplayViewModel::class.java)

        super.onAttach(context)
        loanContractStateListener = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LoanContractDisplayBinding.inflate(inflater, container, false)
        observeLiveData()
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference releases the view while the fragment stays on the back stack.
        // getBinding throws until the next onCreateView.
        binding = null
    }
}
