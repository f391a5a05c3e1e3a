package analyticsschema

import co.fentetia.analytics.dsl.EventBuilder
import co.fentetia.analytics.dsl.addBooleanProperty

/** [addBooleanProperty] under the name that the line-of-credit offer's analytics declare their flags with. */
fun EventBuilder.flag(key: String, value: Boolean?) = addBooleanProperty(key, value)

/** A flag declared without its first value. */
fun EventBuilder.toggle(key: String) = addBooleanProperty(key, null)
