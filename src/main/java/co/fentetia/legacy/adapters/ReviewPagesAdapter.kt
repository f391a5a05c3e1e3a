package co.fentetia.legacy.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.rebrand.style.UiStyle
import co.fentetia.legacy.survey.common.domain.model.SurveyPage
import mx.com.tala.R

/**
 * The older survey review's rows (no file held it; written from ReviewActivity's call): one row a page, each of the
 * page's questions with its answer (item_survey_review), as the newer review's ReviewAnswersAdapter lists them. The
 * answers are shown as given, so the screen's locale manager and style change nothing in them.
 */
class ReviewPagesAdapter(
    private val context: Context,
    private val pages: List<SurveyPage>,
    localeManager: LocaleManager,
    uiStyle: UiStyle
) : BaseAdapter() {

    override fun getCount() = pages.size

    override fun getItem(position: Int) = pages[position]

    override fun getItemId(position: Int) = pages[position].pageId.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val row = (convertView as? LinearLayout) ?: LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        row.removeAllViews()
        for (question in pages[position].questions) {
            val item = LayoutInflater.from(context).inflate(R.layout.item_survey_review, row, false)
            item.findViewById<TextView>(R.id.text_question)!!.text = question.label
            item.findViewById<TextView>(R.id.text_answer)!!.text = question.answer
            row.addView(item)
        }
        return row
    }
}
