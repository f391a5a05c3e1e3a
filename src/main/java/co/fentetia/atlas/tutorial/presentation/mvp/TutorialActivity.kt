package co.fentetia.atlas.tutorial.presentation.mvp

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.atlas.android.core.markup.KnownLinkClickListener
import co.fentetia.atlas.android.core.markup.MarkupParserContract.SpanType
import co.fentetia.atlas.android.core.markup.MarkupSpanHandler
import co.fentetia.atlas.android.core.markup.UnknownLinkClickListener
import co.fentetia.atlas.android.core.presentation.activities.TalaBaseActivity
import co.fentetia.atlas.loans.repayment.howtorepay.presentation.HowToRepayActivity
import co.fentetia.atlas.tutorial.presentation.dagger.TutorialComponent
import co.fentetia.dagger.bindingsOf
import co.fentetia.view.extension.applyStyle
import mx.com.tala.R

abstract class TutorialActivity : TalaBaseActivity(),
    MarkupSpanHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so injected members are set before the base class's
        // onCreate runs.
        bindingsOf(this, TutorialComponent.ParentBindings::class.java)
            .factory()
            .create(this, this)
            .inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutorial)
        // The !! throws if the layout has no view with this id.
        findViewById<RecyclerView>(R.id.how_tala_works_recycler_view)!!.applyStyle()
    }

    /**
     * Final, so subclasses cannot replace this setup. A new adapter is built on every start.
     */
    final override fun onStart() {
        super.onStart()
        val howTalaWorksRecyclerView =
            findViewById<RecyclerView>(R.id.how_tala_works_recycler_view) ?: return
        howTalaWorksRecyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(this)
        howTalaWorksRecyclerView.layoutManager = layoutManager
        howTalaWorksRecyclerView.adapter =
            TutorialAdapter((this as HowToRepayActivity).tutorialItemList, object : KnownLinkClickListener, UnknownLinkClickListener {
                override fun onKnownLinkClicked(spanType: SpanType) {
                    this@TutorialActivity::class.java
                }

                override fun onUnknownLinkClicked(spanType: SpanType?) {
                    this@TutorialActivity::class.java
                }
            }, this)
    }
}
