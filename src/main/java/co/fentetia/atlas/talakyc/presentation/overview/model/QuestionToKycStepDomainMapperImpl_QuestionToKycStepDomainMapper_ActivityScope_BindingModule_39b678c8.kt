/*
 * Binds QuestionToKycStepDomainMapperImpl as the QuestionToKycStepDomainMapper in the
 * ActivityScope graph, so requests for the interface receive this concrete mapper; the marker
 * records a single, non-multibinding contribution with the lowest rank.
 */
package co.fentetia.atlas.talakyc.presentation.overview.model

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

@ContributesTo(ActivityScope::class)
@InternalBindingMarker(isMultibinding = false, originClass = QuestionToKycStepDomainMapperImpl::class, rank = Int.MIN_VALUE)
public interface QuestionToKycStepDomainMapperImpl_QuestionToKycStepDomainMapper_ActivityScope_BindingModule_39b678c8 {
  public fun bindQuestionToKycStepDomainMapper(real: QuestionToKycStepDomainMapperImpl):
      QuestionToKycStepDomainMapper
}
