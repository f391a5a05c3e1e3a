/*
 * Declares an abstract Callback whose methods receive request lifecycle events: response started,
 * redirect, each completed read, success, failure and cancellation. It also requires matching of a
 * Candidate and locating an index in a list. Only onCanceled has a default body. The companion has
 * no fields, so its static helpers share no state and each works from its own arguments. The
 * helpers cover builder-lambda wrappers, a guard that turns reflection lookup failures into false,
 * fixed-arity forwarders to Caller.call, biometric error text, return-type checks and a color
 * filter chosen by API level.
 */
package app.compat3

import android.content.Context
import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Handler
import android.util.Log
import androidx.compose.runtime.Composer
import androidx.core.graphics.BlendModeCompat
import app.core.HandlerExecutor
import calls.Caller
import capture.BlendModeApi
import compat.CompatUtils
import engine.EngineOptions
import engine.OptionsBuilder
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance
import mapping.ClassMapping
import modules.ModuleBuilder
import mx.com.tala.R
import org.chromium.net.CronetException
import reflection.ClassRef
import request.RequestHandle
import response.ResponseInfo
import selection.Callback
import selection.Candidate
import selection.Locator
import suppliers.Supplier2
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.Method
import java.nio.ByteBuffer

abstract class CompatHelper : Callback {

    abstract fun reset()

    abstract fun matches(candidate: Candidate): Boolean

    /**
     * Subclasses that ignore cancellation need not override this, because the default does
     * nothing; both parameters are nullable, unlike in the other event methods.
     */
    open fun onCanceled(request: RequestHandle?, info: ResponseInfo?) {}

    abstract fun onFailed(request: RequestHandle, info: ResponseInfo, error: CronetException)

    /**
     * Implementations may throw IOException while consuming the buffer, and callers must be ready
     * for it.
     */
    @Throws(IOException::class)
    abstract fun onReadCompleted(request: RequestHandle, info: ResponseInfo, buffer: ByteBuffer)

    abstract fun onRedirectReceived(request: RequestHandle, info: ResponseInfo, location: String)

    abstract fun onResponseStarted(request: RequestHandle, info: ResponseInfo)

    abstract fun onSucceeded(request: RequestHandle, info: ResponseInfo)

    abstract fun handleMessage(message: String)

    abstract fun locate(items: List<*>, locator: Locator): Int

