package viewmodel.scope

import androidx.lifecycle.b1_2
import androidx.lifecycle.m_2

import app.work.CollectionUtils

import functions.Supplier2

import creation.ModelExtras

import reflect.KClass

import parameter.ParametersHolder

import kotlin.jvm.internal.l_2

/**
 * [ParametersHolder] that also answers requests for [b1_2] by creating it
 * from the creation extras.
 *
 * @param parameters supplies the holder whose values are copied into this one
 */
class ViewModelParameters(
    parameters: Supplier2<*>?,
    @JvmField val owner: ModelExtras,
) : ParametersHolder(
    2,
    (parameters?.invoke() as ParametersHolder?)?.values?.let { values -> CollectionUtils.toMutableList(values) }
        ?: ArrayList<Any?>(),
) {

    // Only requests for b1_2 are answered from the owner's extras. Every other type is looked up
    // in the copied values.
    override fun getOrNull(clazz: KClass<*>): Any? = if (clazz == l_2.a.b(b1_2::class.java)) {
        m_2.c(owner)
    } else {
        super.getOrNull(clazz)
    }
}
