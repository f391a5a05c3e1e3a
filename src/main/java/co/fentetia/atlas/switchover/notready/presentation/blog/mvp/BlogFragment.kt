/*
 * Shows a blog page in a WebView: each value from the view model's blogUri drives a page load,
 * back presses walk the WebView's history, and a progress dialog opens and closes on MVP requests.
 * Injection runs in onAttach, before the factory-backed view model is first read, and the binding
 * exists only from onViewCreated until onDestroyView. On a fresh start the view model is started;
 * after recreation the WebView restores its saved state instead.
 */
package co.fentetia.atlas.switchover.notready.presentation.blog.mvp

import databinding.FragmentBlogBinding
import injection.BlogInjector
import backpress.BackPressHandler
import resources.R
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.presentation.mvp.MvpView
import javax.inject.Inject

internal class BlogFragment : Fragment(R.layout.fragment_blog), MvpView, BackPressHandler {

    private var _binding: FragmentBlogBinding? = null
    /**
     * Throws if read outside the onViewCreated to onDestroyView window, so later callbacks must
     * not use it.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val viewModel: BaseConfirmDetailsViewModel by viewModels { factory }

    private val progressIndicator: TalaProgressDialogFragment by lazy {
        TalaProgressDialogFragment.newInstance()
    }

    override fun onAttach(context: Context) {
        // Sets factory before viewModels can read it, which happens on first access of the view
        // model.
        injectDependencies()
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the destroyed view be freed while the fragment instance
        // lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        createBinding()

        observeViewModel()

        if (savedInstanceState == null) {
            setupWebView()
            viewModel.start()
        } else {
            // A recreated WebView needs its settings and client again before restoring.
            setupWebView()
            binding.webView.restoreState(savedInstanceState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Reads _binding because state may be saved when no view exists, where binding would
        // throw.
        _binding?.webView?.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(): WebView {
        val webView = binding.webView
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = BlogWebViewClient(this)
        return webView
    }

    override fun handleBackPress(): Boolean {
        return with(binding) {
            when {
                // Returns true when going back a page consumed the press; false leaves the press
                // to the caller.
                webView.canGoBack() -> {
                    webView.goBack()
                    true
                }
                else -> false
            }
        }
    }

    override fun showProgressIndicator() {
        progressIndicator.show(childFragmentManager, null)
    }

    override fun dismissProgressIndicator() {
        progressIndicator.dismiss()
    }

    private fun injectDependencies() {
        BlogInjector
            .component(requireActivity())
            .inject(this)
    }

    private fun observeViewModel() {
        observe(viewLifecycleOwner, viewModel.blogUri) { blogUri: Uri ->
            loadWebPage(blogUri)
        }
    }

    private fun loadWebPage(blogUri: Uri) {
        binding.webView.loadUrl(blogUri.toString())
    }

    private fun createBinding() {
        _binding = FragmentBlogBinding.bind(requireView())
    }

    companion object {

        fun createInstance() : BlogFragment {
            return BlogFragment()
        }

    }
}
