package co.fentetia.legacy

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.legacy.adapter.tutorial.TutorialAdapter
import co.fentetia.legacy.app.R
import co.fentetia.legacy.base.BaseActivity
import co.fentetia.legacy.markup.TalaMarkupLinksProcessor
import co.fentetia.legacy.model.TutorialItem

/**
 * The older platform's tutorial screen (no file held it; written from its subclass's calls): a list of the tutorial's
 * items (title, numbered steps, button bar, footer) that the subclass hands to [showTutorialItems]; the button bar's and
 * footer's clicks come to the [TutorialAdapter.ClicksListener] members, which do nothing unless the subclass overrides them.
 */
abstract class TutorialActivity : BaseActivity(), TutorialAdapter.ClicksListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_legacy_tutorial)
        findViewById<RecyclerView>(R.id.legacy_tutorial_list)!!.layoutManager = LinearLayoutManager(this)
    }

    /** The step number's text, formatted with the step's position and the count of steps. */
    @StringRes
    open fun numberTextRes(): Int = R.string.legacydoc_tutorial_step_number

    fun showTutorialItems(items: List<TutorialItem>) {
        findViewById<RecyclerView>(R.id.legacy_tutorial_list)!!.adapter = object : TutorialAdapter(items, this) {
            override val stepLayoutId = R.layout.legacy_tutorial_step_item
            override val titleLayoutId = R.layout.legacy_tutorial_title_item
            override val footerLayoutId = R.layout.legacy_tutorial_footer_item
            override val buttonLayoutId = R.layout.legacy_tutorial_button_bar_item
        }
    }

    override fun onPrimaryButtonClick() {}

    override fun onSecondaryButtonClick() {}

    override fun onBackupButtonClick() {}

    override fun onFooterImageClick() {}

    override fun onLinkProcessed(spanType: TalaMarkupLinksProcessor.SpanType) {}

    override fun onLinkNotProcessed(linkTarget: String, type: TalaMarkupLinksProcessor.SpanType?) {}
}
