package app.session

// Helpers that stood in Utils.kt beside the one that the project calls (now in object Utils); they name
// renamed camera, telemetry and session-recording classes that no file holds.

import alignment.AlignmentHolder
import anchors.DraggableHolder
import android.view.ViewGroup
import android.widget.ImageView
import androidx.camera.core.internal.CameraUseCaseAdapter.CameraException
import attributekeys.TypedKey
import attributes.AttributeArray
import attributes.AttributeValue
import biometric.PromptBuilder
import camera.CaptureSettings
import app.dispatch4.Logger2
import com.uxcam.internals.dg_2
import com.uxcam.internals.pa_2
import com.uxcam.internals.px_2
import com.uxcam.internals.qs_2
import com.uxcam.internals.us_2
import config.CameraDetails
import config.FileKey
import config.ImmutableConfig
import config.MutableConfig
import config.OptionKey
import config.SpacerPageLambda
import extendedkeys.ExtendedKey
import featuregroup.FeatureGroup
import holders.StateValueHolder
import io.opentelemetry.api.common.AttributeType
import io.opentelemetry.api.incubator.common.ExtendedAttributeType
import io.reactivex.internal.operators.observable.y_2
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.g3_2
import java.io.IOException
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import view.size.c_2
import view.size.e_2
import jobs.Completer
import jobs.DelayProvider
import jobs.IdleState
import jobs.ResultList
import jobs.TimeoutHandle
import kotlinx.coroutines.d_2
import org.json.JSONObject
import resolution.AspectRule
import resolution.SizeFilter
import resolution.SizeRule
import resolution.SizeSelector
import resolver.FeatureResolver
import view.size.DimensionValue
import sizing.PixelValue
import view.size.Size2
import text.Texts
import validation.BannerMapper

/**
 * Loops only while the compare-and-set fails yet the value is still identical to expect; returns
 * false once another value is present.
 */
fun AtomicReference<y_2>.compareAndSetReference(
  expect: y_2, update: y_2
): Boolean {
  while (true) {
    if (!this.compareAndSet(expect, update)) {
      if (get() !== expect) return false
    } else break
  }
  return true
}

/**
 * With both inputs null the shared empty config is returned; otherwise the override's options are
 * copied first and each base option is inserted on top, key by key.
 */
