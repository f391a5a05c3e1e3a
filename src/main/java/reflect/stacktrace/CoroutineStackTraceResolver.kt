@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package reflect.stacktrace

import java.lang.reflect.Method
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import tasks.CancelableTask

/**
 * Builds a stack trace element for a suspended continuation from its [CoroutineTrace] annotation.
 */
internal object CoroutineStackTraceResolver {

    /**
     * Stored in [moduleCache] when the module accessors can't be found, so the lookup is not tried again.
     */
    private val fallbackCache = CancelableTask(null, null, null, 15)
    private var moduleCache: CancelableTask? = null

    fun createStackTraceElement(elem: BaseContinuationImpl): StackTraceElement? {
        val stackTraceAnnot = elem::class.java.getAnnotation(CoroutineTrace::class.java)
        // Classes without the annotation, or with a version below 1, get no element.
        if (stackTraceAnnot == null || stackTraceAnnot.version < 1) {
            return null
        }
        var state = -1
        try {
            val baseContinuationClass = elem::class.java
            val labelField = baseContinuationClass.getDeclaredField(LABEL_FIELD_NAME).apply {
                isAccessible = true
            }
            // The label is one ahead of the lineNumbers index, so label 3 reads index 2; a label
            // of 0, a non-Int label or a failed lookup leaves state below 0.
            state = (labelField.get(elem) as? Int ?: 0) - 1
        } catch (e: Exception) {
            // ignore
        }

        val lineNumber = if (state >= 0) {
            stackTraceAnnot.lineNumbers[state]
        } else {
            UNKNOWN_LINE_NUMBER
        }
        var cache = moduleCache

        /**
         * This ensures that we only retrieve the module (if any) once. Instead of failing and falling back
         * to this value every time.
         */
        if (cache == null) {
            // Any failure here stores the fallback, so later calls skip the module lookup.
            cache = try {
                val moduleAccessor = Class::class.java.getDeclaredMethod("getModule")
                val moduleClass = elem::class.java.classLoader.loadClass("java.lang.Module")
                val moduleSpecAccessor = moduleClass.getDeclaredMethod("getDescriptor")
                val moduleNameAccessor = elem::class.java.classLoader.loadClass("java.lang.module.ModuleDescriptor").getDeclaredMethod("name")
                CancelableTask(moduleAccessor, moduleSpecAccessor, moduleNameAccessor, 15)
            } catch (ex: Exception) {
                /**
                 * This will only run once. Then the fallback is reused.
                 *
                 * See [fallbackCache] declaration
                 */
                moduleCache = fallbackCache
                fallbackCache
            }

            moduleCache = cache
        }

        // The fallback, or a null at any step of the chain, leaves the module name null.
        val descriptor = if (cache !== fallbackCache) {
            (cache.moduleGetter as Method?)?.invoke(elem::class.java)
        } else {
            null
        }?.let {
            (cache.descriptorGetter as Method?)?.invoke(it)
        }

        val moduleName = if (descriptor != null) {
            (cache.nameGetter as Method?)?.invoke(descriptor) as? String
        } else {
            null
        }

        // With a module name the class is prefixed, for example "app/Foo" for module "app" and
        // class "Foo".
        val declaringClass = if (moduleName == null) {
            stackTraceAnnot.className
        } else {
            "$moduleName/${stackTraceAnnot.className}"
        }

        return StackTraceElement(declaringClass, stackTraceAnnot.methodName, stackTraceAnnot.fileName, lineNumber)
    }

    private const val UNKNOWN_LINE_NUMBER = -1
    private const val LABEL_FIELD_NAME = "label"
}
