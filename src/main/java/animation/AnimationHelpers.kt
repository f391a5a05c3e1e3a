/*
 * Groups helper functions for Compose, view-model factories, running hashes and string building.
 * None of them keeps any state of its own. The Compose helpers run a callback before closing the
 * current node on the composer. The hash helpers each fold one value into a running result, so
 * calls can be chained. The append helpers write their arguments in the order they are passed.
 */
package animation

import android.net.Uri
import androidx.appcompat.widget.c4_2
import androidx.compose.foundation.layout.c0_2
import androidx.compose.foundation.layout.d0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.lifecycle.k1_2
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.push.ClassReferences
import elements.Element
import extras.ModelExtras
import formatting.FloatText
import hashing.ValueHashes
import java.util.ArrayList
import layout.SizedWrapper
import layout.WrapperFactory
import reflection.ClassReference
import state.ValueHolder
import timing.Durations
import units.PackedLong

object AnimationHelpers {

    fun invokeComposableWithNode(
        changed: Int,
        composer: Composer,
        composable: androidx.compose.runtime.internal.a_2
    ) {

        // The composable runs before endNode, so whatever it emits goes into the node that endNode
        // then closes.
        composable.invoke(composer, changed)
        composer.endNode()
    }

    fun invokeComposable(
        composable: Function2<Composer, Int, Any?>, composer: Composer, changed: Int
    ) {

        composable(composer, changed)

        composer.endNode()
    }

    fun testPredicate(
        element: Element, function: (Element) -> Boolean
    ): Boolean {

        return function(element)
    }

    /**
     * The extras are ignored: only the class reaches the factory.
     */
    fun <T : k1_2> createViewModel(factory: ViewModelProvider.Factory, modelClass: Class<T>, extras: ModelExtras): T =
        factory.create(modelClass)

    /**
     * Converts the ClassReference to a Java class and, unlike createViewModel, passes the extras
     * on to the factory.
     */
    fun createViewModelFromKClass(factory: ViewModelProvider.Factory, modelClass: ClassReference, extras: ModelExtras): k1_2 =
        factory.create(ClassReferences.toJavaClass(modelClass), extras)

    /**
     * Always throws; the Nothing return type makes code after a call to it unreachable.
     */
    fun unsupportedCreate(modelClass: Class<*>): Nothing =
        throw UnsupportedOperationException(
            "`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and " +
                    "provide a custom implementation. Note that using `Factory.create(String)` is not supported and " +
                    "considered an error."
        )

    fun getDefaultDuration(): Long {

        return Durations.DEFAULT
    }

    fun combineModifiers(modifier: Modifier, other: Modifier): Modifier {

        // When other is the Modifier companion itself, this identity check returns modifier
        // unchanged instead of combining the two.
        return if (other === Modifier) modifier else androidx.compose.ui.a_2(modifier, other)
    }

    fun weightModifier(scope: c0_2, modifier: Modifier, weight: Float): Modifier {
        // Throws ClassCastException when scope is any c0_2 that is not a d0_2.
        return (scope as d0_2).b(modifier, weight, true)
    }

    fun sumFour(str: Int, date: Int, date2: Int, action: Int): Int {
        // Int addition wraps silently on overflow.
        return str + date + date2 + action

    }

    /**
     * Chain calls by passing the previous result as initialHash. Example with hashString:
     * initialHash 1, multiplier 31 and "a" (hash code 97) give (1 + 97) * 31 = 3038. Overflow
     * wraps silently.
     */
    fun hashLong(initialHash: Int, multiplier: Int, longData: Long) =
        (initialHash + ValueHashes.hashOf(longData)) * multiplier
    fun hashString(initialHash: Int, multiplier: Int, stringData: String) =
        (initialHash + stringData.hashCode()) * multiplier
    fun hashList(initialHash: Int, multiplier: Int, listData: List<Any?>) =
        (initialHash + listData.hashCode()) * multiplier

    fun Composer.rememberNewHolder(): ValueHolder<*> {
        // Stores the new holder as the composer's remembered value and returns that same instance.
        return ValueHolder<Any?>().also { updateRememberedValue(it) }
    }

    // Only checks the argument for null; the exception is returned, not thrown.
    fun classCastError(argument: Any): ClassCastException {
        return ClassCastException()
    }

    fun getFromEnd(firstDayOfWeekInt: Int, list: ArrayList<Any?>) =
        list[list.size - firstDayOfWeekInt]

    fun appendInt(firstDayOfWeekInt: Int, input: String) =
        StringBuilder().append(input).append(firstDayOfWeekInt).toString()

    fun appendLongAndString(date: Long, str: String, builder: StringBuilder): String {
        // Mutates the caller's builder and returns its whole contents, not only the appended part.
        return builder.append(date).append(str).toString()
    }

    fun appendUri(uri: Uri, str: String): String =
        StringBuilder().append(str).append(uri).toString()

    fun appendViewId(view: RecyclerView, builder: StringBuilder) =
        builder.append(view.C()).toString()

    fun appendFragment(str: String, action: Fragment, str2: String) =
        StringBuilder().append(str).append(action).append(str2).toString()

    fun appendClass(Class: String, str: Class<*>) =
        StringBuilder().append(Class).append(str).toString()

    fun appendIntAndChar(builder: StringBuilder, user: Int?, str: Char): String {
        // A null user is written as the text "null".
        return builder.append(user).append(str).toString()
    }

    fun appendFourStrings(builder: StringBuilder, item: String, Class: String, text: String, str: String): String {
        builder.append(item)
        builder.append(Class)
        builder.append(text)
        builder.append(str)
        return builder.toString()
    }

    fun updateAndApply(backKey: Int, composer: Composer, startRestartGroup: Int, block: Function2<Any?, Int, Unit>) {
        // The remembered value is updated before apply runs the block.
        composer.updateRememberedValue(backKey)
        composer.apply(startRestartGroup, block)
    }

    fun appendListAndChar(builder: StringBuilder, user: ArrayList<Any?>, str: Char) =
        builder.append(user).append(str).toString()

    fun resetAndSetValue(writeText: c4_2, timestamp: Long) {
        writeText.s().g()
        writeText.O(timestamp)
    }

    fun appendLongText(date: Long, defaultExceptionMessage: String, builder: StringBuilder) {
        // Returns nothing, so the caller reads the result from the builder it passed in.
        builder.append(PackedLong.format(date))
        builder.append(defaultExceptionMessage)
    }

    fun buildIntAndStrings(date: Int, str: String, str2: String) =
        StringBuilder().append(str).append(date).append(str2)

    fun Long.createSizedWrapper(layoutNodeWrapper: WrapperFactory): SizedWrapper {

        // Wraps the receiver in a PackedLong before passing it to the factory.
        return layoutNodeWrapper.create(PackedLong(this))
    }

    fun appendClassName(clazz: Class<*>, builder: StringBuilder, str: String) {
        // Uses the class name without the "class " prefix that appendClass produces, for example
        // "java.lang.String".
        builder.append(clazz.name).append(str)
    }

    fun appendFloatText(value: Float, defaultExceptionMessage: String, builder: StringBuilder) {
        builder.append(FloatText.format(value))
        builder.append(defaultExceptionMessage)
    }
}
