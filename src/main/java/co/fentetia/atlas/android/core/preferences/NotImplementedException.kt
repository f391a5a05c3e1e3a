package co.fentetia.atlas.android.core.preferences

/**
 * Exception thrown when the feature is not implemented.
 */
class NotImplementedException : Exception {
  /**
   * This form leaves the message null. The second form can name the missing feature.
   */
  constructor() : super()
  constructor(message: String) : super(message)
}
