/*
 * Supplies KycQuestionTagToAnalyticsImageTypeMapper to Dagger from a singleton factory: create
 * returns the same factory object, and get builds a new mapper on each call.
 */
package co.fentetia.atlas.talakyc.presentation.analytics.mappers

import dagger.internal.Factory

public object KycQuestionTagToAnalyticsImageTypeMapper_Factory : Factory<KycQuestionTagToAnalyticsImageTypeMapper> {
  override fun get(): KycQuestionTagToAnalyticsImageTypeMapper =
      newInstance()

  @JvmStatic
  public fun create(): KycQuestionTagToAnalyticsImageTypeMapper_Factory = this

  @JvmStatic
  public fun newInstance(): KycQuestionTagToAnalyticsImageTypeMapper =
      KycQuestionTagToAnalyticsImageTypeMapper()
}
