package co.fentetia.atlas.loans.core.rails.data

import co.fentetia.atlas.loans.core.rails.data.network.request.TargetDateRequest
import co.fentetia.atlas.loans.core.rails.data.network.response.RailsForeclosureTargetDateSelectionResponse
import co.fentetia.atlas.loans.core.rails.domain.RailsRepo
import co.fentetia.atlas.loans.core.rails.domain.model.ForeclosureTargetDateSelectionModel
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import j60.r0

import io.reactivex.Completable
import javax.inject.Inject

import ty.b0_2

@ContributesBinding(ActivityScope::class)
class RailsRepoImpl @Inject constructor(private val dataSource: RailsDataSource) : RailsRepo {

  /**
   * The response is checked by RailsResponseValidator first (3104 becomes LoanCompletedException),
   * then mapped response -> body -> details data -> domain model; other errors become known ones.
   */
  override fun getForeclosureTargetDateSelectionData(): b0_2<ForeclosureTargetDateSelectionModel> {
    val source = dataSource
    return with(source) {
      api.getForeclosureTargetDateSelection()
        .doOnSuccess { response: r0<RailsForeclosureTargetDateSelectionResponse> ->
          @Suppress("UNCHECKED_CAST")
          RailsResponseValidator(source)(response as r0<Any>)
        }
        .map { response -> response.toBody() }
        .map { body -> body.toData() }
        .map { data -> responseMapper.map(data) }
        .compose(onErrorResumeWithKnownError())
    }
  }

  /** The chosen date (or the skip) goes to the server; an unsuccessful answer fails with its error. */
  override fun setTargetDate(request: TargetDateRequest): Completable = with(dataSource) {
    api.submitPreClosure(request)
      .compose(onSuccessCheckAndThrowResponseError())
      .compose(onErrorResumeWithKnownError())
      .ignoreElement()
  }
}
