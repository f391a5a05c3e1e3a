package app.ui.datepicker

import android.content.SharedPreferences
import app.core2.tg_2
import calendar.CalendarState
import com.kizitonwose.calendar.compose.VisibleItemState
import com.kizitonwose.calendar.core.OutDateStyle
import graphics.LayerScope
import graphics.ReusableLayerScope
import handlers.HtmlElement
import `j$`.time.DayOfWeek
import `j$`.time.YearMonth
import java.io.File
import json.JsonSettings
import semantics.SemanticsReceiver
import textutil.TextUtils
import uistate.UiState
import util.CaseInsensitiveString
import util.MapEntry
import zendesk.core.ui.android.internal.xml.richtext.HtmlTagHandler

// One shared function object; kind selects which body runs.
class ValueMapper(@JvmField val kind: Int) : (Any?) -> Any? {
    constructor(factory: () -> Any?) : this(1)

    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                androidx.compose.ui.semantics.c_2.q(p0 as SemanticsReceiver, 4)
                return Unit
            }
            1 -> {
                (p0 as LayerScope as ReusableLayerScope).setAlpha(1.0f)
                return Unit
            }
            2 -> return HtmlTagHandler.Companion.a(p0 as HtmlElement)
            3 -> return p0
            4 -> return p0
            5 -> {
                (p0 as JsonSettings).let {
                    it.encodeDefaults = true
                    it.ignoreUnknownKeys = true
                    it.explicitNulls = false
                    it.isLenient = true
                }
                return Unit
            }
            6 -> return Unit
            7 -> return Unit
            8 -> return Unit
            9 -> return Unit
            10 -> return Unit
            11 -> return Unit
            12 -> return Unit
            13 -> return p0
            14 -> return p0
            15 -> return UiState()
            16 -> return Unit
            17 -> return Unit
            18 -> return p0
            19 -> {
                val entry = p0 as Map.Entry<*, *>
                return MapEntry(
                    (entry.key as CaseInsensitiveString).content,
                    entry.value,
                )
            }
            20 -> {
                val entry = p0 as Map.Entry<*, *>
                return MapEntry(
                    TextUtils.caseInsensitive(entry.key as String),
                    entry.value,
                )
            }
            21 -> return (p0 as CaseInsensitiveString).content
            22 -> return TextUtils.caseInsensitive(p0 as String)
            23 -> return p0
            24 -> return Unit
            25 -> {
                (p0 as SharedPreferences.Editor).clear()
                return Unit
            }
            26 -> return tg_2.a(p0 as File)
            27 -> return p0
            28 -> {
                val list = p0 as List<*>
                val startMonth = list[0] as YearMonth
                val endMonth = list[1] as YearMonth
                val firstVisibleMonth = list[2] as YearMonth
                val firstDayOfWeek = list[3] as DayOfWeek
                val outDateStyle = list[4] as OutDateStyle
                val firstVisibleIndex = list[5] as Int
                val firstVisibleOffset = list[6] as Int
                val visibleItemState = VisibleItemState(firstVisibleIndex, firstVisibleOffset)
                return CalendarState(
                    startMonth,
                    endMonth,
                    firstDayOfWeek,
                    firstVisibleMonth,
                    outDateStyle,
                    visibleItemState,
                )
            }
            else -> return p0
        }
    }
}
