/*
 * Routes many unrelated callbacks through one class: kind selects the role, and target holds the
 * object that role works on, either passed in or built by initialTarget. Each method casts target
 * to the type its role expects, so a method that does not match the instance's kind fails with a
 * ClassCastException. The roles are: counting down a latch on task results, creating values by
 * reflection, binding SQL arguments, forwarding analytics bundles and breadcrumbs, driving a
 * scroll view, locking, JSON encoding, canvas transforms, reporting profile install results, class
 * lookup and scheduling grid items.
 */
package app.layout

import analytics.DefaultAnalyticsClient
import android.graphics.Region
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.appcompat.widget.c4_2
import androidx.compose.foundation.lazy.grid.b_2
import androidx.core.widget.NestedScrollView
import androidx.profileinstaller.ProfileInstallReceiver
import bundle.BundleListener
import bundle.StringBundleListener
import callbacks.PrefetchItemCallback
import com.google.android.gms.measurement.api.AppMeasurementSdk
import connection.BoundQuery
import db.sqlite.ConnectionWrapper
import app.device.ValueProvider
import crash.BreadcrumbHandler
import crash.LogWriteTask
import descriptors.FragmentProvider
import descriptors.PackageFragment
import deserialization.ClassFinder
import deserialization.ClassResult
import deserialization.DeserializedFragment
import driver.BlobListener
import driver.SqliteReader
import encoders.EncoderConfig
import encoders.JsonEncoderContext
import events.ShadowListener
import fallback.FallbackImpl
import graphics.Checks
import grid.GridLayoutInfo
import io.sentry.android.core.h0_2
import io.sentry.p1_2
import java.io.IOException
import java.io.StringWriter
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.EnumSet
import java.util.Objects
import java.util.concurrent.CountDownLatch
import java.util.concurrent.locks.ReentrantLock
import kotlin.Pair
import kotlin.jvm.internal.Ref.IntRef
import lookup.FragmentLookup
import measurement.MeasurementListener
import mdi.sdk.SdkWrappedException
import names.Owner
import org.json.JSONException
import org.json.JSONObject
import platform.PlatformImpl
import profiles.AnalyticsBridgeListener
import receivers.MeasurementEventReceiver
import scrolling.ScrollListener
import snapshots.ContextHolder
import sqlite.SqlOpenHelper
import sqlite.SqlQuery
import sqlite.SqlStatementBinder
import storage.RouteListener
import tasks.ResultCallback
import tasks.ResultFailureListener
import tasks.ResultHandler
import tasks.ResultListener
import tasks.TaskHolder
import units.PackedConstraints

