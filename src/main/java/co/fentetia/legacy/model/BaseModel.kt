package co.fentetia.legacy.model

import java.io.Serializable

/**
 * Base serializable model.
 */
open class BaseModel : Serializable