fun mergeConfigs(base: SpacerPageLambda?, override: SpacerPageLambda?): ImmutableConfig {
  if (base == null && override == null) return ImmutableConfig.EMPTY
  val merged =
    if (override != null) MutableConfig.from(override) else MutableConfig.create()
  base?.let {
    for (key in it.optionKeys()) mergeOption(merged, override, it, key)
  }
  return ImmutableConfig.from(merged)
}

 fun mergeOption(
  merged: MutableConfig,
  override: SpacerPageLambda?,
  base: SpacerPageLambda,
  key: OptionKey
) {
  // The size selector is merged field by field instead of one whole value replacing the other.
  if (key == FileKey.SIZE_SELECTOR) {
    val baseRestriction = base.retrieve(key, null) as SizeSelector?
    val overrideRestriction = override?.retrieve(key, null) as SizeSelector?
    val priority = base.priorityOf(key)
    merged.insert(
      key,
      priority,
      if (baseRestriction == null) overrideRestriction
      else if (overrideRestriction != null) {
        // Start from the override's selector and let every set field of the base win.
        val mutableBiometricParams =
          PromptBuilder.copyOf(overrideRestriction)
        baseRestriction.aspectRule?.let { mutableBiometricParams.aspectRule = it }
        baseRestriction.sizeRule?.let { mutableBiometricParams.sizeRule = it }
        baseRestriction.sizeFilter?.let { mutableBiometricParams.sizeFilter = it }
        // A mode of 0 counts as unset, so the override's mode is kept.
        if (baseRestriction.mode != 0) mutableBiometricParams
          .mode = baseRestriction.mode
        SizeSelector(
          mutableBiometricParams.aspectRule as AspectRule?,
          mutableBiometricParams.sizeRule as SizeRule?,
          mutableBiometricParams.sizeFilter as SizeFilter?,
          mutableBiometricParams.mode
        )
      } else baseRestriction
    )
  } else {
    // Every other key takes the base's value and priority as they are.
    merged.insert(key, base.priorityOf(key), base.valueOf(key))
  }
}

 /**
  * A null key, an empty key name or null data gives the empty array, never a one-element array.
  */
 fun singleAttribute(key: TypedKey?, data: Any?): AttributeArray =
  if (key == null || key.name.isEmpty() || data == null) AttributeArray.EMPTY
  else AttributeArray(arrayOf(key, data))

 fun pairAttributes(
  keyOne: TypedKey?, dataOne: Any?,
  keyTwo: TypedKey?, dataTwo: Any?
): AttributeArray {
  // An invalid pair is dropped and the other pair is handled on its own.
  if (keyOne == null || keyOne.name.isEmpty() || dataOne == null) {
    return singleAttribute(keyTwo, dataTwo)
  }
  if (keyTwo == null || keyTwo.name.isEmpty() || dataTwo == null) {
    return singleAttribute(keyOne, dataOne)
  }
  // When both keys have the same name, the second value wins.
  if (keyOne.name == keyTwo.name) {
    return singleAttribute(keyTwo, dataTwo)
  }
  // Pairs are ordered by key name, so keys "b" and "a" give [a, dataA, b, dataB] whatever the
  // argument order.
  return if (keyOne.name < keyTwo.name)
    AttributeArray(arrayOf(keyOne, dataOne, keyTwo, dataTwo))
  else
    AttributeArray(arrayOf(keyTwo, dataTwo, keyOne, dataOne))
}

 fun createStringValue(value: String?): AttributeValue {
  // A null value fails here with NullPointerException.
  val checked = value ?: throw NullPointerException("value must not be null")
  return AttributeValue(2, checked)
}

 fun createStringKey(name: String) {
  TypedKey.create(AttributeType.STRING, name)
}

 fun PropertyStore.forEachPair(action: (name: String, values: List<String>) -> Unit) {
  for ((name, values) in keys()) {
    action(name, values)
  }
}

 /**
  * A null or empty path logs at INFO and returns false.
  */
 fun String?.hasCacheDir(logger: ILogger): Boolean {
  if (isNullOrEmpty()) {
    logger.j(SentryLevel.INFO, "No cached dir path is defined in options.")
    return false
  }

  return true
}

 fun runDelayed(delay: Long, block: Runnable, dispatcher: xz.g_2): TimeoutHandle {
  return DelayProvider.DEFAULT.runAfter(delay, block, dispatcher)
}

 fun CameraDetails.isFeatureGroupSupported(
  featureGroup: FeatureGroup,
  aspectRatio: CaptureSettings
): Boolean {
  // The first unsupported feature ends the check with false, before any resolution is attempted.
  featureGroup.features.forEach { feature ->
    if (!feature.isSupported(this, aspectRatio)) {
      Logger2.log("CameraInfoInternal", "$feature is not supported.")
      return false
    }
  }
  // Only IllegalArgumentException and CameraException map to false; other exceptions propagate.
  return try {
    FeatureResolver.resolve(this, aspectRatio, false, featureGroup)
    true
  } catch (e: IllegalArgumentException) {
    Logger2.logError("CameraInfoInternal", "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e)
    false
  } catch (e: CameraException) {
    Logger2.logError("CameraInfoInternal", "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e)
    false
  }
}

 /**
  * The layout size wins when positive after padding, else the current size is used. MATCH_PARENT
  * (-1) with width 300 and padding 20 gives -21, then 280. Null when neither is positive.
  */
 fun Int.toSizeSpec(current: Int, padding: Int): c_2? {
  if (this == ViewGroup.LayoutParams.WRAP_CONTENT) return DimensionValue.INSTANCE

  var size = this - padding
  if (size > 0) {
    BannerMapper.validate(size)
    return PixelValue(size)
  }

  size = current - padding
  if (size > 0) {
    BannerMapper.validate(size)
    return PixelValue(size)
  }

  return null
}

 fun e_2.measureView(): Size2? {
  val view = b
  // Missing layout params count as MATCH_PARENT; height is only measured once width resolves, and
  // either failing gives null.
  return (view.layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT)
    .toSizeSpec(view.width, view.paddingLeft + view.paddingRight)
    ?.let { widthSize ->
      (view.layoutParams?.height ?: ViewGroup.LayoutParams.MATCH_PARENT)
        .toSizeSpec(view.height, view.paddingTop + view.paddingBottom)
        ?.let { heightSize ->
          Size2(widthSize, heightSize)
        }
    }
}

 fun tryComplete(
  callback: Completer
): Boolean {
  return callback.complete(null)
}

 fun DraggableHolder.applyFraction(f: Float) {
  this.state.j.k(f)
  this.state.k.k(0.0f)
}

 fun TypedKey.toExtendedAttribute(): ExtendedKey {
  val keyName: String = name
  // Each type maps to the extended type of the same name; any other type throws
  // IllegalArgumentException.
  when (type) {
    AttributeType.STRING -> return ExtendedKey.create(ExtendedAttributeType.STRING, keyName)
    AttributeType.BOOLEAN -> return ExtendedKey.create(ExtendedAttributeType.BOOLEAN, keyName)
    AttributeType.LONG -> return ExtendedKey.create(ExtendedAttributeType.LONG, keyName)
    AttributeType.DOUBLE -> return ExtendedKey.create(ExtendedAttributeType.DOUBLE, keyName)
    AttributeType.STRING_ARRAY -> return ExtendedKey.create(ExtendedAttributeType.STRING_ARRAY, keyName)
    AttributeType.BOOLEAN_ARRAY -> return ExtendedKey.create(ExtendedAttributeType.BOOLEAN_ARRAY, keyName)
    AttributeType.LONG_ARRAY -> return ExtendedKey.create(ExtendedAttributeType.LONG_ARRAY, keyName)
    AttributeType.DOUBLE_ARRAY -> return ExtendedKey.create(ExtendedAttributeType.DOUBLE_ARRAY, keyName)
    AttributeType.VALUE -> return ExtendedKey.create(ExtendedAttributeType.VALUE, keyName)
    else -> throw IllegalArgumentException("Unrecognized attributeKey type: $type")
  }
}

 fun String.concatWithJson(json: JSONObject?): String {
  return StringBuilder(this).append(json).toString()
}

 fun singletonSet(element: String): Set<String> {
  // Returns a one-element set that cannot be modified.
  val set = HashSet<String>(1)
  if (!set.add(element)) {
    throw IllegalArgumentException(Texts.prefixed(element, "duplicate element: "))
  }
  return Collections.unmodifiableSet(set)
}

 fun state(index: Int, value: Long): StateValueHolder =
  androidx.compose.runtime.g_2.g(index, AlignmentHolder(value))

 fun set(value: Long, holder: StateValueHolder) {
  holder.value = AlignmentHolder(value)
}

 fun StringBuilder.appendIntegers(value1: Int?, str: String?, value2: Int?, str2: String?) {
  append(value1).append(str).append(value2).append(str2)
}

 fun StringBuilder.appendStrings(str1: String?, str2: String?, privateStatus: Int, str3: String?) {
  append(str1).append(str2).append(privateStatus).append(str3)
}

 fun StringBuilder.appendBooleans(isHovered: Boolean, str1: String?, str2: Boolean, str3: String?) {
  append(isHovered).append(str1).append(str2).append(str3)
}

@Throws(IOException::class)
 fun writeMapValue(map: HashMap<String, Any>, key: String?, writer: g3_2, name: String?, logger: ILogger) {
  val value = map[key]
  writer.T0(name)
  writer.b1(logger, value)
}

@Throws(IOException::class)
 fun writeConcurrentMapValue(map: ConcurrentHashMap<String, Any>, key: String?, writer: g3_2, name: String?, logger: ILogger) {
  val value = map[key]
  writer.T0(name)
  writer.b1(logger, value)
}

 /**
  * Retries only when the compare-and-set fails while the value still reads null; if another value
  * is already set, it stays and this call ends silently.
  */
 fun AtomicReference<pa_2?>.setIfNull(info: pa_2) {
  while (true) {
    if (!compareAndSet(null, info)) {
      if (get() == null) continue
    }
    break
  }
}

 /**
  * Retries while the field is still expect; once it holds any other value the loop ends without
  * writing.
  */
 fun AtomicReferenceFieldUpdater<d_2, Any?>.compareAndSetField(job: d_2, expect: IdleState, update: ResultList) {
  while (true) {
    if (!compareAndSet(job, expect, update)) {
      if (get(job) === expect) continue
    }
    break
  }
}

 fun ImageView?.isImageViewSet(): Boolean {
  return this != null
}

 /**
  * Loops only while the compare-and-set fails yet the value is still identical to expect; returns
  * false once another value is present.
  */
 fun AtomicReference<dg_2>.casTransition(
  expect: dg_2,
  update: dg_2
): Boolean {
  while (true) {
    if (!compareAndSet(expect, update)) {
      if (get() !== expect) return false
    } else {
      return true
    }
  }
}

 /**
  * True only when this call installed info; false when another non-null value is already present.
  */
 fun AtomicReference<px_2?>.setIfNullPx(info: px_2): Boolean {
  while (true) {
    if (!compareAndSet(null, info)) {
      if (get() == null) continue
      return false
    }
    return true
  }
}

 fun AtomicReference<qs_2?>.setIfNullQs(info: qs_2): Boolean {
  while (true) {
    if (!compareAndSet(null, info)) {
      if (get() == null) continue
      return false
    }
    return true
  }
}

 fun AtomicReference<us_2?>.setIfNullUs(info: us_2): Boolean {
  while (true) {
    if (!compareAndSet(null, info)) {
      if (get() == null) continue
      return false
    }
    return true
  }
}
