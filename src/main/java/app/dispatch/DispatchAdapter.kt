package app.dispatch

import android.graphics.drawable.AnimatedImageDrawable
import android.os.Build
import androidx.appcompat.widget.c4_2
import co.fentetia.atlas.lps.cards.lpscard.LpsDisbursementCardFactory
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.views.slider.DiscreteSlider
import com.google.android.gms.tasks.Task
import com.google.android.material.textfield.x_2
import com.google.firebase.messaging.r_2
import com.telrofen.welcome_sdk.commons.calmelia.CalmeliaManager
import com.telrofen.welcome_sdk.commons.utils.ab_2
import com.telrofen.welcome_sdk.commons.utils.aj
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import config.AdapterConfig
import functional.ValueConsumer
import functional.ValuePredicate
import handlers.Handler
import `j$`.util.stream.IntStream
import `j$`.util.stream.`IntStream$VivifiedWrapper`
import java.io.ByteArrayOutputStream
import java.io.IOException
import mappers.Mapper
import payload.EventPayload
import result.ResultEvent
import result.ResultEventListener
import streams.Emitter
import streams.EmitterSource
import support.Callback

/**
 * Shared implementation of several callback interfaces; [type] selects which
 * behaviour the callbacks perform.
 */
class DispatchAdapter(@JvmField val type: Int) : Callback, ResultEventListener, LpsDisbursementCardFactory,
    DiscreteSlider.SliderValueFormatter, x_2, Handler, Mapper, EmitterSource,
    ValueConsumer, ValuePredicate {

    constructor(config: AdapterConfig) : this(6)

    override fun onResult(result: Any) {
        result as ResultEvent
    }

    override fun accept(t: Any?) {
        when (type) {
            26 -> ab_2.b(t)
            28 -> IncodeWelcomeRepository.p0(t as Throwable)
            else -> com.telrofen.welcome_sdk.data.local.t_2.g(t as Throwable)
        }
    }

    override fun apply(t: Any?): Any? {
        when (type) {
            5 -> {
                t as List<*>?
                return null
            }
            else -> {
                val message = t as EventPayload
                val encoder: c4_2 = r_2.a

                val byteArrayOutputStream = ByteArrayOutputStream()
                try {
                    encoder.q(message, byteArrayOutputStream)
                } catch (e: IOException) { }

                val serializedBytes: ByteArray = byteArrayOutputStream.toByteArray()
                return serializedBytes
            }
        }
    }

    override fun subscribe(emitter: Emitter) {
        CalmeliaManager.a(emitter)
    }

    override fun then(task: Task<*>?): Any {
        return 403
    }

    override fun test(value: Any?): Boolean {
        return aj.c(value)
    }

    override fun format(value: Any): String {
        val moneyValue = value as Money
        return when (type) {
            14 -> {
                MoneyAmountFormatter.format(
                    moneyValue,
                    MoneyAmountFormatPattern.WITHOUT_DECIMALS
                )
            }
            else -> {
                MoneyAmountFormatter.format(
                    moneyValue,
                    MoneyAmountFormatPattern.WITHOUT_DECIMALS
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun asAnimatedImageDrawable(t: Any?): AnimatedImageDrawable? {
            return t as AnimatedImageDrawable?
        }

        @JvmStatic
        fun socManufacturer(): String = Build.SOC_MANUFACTURER

        @JvmStatic
        fun codePointsOf(charSequence: CharSequence): IntStream =
            `IntStream$VivifiedWrapper`.convert(charSequence.codePoints())

        @JvmStatic
        fun charsOf(charSequence: CharSequence): IntStream =
            `IntStream$VivifiedWrapper`.convert(charSequence.chars())
    }
}