open class Dispatcher(val kind: Int, var target: Any?) : ResultListener, ResultFailureListener, ResultHandler, ValueProvider, ScrollListener, ClassFinder, AnalyticsBridgeListener,
RouteListener, BlobListener, SqlQuery, StringBundleListener, ShadowListener, BundleListener {
  /**
   * The target comes from initialTarget, which falls back to a CountDownLatch(1) for kinds it does
   * not list.
   */
  constructor(kind: Int) : this(kind, initialTarget(kind)){}

  /**
   * The flag is not used; the target starts as null and can be set later, for example by register.
   */
  constructor(kind: Int, flag: Boolean):this(kind,null)

  /**
   * Kind 9 keeps the listener as target and registers with the SDK a MeasurementEventReceiver that
   * wraps this instance.
   */
  constructor(sdk: AppMeasurementSdk, listener:MeasurementListener):this(9, listener) {
    sdk.a(MeasurementEventReceiver(this))
  }

  /**
   * Kind 19 keeps the other Dispatcher as target; owner is only checked for null.
   */
  constructor(owner: Dispatcher, inner: Dispatcher) : this(19, inner) {
    Objects.requireNonNull(owner)
  }

  constructor(openHelper: SqlOpenHelper) : this(24, openHelper)

  override fun onFailure(e: Exception) {
    // Failure and finish both release one waiter on the latch, the same as a kind 2 success.
    val latch = target as CountDownLatch
    latch.countDown()
  }

  override fun onFinish() {
    val latch = target as CountDownLatch
    latch.countDown()
  }

  override fun onSuccess(o: Any?) {
    // Kind 2 counts down the latch. Every other kind expects target to be a Dispatcher whose own
    // target is a ResultCallback, and it completes that callback's task without using the result
    // value.
    if (kind == 2) {
      val latch = target as CountDownLatch
      latch.countDown()
    } else {
      val void = o as Void?
      val forwarding = target as Dispatcher
      val callback = forwarding.target as ResultCallback
      callback.task.complete()
    }
  }

  override fun createValue():Any? {
    when(kind) {
      // Kind 3 calls the target constructor with no arguments; an exception thrown by the
      // constructor itself is taken out of the InvocationTargetException before being rethrown.
      3 -> {
        val constructor = target as Constructor<*>
        try {
          return constructor.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException("Failed to invoke $constructor with no args", e)
        } catch (e: InvocationTargetException) {
          throw RuntimeException("Failed to invoke $constructor with no args", e.targetException)
        } catch (e: IllegalAccessException) {
          throw AssertionError(e)
        }
      }
      else -> {
        // Any other kind treats target as a generic type and returns an empty EnumSet of its first
        // type argument, so EnumSet<TimeUnit> gives EnumSet.noneOf(TimeUnit::class.java); a raw
        // type or a non-class argument is rejected.
        val type = target as Type
        if (type !is ParameterizedType) {
          throw SdkWrappedException("Invalid EnumSet type: ${type}")
        }
        val elementType = (type).actualTypeArguments[0]
        if (elementType !is Class<*>) {
          throw SdkWrappedException("Invalid EnumSet type: ${type}")
        }
        // The element class is only known at runtime, so the generic bound is bypassed.
        @Suppress("UNCHECKED_CAST")
        return EnumSet.noneOf(elementType as Class<Nothing>)
      }
    }
  }

  override fun createReader(fileName:String):SqliteReader {
    // The file name is not used; every reader wraps the helper's writable database.
    val helper = target as SqlOpenHelper
    return ConnectionWrapper(helper.getWritableDatabase())
  }

  override fun bindTo(reader:SqlStatementBinder) {
    val query = target as BoundQuery
    val size = query.bindingTypes.size
    // Positions start at 1, as SQLite parameter indices do, so index 0 of the arrays is not read.
    // Type codes 1 to 5 select long, double, string, blob and null, any other code leaves the slot
    // unbound, and string and blob entries must be non-null.
    for (i in 1 until size) {
      when (query.bindingTypes[i]) {
        1 ->  reader.bindLong(i, query.longBindings[i])
        2 ->  reader.bindDouble(query.doubleBindings[i],i)
        3 ->  reader.bindString(i,  query.stringBindings[i]!!)
        4 ->  reader.bindBlob(query.blobBindings[i]!!, i)
        5 ->  reader.bindNull(i)
      }
    }
  }

  override fun getSql() = (target as BoundQuery).sql

  override fun deliverBundle(bundle:Bundle) {
    // Forwards the bundle as an analytics event under fixed origin and event name strings.
    val client = target as DefaultAnalyticsClient
    client.logEvent("clx", "_ae", bundle)
  }

  override fun register(listener:BreadcrumbHandler?) {
    // Replaces whatever target the kind set with the breadcrumb handler, or with null, which
    // deliverBundleWithKey then treats as having no receiver.
    target = listener
    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
      Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
    }
  }

  override fun deliverBundleWithKey(bundle:Bundle,key:String) {
    // Nothing is sent until register has supplied a handler.
    val listener = target as BreadcrumbHandler?
    if (listener != null) {
      try {
        // The breadcrumb text is the "$A$:" prefix followed by the JSON from eventToJson.
        val extErr = "\$A\$:${eventToJson(bundle, key)}"
        val crashlyticsCore = listener!!.core
        // The time is relative to the core's start, so a start of 1000 ms and a current time of
        // 1500 ms give 500; the write runs on the common worker, not on the calling thread.
        val timestamp = System.currentTimeMillis() - crashlyticsCore.startTime
        crashlyticsCore.workers.common.submit(LogWriteTask(crashlyticsCore, timestamp, extErr))
      } catch (e: JSONException) {
        // A bundle value that cannot be put into JSON drops the breadcrumb with a warning instead
        // of failing the caller.
        Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
      }
    }
  }

  fun checkUriPermission(h0:h0_2) {
    val instance = target as io.sentry.android.core.b0_2
    // The check only applies on API levels 26 to 28; on other levels any caller passes.
    if (Build.VERSION.SDK_INT < 26 || Build.VERSION.SDK_INT > 28) {
      return
    }
    val callingPackage = h0.callingPackage
    val packageName = h0.context.packageName
    // Within that range, only a calling package equal to this context's own package is allowed,
    // and a null calling package is refused.
    if (callingPackage == null || callingPackage != packageName) {
      throw SecurityException("Provider does not allow for granting of Uri permissions")
    }
  }

  override fun fling(velocity:Float): Boolean {
    // A zero velocity returns false and leaves any running fling untouched.
    if (velocity == 0.0f) {
      return false
    }
    // Any running fling is stopped first, and the new velocity is truncated to an Int, so 1234.9
    // becomes 1234.
    stopFling()
    (target as NestedScrollView).j(velocity.toInt())
    return true
  }

  /**
   * Negated, so the sign is the opposite of the view's vertical scroll factor.
   */
  override val scrollFactor: Float get() = -(target as NestedScrollView).verticalScrollFactorCompat

  override fun stopFling() {
    (target as NestedScrollView).d.abortAnimation()
  }

  override fun lock() {
    (target as ReentrantLock).lock()
  }

  override fun unlock() {
    (target as ReentrantLock).unlock()
  }

  fun serialize(value:Any?):String {
    // An IOException while encoding is ignored, and whatever text reached the writer by then is
    // returned.
    val writer = StringWriter()
    try {
      val generator = target as EncoderConfig
      // The encoder gets the target's object, value and fallback encoders and its setting for null
      // values.
      val jsonWriter =
          JsonEncoderContext(
              writer, generator.objectEncoders, generator.valueEncoders, generator.fallbackEncoder, generator.ignoreNullValues
          )

      jsonWriter.add(value)
      jsonWriter.finish()
      jsonWriter.jsonWriter.flush()
    } catch (e: IOException) { }
    return writer.toString()
  }

  fun setBounds(left:Float,top:Float, right:Float, bottom:Float) {
    val shape= target as c4_2
    val canvas = shape.s()
    // x() packs the current width as float bits in its high 32 bits and the height in its low 32
    // bits, and the insets are subtracted: a width of 100 with left 10 and right 20 gives 70.
    val width = java.lang.Float.intBitsToFloat((shape.x() shr 32).toInt()) - (right + left)
    val height = java.lang.Float.intBitsToFloat((shape.x() and 4294967295L).toInt()) - (bottom + top)
    // The check packs and unpacks the new size again, so it amounts to width >= 0 and height >= 0;
    // a NaN size also fails it.
    if (!(java.lang.Float.intBitsToFloat((java.lang.Float.floatToRawIntBits(width).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(height).toLong() and 4294967295L) shr 32).toInt()) >= 0.0f)
        || !(java.lang.Float.intBitsToFloat(((java.lang.Float.floatToRawIntBits(width).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(height).toLong() and 4294967295L)) and 4294967295L).toInt()) >= 0.0f)) {
      Checks.throwIllegalArgument("Width and height must be greater than or equal to zero")
    }
    // The reduced size is stored back in the same packed form, then the s() result is translated
    // by left and top.
    shape.O(java.lang.Float.floatToRawIntBits(width).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(height).toLong() and 4294967295L))
    canvas.translate(left, top)
  }

  fun rotateAround(angle:Long,pivot:Float) {
    val shape = target as c4_2
    val canvas = shape.s()
    // angle carries a point, with x in its high 32 bits and y in its low 32 bits; pivot is the
    // value passed to rotate.
    val x = java.lang.Float.intBitsToFloat((angle shr 32).toInt())
    val y = java.lang.Float.intBitsToFloat((angle and 4294967295L).toInt())
    // Translating to the point, rotating, then translating back makes the rotation turn about that
    // point instead of the origin, so these three steps must stay in this order.
    canvas.translate(x, y)
    canvas.rotate(pivot)
    canvas.translate(-java.lang.Float.intBitsToFloat((angle shr 32).toInt()), -java.lang.Float.intBitsToFloat((angle and 4294967295L).toInt()))
  }

  fun clipRect(left:Float,top:Float, right:Float, bottom:Float, clipOp:Int) {
    val shape = target as c4_2
    val canvas = shape.s()
    canvas.clipRect(left, top, right, bottom, clipOp)
  }

  fun translate(deltaX:Float,deltaY:Float) {
    val shape = target as c4_2
    val canvas = shape.s()
    canvas.translate(deltaX, deltaY)
  }

  fun scaleAround(factor:Float, pivot:Float,offset:Long) {
    val shape = target as c4_2
    val canvas = shape.s()
    // offset carries the focal point packed the same way; factor and pivot are passed to scale as
    // its two arguments, and the translations on either side keep that point fixed.
    val focalX = java.lang.Float.intBitsToFloat((offset shr 32).toInt())
    val focalY = java.lang.Float.intBitsToFloat((offset and 4294967295L).toInt())
    canvas.translate(focalX, focalY)
    canvas.scale(factor, pivot)
    canvas.translate(-java.lang.Float.intBitsToFloat((offset shr 32).toInt()), -java.lang.Float.intBitsToFloat((offset and 4294967295L).toInt()))
  }

  override fun logDiagnostic() {
    Log.d("ProfileInstaller","DIAGNOSTIC_PROFILE_IS_COMPRESSED")
  }

  override fun onResult(resultCode:Int,diagnosticsArg:Any?) {
    // Code 9, and any code not listed, maps to an empty message.
    val action = when(resultCode) {
      1 -> "RESULT_INSTALL_SUCCESS"
      2 -> "RESULT_ALREADY_INSTALLED"
      3 -> "RESULT_UNSUPPORTED_ART_VERSION"
      4 ->  "RESULT_NOT_WRITABLE"
      5 ->  "RESULT_DESIRED_FORMAT_UNSUPPORTED"
      6 ->  "RESULT_BASELINE_PROFILE_NOT_FOUND"
      7 ->  "RESULT_IO_EXCEPTION"
      8 ->  "RESULT_PARSE_EXCEPTION"
      10 ->  "RESULT_INSTALL_SKIP_FILE_SUCCESS"
      11 ->  "RESULT_DELETE_SKIP_FILE_SUCCESS"
      else ->  ""
    }
    // Codes 6, 7 and 8 are logged as errors with diagnosticsArg as the throwable, so 7 logs
    // RESULT_IO_EXCEPTION; every other code is logged at debug level, and in both cases the code
    // is then passed on to the receiver.
    if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
      Log.e("ProfileInstaller",action, diagnosticsArg as Throwable?)
    } else Log.d("ProfileInstaller",action)
    (target as ProfileInstallReceiver).setResultCode(resultCode)
  }

  override fun findClass(classId:Owner):ClassResult? {
    // Only deserialized fragments of the class's package are asked; the first non-null match is
    // returned, and null means that no fragment had the class.
    for (fragment in FragmentLookup.packageFragments(target as FragmentProvider, classId.packageName) as ArrayList<PackageFragment>) {
      if (fragment is DeserializedFragment) {
        val foundClass = fragment.classFinder().findClass(classId)
        if (foundClass != null) {
          return foundClass
        }
      }
    }
    return null
  }

  fun buildItems(count:Int):ArrayList<Any?> {
    val result = ArrayList<Any?>()
    val state = target as b_2
    // The grid info is read with snapshot read observation suspended, and the finally block
    // restores the previous state even if scheduling throws.
    val info = ContextHolder.getThreadContextElement()
    val handle = if(info != null) info.readObserver() else null
    val snapshot = ContextHolder.makeCurrentNonObservable(info)
    try {
      // The flag b picks c, otherwise the value held in e; when the chosen info is null, the
      // returned list stays empty.
      val interval = if(state.b) { state.c } else state.e.value as GridLayoutInfo?
      if (interval != null) {
        // One counter, starting at 1, is shared by every PrefetchItemCallback built in this call.
        val current = IntRef()
        current.element = 1
        // spanLookup maps count to pairs of an index and packed constraints, and each pair adds
        // one entry to the result, in the same order.
        val constraints = interval.spanLookup.invoke(count) as List<Pair<Int, PackedConstraints>>
        for (item in constraints) {
          result.add(state.o.schedule(item.first, item.second.value, false, PrefetchItemCallback(null, current, constraints, count, interval)))
        }
      }
    } finally { ContextHolder.restoreNonObservable(info, snapshot, handle) }
    return result
  }

  companion object {
    /**
     * Kinds not listed here get a CountDownLatch(1). Kind 18 wraps a kind 20 Dispatcher, whose
     * target is a TaskHolder, and kind 23 picks PlatformImpl on API 28 and above.
     */
    private fun initialTarget(kind: Int): Any = when (kind) {
      6 -> Region()
      8 -> io.sentry.android.core.b0_2(p1_2.a)
      18 -> Dispatcher(20)
      20 -> TaskHolder()
      23 -> if (Build.VERSION.SDK_INT >= 28) PlatformImpl() else FallbackImpl(15)
      else -> CountDownLatch(1)
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun eventToJson(bundle: Bundle, name: String): String {
      // Builds {"name": name, "parameters": {...}} with one parameter per bundle key, so key a = 1
      // and name x give {"name":"x","parameters":{"a":1}}.
      val event = JSONObject()
      val parameters = JSONObject()
      for (key in bundle.keySet()) {
        parameters.put(key, bundle.get(key))
      }
      event.put("name", name)
      event.put("parameters", parameters)
      return event.toString()
    }
  }
}
