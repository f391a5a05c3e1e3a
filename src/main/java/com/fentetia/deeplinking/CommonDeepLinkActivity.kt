/*
 * Activity that takes VIEW intents and passes their URI to a view model. onCreate injects the
 * factory, watches the view model's finish event, then sends the launching intent through
 * onNewIntent, so the first intent and any later one follow the same path.
 */
package com.fentetia.deeplinking

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import base.DependencyProvider
import co.fentetia.common.mvvm.ext.observeInActivity
import co.fentetia.dagger.findBindings
import deeplink.DeepLinkViewModelBase
import deeplink.LambdaAdapter
import javax.inject.Inject

@SuppressLint("CustomSplashScreen")
class CommonDeepLinkActivity: DependencyProvider() {
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val viewModel: DeepLinkViewModelBase by viewModels { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first, because the lazy viewModels delegate reads factory when
        // viewModel is first used.
        findBindings<LambdaAdapter>().deepLinkComponentFactory().create(this).inject(this)
        super.onCreate(savedInstanceState)
        // Close this activity once the view model signals that the deep link was handled
        observeInActivity(viewModel.finishEvent()) {
            finish()
        }
        onNewIntent(intent)
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val deepLinkViewModel = viewModel
        // Any other action throws IllegalArgumentException naming the action and the URI.
        require("android.intent.action.VIEW" == intent.action) { "Expected action to be 'android.intent.action.VIEW' but was '${intent.action}'. Uri was '${intent.data}'" }
        // A VIEW intent without data also throws, so the view model never gets a null URI.
        val data: Uri = intent.data ?: throw IllegalArgumentException("No deep link URI provided")
        deepLinkViewModel.handleDeepLink(data)
    }

}