    companion object {
        /**
         * The flag is passed to the ModuleBuilder constructor before the lambda runs, and the
         * function returns that same builder after the lambda has configured it, not a built
         * result.
         */
        @JvmStatic
        fun buildModule(moduleDeclaration: ModuleBuilder.() -> Unit, flag: Boolean = false): ModuleBuilder {
            val builder = ModuleBuilder(flag)
            moduleDeclaration(builder)
            return builder
        }

        @JvmStatic
        fun buildOptions(optionsBuilder: OptionsBuilder.() -> Unit): EngineOptions {
            val options = OptionsBuilder()
            optionsBuilder(options)

            // The fields are read only after the lambda returns, so the last value the lambda
            // assigned wins. valuePair is split into two separate arguments, and the last two
            // arguments are always -1 whatever the builder holds.
            return EngineOptions(
                options.enableCache,
                options.enableQuic,
                options.timeoutSeconds,
                options.enableHttp2,
                options.enableBrotli,
                options.valuePair.first, options.valuePair.second,
                -1, -1
            )
        }

        /**
         * Returns the invoker's Boolean and logs errorMessage when it is false. Class, method and
         * field lookup failures are logged with their kind and turn into false. Any other
         * exception thrown by the invoker propagates to the caller.
         */
        @JvmStatic
        fun checkReflectionCall(errorMessage: String, invoker: Supplier2): Boolean {
            return try {
                // A null or non-Boolean result makes this cast throw. That exception is not one of
                // the three caught below, so it reaches the caller.
                val res = invoker.invoke() as Boolean
                if (!res) {
                    Log.e("ReflectionGuard", "$errorMessage")
                }
                res
            } catch (e: ClassNotFoundException) {
                // 只吞掉 NoSuchMethod / ClassNotFound 这些反射异常
                Log.e("ReflectionGuard", "ClassNotFound: $errorMessage")
                false
            } catch (e: NoSuchMethodException) {
                Log.e("ReflectionGuard", "NoSuchMethod: $errorMessage")
                false
            } catch (e: NoSuchFieldException) {
                Log.e("ReflectionGuard", "NoSuchField: $errorMessage")
                false
            }
        }

        /**
         * The when covers all three Variance constants, so it needs no else branch; for example,
         * OUT_VARIANCE becomes TypeVariance.OUT.
         */
        @JvmStatic
        fun Variance.toTypeVariance() = when (this) {
            Variance.INVARIANT  -> TypeVariance.INV
            Variance.IN_VARIANCE -> TypeVariance.IN
            Variance.OUT_VARIANCE -> TypeVariance.OUT
        }

        /**
         * Forwards the arguments to Caller.call in the same order, with composer and changed
         * always in the last two positions. It adds no checks and returns whatever the call
         * returns.
         */
        @JvmStatic
        fun callEightArgs(
            method: Caller,
            arg1: Any?,
            arg2: Any?,
            arg3: Boolean?,
            arg4: Any?,
            arg5: Any?,
            arg6: Any?,
            composer: Composer?,
            changed: Int?
        ): Any? {
            return method.call(arg1, arg2, arg3, arg4, arg5, arg6, composer, changed)
        }

        /**
         * Like the other callNArgs helpers, this only fixes the number of arguments passed to
         * Caller.call and keeps their order.
         */
        @JvmStatic
        fun callSixArgs(
            method: Caller,
            arg0: Any?,
            arg1: Any?,
            arg2: Any?,
            arg3: Any?,
            arg4: Any?,
            arg5: Any?
        ): Any? {
            return method.call(arg0, arg1, arg2, arg3, arg4, arg5)
        }

        @JvmStatic
        fun callFiveArgs(
            method: Caller,
            arg0: Any?,
            arg1: Any?,
            arg2: Any?,
            arg3: Any?,
            arg4: Serializable?
        ): Any? {
            return method.call(arg0, arg1, arg2, arg3, arg4)
        }

        @JvmStatic
        fun callFourArgs(
            method: Caller,
            arg0: Any?,
            arg1: Any?,
            arg2: Any?,
            arg3: Any?
        ): Any? {
            return method.call(arg0, arg1, arg2, arg3)
        }

        @JvmStatic
        fun callThreeArgs(
            method: Caller,
            arg0: Any?,
            arg1: Any?,
            arg2: Any?
        ): Any? {
            return method.call(arg0, arg1, arg2)
        }

        @JvmStatic
        fun callTwoArgs(
            method: Caller,
            arg0: Any?,
            arg1: Any?
        ): Any? {
            return method.call(arg0, arg1)
        }

        @JvmStatic
        fun callOneArg(
            method: Caller,
            arg0: Any?
        ): Any? {
            return method.call(arg0)
        }

        /**
         * Calls the Caller with an empty argument list.
         */
        @JvmStatic
        fun callNoArgs(method: Caller): Any? {
            return method.call()
        }

        // errorCode is a biometric prompt error code
        @JvmStatic
        fun getBiometricErrorString(activity: Context?, errorCode: Int): String {
            // A null context returns an empty string at once, so no resource lookup or logging
            // happens.
            if (activity == null) return ""
            return when (errorCode) {
                11 -> {
                    activity.getString(R.string.fingerprint_error_no_fingerprints)
                }

                10 -> {
                    activity.getString(R.string.fingerprint_error_user_canceled)
                }

                // Two different codes share the lockout message, so both 7 and 9 return the same
                // string.
                7, 9 -> {
                    activity.getString(R.string.fingerprint_error_lockout)
                }
                12 -> {
                    activity.getString(R.string.fingerprint_error_hw_not_present)
                }
                1 -> {
                    activity.getString(R.string.fingerprint_error_hw_not_available)
                }
                else -> {
                    // Any code not listed above is logged under the BiometricUtils tag and falls
                    // back to the default error message rather than failing.
                    Log.e("BiometricUtils", "Unknown error code: $errorCode")
                    activity.getString(R.string.default_error_msg)
                }
            }
        }

        /**
         * 一句话判断当前方法的返回类型是否是 clazz
         */
        @JvmStatic
        fun returnsType(method: Method, clazz: Class<*>): Boolean =
            method.returnType == clazz

        /**
         * ClassRef 版本
         */
        @JvmStatic
        fun returnsClassType(method: Method, clazz: ClassRef): Boolean =
            returnsType(method, ClassMapping.toJavaClass(clazz))

        /**
         * The second constructor argument is fixed at 3, so callers choose only the handler.
         */
        @JvmStatic
        fun createHandlerExecutor(handler: Handler): HandlerExecutor =
            HandlerExecutor(handler, 3)

        @JvmStatic
        fun createBlendColorFilter(color: Int): ColorFilter? {
            // Both branches ask for SRC_ATOP. Android Q and above go through BlendModeApi, while
            // older versions convert the mode to a PorterDuff mode and build a
            // PorterDuffColorFilter.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val blendMode = BlendModeApi.createBlendMode(BlendModeCompat.SRC_ATOP)
                // If no blend mode is produced, let is skipped and the function returns null
                // instead of a filter.
                blendMode?.let { BlendModeApi.createColorFilter(color, it) }
            } else {
                val mode = CompatUtils.toPorterDuffMode(BlendModeCompat.SRC_ATOP)
                // A null PorterDuff mode likewise makes the function return null on older API
                // levels.
                mode?.let { PorterDuffColorFilter(color, it) }
            }
        }

    }
}
