/*
 * Groups stateless helpers in one object: compare-and-set loops on AtomicReference, small integer
 * formulas, string and test-tag builders, a dispatcher that calls a named function on an object
 * scope, and thin wrappers over Compose and Android calls. No helper keeps state between calls.
 * The AtomicReference helpers share state only through the reference passed in. Several helpers
 * mutate a StringBuilder owned by the caller and return its whole contents.
 */
package app.compose.ui

import android.content.Context
import androidx.compose.foundation.layout.u1_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import co.fentetia.atlas.auth.pin.domain.GetPhoneNumberUseCase
import co.fentetia.atlas.auth.pin.domain.GetPhoneNumberUseCaseImpl
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.util.modifier.debugTestTag
import com.google.android.gms.internal.measurement.h5_2
import com.google.android.gms.internal.measurement.l1_2
import com.google.android.gms.internal.measurement.l5_2
import com.google.android.gms.internal.measurement.m7_2
import com.google.android.gms.internal.measurement.mg
import com.google.android.gms.internal.measurement.o5_2
import com.google.android.gms.internal.measurement.r5_2
import com.google.android.gms.internal.measurement.z3_2
import com.google.android.gms.internal.vision.d0_2
import decoding.ValueDecoder
import deserialization.ValueDeserializer
import descriptors.TypeDescriptor
import errors.ErrorReporter
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Intrinsics
import runtime.ComposerOps
import state.StateValue
import ui.BaseModifier

object OutlinedHelpers {
  /**
   * If the atomic reference is null, sets it to the given value and returns `true`; returns `false` otherwise.
   */
  fun AtomicReference<StateValue?>.setIfNull(value: StateValue): Boolean {
    // The loop repeats only when the compare-and-set fails but a read then sees null, meaning
    // another thread cleared the value in between.
    while (true) {
      if (compareAndSet(null, value)) return true
      if (get() != null) return false
    }
  }

  fun multiplyAdd(a: Int, b: Int, c: Int) = d0_2.E(a) * b + c

  fun addSubtractAdd(a: Int, b: Int, c: Int, d: Int) = (a + b) - c + d

  /**
   * Looks up functionName in objectScope and invokes it with the environment and arguments. A name
   * not found in the scope falls back to the single built-in hasOwnProperty.
   */
  fun callFunction(objectScope: h5_2, call: o5_2, environment: m7_2, arguments: ArrayList<l5_2>): l5_2 {
    val functionName = call.a
    if (objectScope.g(functionName)) {
      val objectFunction = objectScope.e(functionName)
      if (objectFunction is z3_2) {
        return objectFunction.c(environment, arguments)
      } else {
        // The name exists in the scope, but its value is not a z3_2.
        throw IllegalArgumentException("$functionName is not a function")
      }
    } else {
      return when {
        "hasOwnProperty" == functionName -> {
          mg.d(1, functionName, arguments)
          // The first argument goes through environment.c, which must be an r5_2 or the cast
          // throws; the k() of that result is the name checked with objectScope.g.
          return if (objectScope.g((environment.c as r5_2).e(environment, arguments[0]).k())) l5_2.g0 else l5_2.h0
        }
        else -> throw IllegalArgumentException("Object has no function $functionName")
      }
    }
  }

  fun <T> deserializeWith(decoder: ValueDecoder, deserializer: ValueDeserializer<T>): T {
    return deserializer.deserialize(decoder)
  }

  fun requireDescriptor(descriptor: TypeDescriptor) {
    // nothing to check beyond the non-null parameter
  }

  /**
   * Any implementation other than GetPhoneNumberUseCaseImpl fails the cast with
   * ClassCastException.
   */
  fun getPhoneNumber(useCase: GetPhoneNumberUseCase) = (useCase as GetPhoneNumberUseCaseImpl).getPhoneNumber(false)

  fun addSizes(a: Int, b: Int, c: Int) = d0_2.E(a) + b + c

  fun addOtherSizes(a: Int, b: Int, c: Int, d: Int) = d0_2.G(a) + b + c + d

  /**
   * Integer division truncates first: a=10, b=3, c=4, d=1, min=9 gives 30/4=7, plus 1 is 8, raised
   * to 9; c=0 throws ArithmeticException.
   */
  fun scaledMax(a: Int, b: Int, c: Int, d: Int, min: Int) = Math.max(a * b / c + d, min)

