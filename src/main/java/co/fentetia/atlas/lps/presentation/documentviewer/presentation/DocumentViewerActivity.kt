/*
 * Hosts the PDF document viewer. Dependencies are injected from a per-activity component, and the
 * required "content" extra is read as a DocumentContent.PdfBrowsable. A Compose NavHost is then
 * built inside the inflated layout's composeView. The browsable content becomes the start route,
 * and documentViewerNavGraph receives the view-model factory, the PDF bitmap extractor, an error
 * callback routed to actionableErrorNavigator and this activity's finish.
 */
package co.fentetia.atlas.lps.presentation.documentviewer.presentation

import android.os.Bundle
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import co.fentetia.atlas.lps.presentation.documentviewer.di.DocumentViewerComponent
import co.fentetia.atlas.lps.presentation.documentviewer.presentation.navigation.DocumentViewerRoute
import co.fentetia.atlas.lps.presentation.documentviewer.presentation.navigation.documentViewerNavGraph
import co.fentetia.atlas.lps.presentation.domain.model.DocumentContent
import co.fentetia.atlas.lps.presentation.impl.databinding.ActivityComposableWithActionableErrorBinding
import co.fentetia.atlas.utilities.PdfBitmapExtractorImpl
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.viewmodels.ViewModelFactoryWithSavedStateHandleImpl
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.dagger.findBindings
import co.fentetia.m3.theme.TalaTheme
import javax.inject.Inject
import androidx.appcompat.app.AppCompatActivity
import ls.b_2

class DocumentViewerActivity : AppCompatActivity() {
    /**
     * These injected fields are filled by inject(this) at the start of onCreate, and reading them
     * before that throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactoryWithSavedStateHandleImpl
    @Inject lateinit var actionableErrorNavigator: ActionableErrorNavigator
    @Inject lateinit var pdfBitmapExtractor: PdfBitmapExtractorImpl
    lateinit var binding: ActivityComposableWithActionableErrorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Builds the component from the activity, passed twice, and its lifecycle, then injects.
        // This runs before super.onCreate, so every injected field is set before any superclass
        // work.
        findBindings(this, DocumentViewerComponent.ParentBindings::class.java)
            .documentViewerComponentFactory()
            .create(this, this, lifecycle)
            .inject(this)
        super.onCreate(savedInstanceState)
        ExtraDataProvider.withRequiredExtras(this, arrayOf("content")) {
            binding = ActivityComposableWithActionableErrorBinding.inflate(layoutInflater)
            setContentView(binding.root)
            val serializable = b_2.G(it, "content", DocumentContent.PdfBrowsable::class.java)
                ?: throw IllegalArgumentException("Required key -> \"content\" not found in bundle")
            val browsable = serializable as DocumentContent.PdfBrowsable
            binding.composeView.apply {
                // Disposes the composition when the view tree's lifecycle owner is destroyed, not
                // when the view detaches from the window.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    TalaTheme {
                        val navController = rememberNavController()
                        // Remembered with the activity as key, so one lambda instance survives
                        // recompositions. Each call forwards the error and the reload and close
                        // callbacks to actionableErrorNavigator.
                        val onActionableError: (Throwable?, () -> Unit, () -> Unit) -> Unit =
                            remember(this@DocumentViewerActivity) {
                                { e, reloadAction, closeAction ->
                                    actionableErrorNavigator.handleExceptionOrShowOops(e, reloadAction, closeAction)
                                }
                            }
                        // The builder is remembered on the activity and onActionableError. Both
                        // keys stay stable, so recompositions hand NavHost the same graph builder.
                        NavHost(
                            navController = navController,
                            startDestination = DocumentViewerRoute(browsable),
                            builder = remember<NavGraphBuilder.() -> Unit>(this@DocumentViewerActivity, onActionableError) {
                                {
                                    // finish is passed as a bound reference, so the graph's close
                                    // action ends this activity.
                                    documentViewerNavGraph(
                                        viewModelFactory,
                                        pdfBitmapExtractor,
                                        onActionableError,
                                        this@DocumentViewerActivity::finish,
                                    )
                                }
                            },
                        )
                    }
                }
            }
        }
    }

    companion object
}
