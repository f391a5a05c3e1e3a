/*
 * Entry activity for deep links: it injects its dependencies, sets its layout, always runs the
 * install-link consumer, and only when the intent carries a URI parses it and hands the result to
 * the view model. createIntent builds that intent with an optional URI.
 */
package co.fentetia.legacy.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import co.fentetia.legacy.app.LayoutIds
import co.fentetia.legacy.dagger.components.DeepLinkComponent
import com.fentetia.deeplinking.DeepLinkParser
import com.fentetia.deeplinking.DeepLinkViewModel
import javax.inject.Inject

class DeepLinkActivity : AppCompatActivity() {

    @Inject lateinit var talaInstallLinkConsumer: InstructionsView

    @Inject lateinit var factory: ViewModelProvider.Factory
    /**
     * Created lazily on first access from the injected factory, so it must not be touched before
     * injection.
     */
    private val viewModel: DeepLinkViewModel by viewModels { factory }

    private fun injectDependencies() {
        DeepLinkComponent.create(this).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so factory is set before anything can request the
        // view model.
        injectDependencies()
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activityDeepLink)

        talaInstallLinkConsumer.consumeInstallLink()
        intent.data?.let { data ->
            viewModel.handleDeepLink(DeepLinkParser.parse(data))
        }
    }

    companion object {

        /**
         * uri may be null; the activity then only runs consumeInstallLink.
         */
        fun createIntent(context: Context, uri: Uri?): Intent {
            val intent = Intent(context, DeepLinkActivity::class.java)
            intent.data = uri
            return intent
        }
    }
}