  /**
   * Int arithmetic wraps on overflow; "a" hashes to 97, so seed 0 and multiplier 31 give 3007.
   */
  fun stringHashStep(seed: Int, multiplier: Int, value: String) = (value.hashCode() + seed) * multiplier

  fun textHashStep(text: DisplayText, seed: Int, multiplier: Int) = (text.hashCode() + seed) * multiplier

  fun weightModifier(weight: Float, fill: Boolean, modifier: BaseModifier): u1_2 = u1_2(weight, fill)

  fun newProgressDialog(companion: TalaProgressDialogFragment.Companion) = TalaProgressDialogFragment()

  /**
   * size + size turns negative once size exceeds Int.MAX_VALUE / 2.
   */
  fun doubleCapacity(list: l1_2): l1_2 {
    val size = list.size
    return list.f0(size + size)
  }

  fun joinKeChannel(ke: PaymentChannelType.Ke, suffix: String) = "$ke$suffix"

  fun joinChannel(type: PaymentChannelType, suffix: String) = "$type$suffix"

  /**
   * value is only checked for null and is not part of the result; each failed check throws
   * NullPointerException naming valueName or resultName.
   */
  fun checkedString(value: String?, valueName: String, context: Context, resId: Int, resultName: String): String {
    Intrinsics.checkNotNullExpressionValue(value, valueName)
    val string = context.getString(resId)
    Intrinsics.checkNotNullExpressionValue(string, resultName)
    return string
  }

  /**
   * The builder keeps the appended text, and the returned string includes anything the builder
   * already held.
   */
  fun appendProductType(builder: StringBuilder, type: ProductType, suffix: Char): String {
    builder.append(type)
    builder.append(suffix)
    return builder.toString()
  }

  fun appendMoney(builder: StringBuilder, money: Money, suffix: Char): String {
    builder.append(money)
    builder.append(suffix)
    return builder.toString()
  }

  fun appendText(builder: StringBuilder, text: DisplayText, suffix: Char): String {
    builder.append(text)
    builder.append(suffix)
    return builder.toString()
  }

  /**
   * A Throwable's toString is its class name, followed by its message when there is one.
   */
  fun appendThrowable(builder: StringBuilder, e: Throwable, suffix: Char): String {
    builder.append(e)
    builder.append(suffix)
    return builder.toString()
  }

  /**
   * The exception is returned only if ErrorReporter.fail returns normally; the caller still has to
   * throw it.
   */
  fun nothingValue(message: String): KotlinNothingValueException {
    ErrorReporter.fail(message)
    return KotlinNothingValueException()
  }

  /**
   * composer is updated with key and block before nextComposer gets update.
   */
  fun applyUpdates(key: Int, composer: Composer, block: Function2<*, *, *>, nextComposer: Composer, update: Function1<*, *>) {
    ComposerOps.updateWithKey(composer, key, block)
    ComposerOps.updateWith(nextComposer, update)
  }

  fun failCast(value: Any?) {
    throw ClassCastException()
  }

  /**
   * prefix and suffix are joined with no separator.
   */
  fun testTag(prefix: String, suffix: String, modifier: Modifier, composer: Composer) {
    modifier.debugTestTag(prefix + suffix, composer)
  }

  fun baseTestTag(prefix: String, suffix: String, modifier: BaseModifier, composer: Composer) {
    modifier.debugTestTag(prefix + suffix, composer)
  }

  /**
   * The tag includes any earlier builder contents, and the builder keeps the appended text after
   * the call.
   */
  fun builtTestTag(builder: StringBuilder, prefix: String, suffix: String, modifier: Modifier, composer: Composer) {
    builder.append(prefix)
    builder.append(suffix)
    modifier.debugTestTag(builder.toString(), composer)
  }

  /**
   * Clears the reference if it still holds [expected]; gives up once it holds something else.
   */
  fun AtomicReference<StateEntry?>.clearIfSame(expected: StateEntry) {
    // The loop repeats only when the compare-and-set fails but a read still finds the same
    // instance; both checks compare by identity, not equals.
    while (true) {
      if (compareAndSet(expected, null)) return
      if (get() !== expected) return
    }
  }

  /**
   * Replaces [expected] with [update]; returns `false` once the reference holds something else.
   */
  fun AtomicReference<StateEntry?>.replaceIfSame(expected: StateEntry, update: StateEntry): Boolean {
    // The loop repeats only when the compare-and-set fails yet a read still returns the identical
    // expected instance.
    while (true) {
      if (compareAndSet(expected, update)) return true
      if (get() !== expected) return false
    }
  }
}
