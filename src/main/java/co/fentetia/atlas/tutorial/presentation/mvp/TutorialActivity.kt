/*
 * Abstract screen that shows a tutorial as a vertical list whose items and supported link span
 * types come from a subclass. Creation injects the activity through a component built from the
 * parent bindings, then inflates the layout and applies insets to the list. Each start then gives
 * the list a linear layout manager and a fresh TutorialAdapter built from getTutorialItems(), an
 * inline link listener and this activity.
 */
package co.fentetia.atlas.tutorial.presentation.mvp

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.atlas.android.core.markup.KnownLinkClickListener
import co.fentetia.atlas.android.core.markup.MarkupParserContract.SpanType
import co.fentetia.atlas.android.core.markup.MarkupSpanHandler
import co.fentetia.atlas.android.core.markup.UnknownLinkClickListener
import co.fentetia.atlas.android.core.presentation.activities.TalaBaseActivity
import co.fentetia.atlas.tutorial.presentation.dagger.TutorialComponent
import co.fentetia.atlas.tutorial.presentation.model.TutorialItem
import co.fentetia.dagger.bindings
import co.fentetia.view.extension.applyInsets
import mx.com.tala.R

abstract class TutorialActivity : TalaBaseActivity(),
    MarkupSpanHandler {

    /** The items that the list shows, in order. */
    abstract fun getTutorialItems(): List<TutorialItem>

    /** Whether the tutorial's markup handles links of this span type. */
    abstract fun supportsSpanType(spanType: SpanType): Boolean

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected members are already set when the base
        // activity's own onCreate runs.
        bindings(this, TutorialComponent.ParentBindings::class.java)
            .tutorialComponentFactory()
            .createComponent(this, this)
            .inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutorial)
        findViewById<RecyclerView>(R.id.how_tala_works_recycler_view)!!.applyInsets()
    }

    /**
     * This is final, so subclasses cannot change how the list is wired. It runs on every start, so
     * each return to the foreground builds a new adapter and calls getTutorialItems again.
     */
    final override fun onStart() {
        super.onStart()
        val howTalaWorksRecyclerView =
            findViewById<RecyclerView>(R.id.how_tala_works_recycler_view) ?: return
        howTalaWorksRecyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(this)
        howTalaWorksRecyclerView.layoutManager = layoutManager
        howTalaWorksRecyclerView.adapter =
            TutorialAdapter(getTutorialItems(), object : KnownLinkClickListener, UnknownLinkClickListener {
                override fun onLinkClick(spanType: SpanType) {
                    this@TutorialActivity::class.java
                }

                override fun onUnknownSpanClick(type: SpanType?) {
                    this@TutorialActivity::class.java
                }
            }, this)
    }
}
