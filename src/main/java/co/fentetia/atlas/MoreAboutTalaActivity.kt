/*
 * Tutorial screen with an empty item list that accepts every markup span type, because
 * supportsSpanType returns true for any input.
 */
package co.fentetia.atlas

import co.fentetia.atlas.android.core.markup.MarkupParserContract
import co.fentetia.atlas.tutorial.presentation.model.TutorialItem
import co.fentetia.atlas.tutorial.presentation.mvp.TutorialActivity

internal class MoreAboutTalaActivity : TutorialActivity() {

    //region TutorialBaseActivity
    override fun getTutorialItems(): List<TutorialItem> = arrayListOf()
    override fun supportsSpanType(spanType: MarkupParserContract.SpanType) = true
    //endregion

    companion object
}
