/*
 * Bound as DocumentViewerNavigator in activity scope, this starts DocumentViewerActivity from the
 * injected activity and passes the PDF content as an extra, with no transition animation.
 */
package co.fentetia.atlas.lps.presentation.documentviewer.presentation

import android.app.Activity
import android.content.Intent
import co.fentetia.atlas.lps.presentation.domain.model.DocumentContent
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = DocumentViewerNavigator::class, scope = ActivityScope::class)
class DocumentViewerNavigatorImpl @Inject constructor(
    val activity: Activity,
) : DocumentViewerNavigator {
    override fun openDocument(content: DocumentContent.PdfBrowsable) {
        activity.startActivity(Intent(activity, DocumentViewerActivity::class.java).apply {
            // This key must match the "content" key that DocumentViewerActivity reads in onCreate.
            putExtra("content", content)
        })
        // Zero for both the enter and exit resources turns off the animation of the transition
        // just started.
        activity.overridePendingTransition(0, 0)
    }
}
