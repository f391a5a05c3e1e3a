/*
 * Declares a serializable form field that holds an email address. It is tagged "email" for
 * polymorphic encoding and passes FieldType.EMAIL up to DrawerValueHolder.
 */
package app.messages

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import zendesk.lorlavex.android.model.FieldType

@SerialName("email")
@Serializable
data class EmailField(
    override val id: String,
    val name: String,
    override val label: String,
    val placeholder: String,
    val email: String) : DrawerValueHolder(FieldType.EMAIL) {

    override fun toString(): String =
        "Email(id=$id, name=$name, label=$label, placeholder=$placeholder, email=$email)"

    companion object {
        /**
         * Lazy serializer slots indexed by property position, with only slot 0 set. PUBLICATION
         * mode may run the factory on several threads at once, but the first result is kept.
         */
        val serializers: Array<Lazy<KSerializer<*>>?> = arrayOfNulls<Lazy<KSerializer<*>>>(6).apply {
            this[0] = lazy(LazyThreadSafetyMode.PUBLICATION, SerializerFactory(11))
        }
    }
}
