package co.fentetia.atlas

import co.fentetia.atlas.android.core.markup.MarkupParserContract
import co.fentetia.atlas.tutorial.presentation.model.TutorialItem

internal class MoreAboutTalaActivity : TutorialBaseActivity() {

    //region TutorialBaseActivity
    override fun getTutorialItems(): List<TutorialItem> = arrayListOf()
    /**
     * Returns true for every span type, so no span type is rejected.
     */
    override fun supportsSpanType(spanType: MarkupParserContract.SpanType) = true
    //endregion

    companion object
}
