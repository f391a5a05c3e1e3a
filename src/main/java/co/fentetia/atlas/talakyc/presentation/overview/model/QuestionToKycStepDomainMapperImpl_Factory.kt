/*
 * Provides QuestionToKycStepDomainMapperImpl through a singleton object: create returns the object
 * itself, while get and newInstance each build a new mapper with its no-argument constructor.
 */
package co.fentetia.atlas.talakyc.presentation.overview.model

import ns.d_2

public object QuestionToKycStepDomainMapperImpl_Factory : d_2<QuestionToKycStepDomainMapperImpl> {
  override fun `get`(): QuestionToKycStepDomainMapperImpl = newInstance()

  @JvmStatic
  public fun create(): QuestionToKycStepDomainMapperImpl_Factory =
      QuestionToKycStepDomainMapperImpl_Factory

  @JvmStatic
  public fun newInstance(): QuestionToKycStepDomainMapperImpl = QuestionToKycStepDomainMapperImpl()
}
