package co.fentetia.atlas.loans.core.rails.data

import co.fentetia.atlas.loans.core.rails.data.network.response.RailsForeclosureTargetDateSelectionResponse
import co.fentetia.atlas.loans.core.rails.domain.RailsRepo
import co.fentetia.atlas.loans.core.rails.domain.model.ForeclosureTargetDateSelectionModel
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import gz.n2_2

import j60.r0

import javax.inject.Inject

import ty.b0_2

@ContributesBinding(ActivityScope::class)
class RailsRepoImpl @Inject constructor(private val dataSource: RailsDataSource) : RailsRepo {

  /**
   * Each FunctionSwitchAdapter kind must match its step's result: 0 for the response body, 1 for
   * details data, 2 for the domain model. A wrong kind throws ClassCastException at run time.
   */
  override fun getForeclosureTargetDateSelectionData(): b0_2<ForeclosureTargetDateSelectionModel> {
    val source = dataSource
    val validated = source.api.getForeclosureTargetDateSelection().c(RailsResponseValidationTransformer(source))
    // Mapping steps: response -> body -> details data -> domain model.
    val bodies = n2_2(
      1,
      validated,
      FunctionSwitchAdapter({ response: r0<RailsForeclosureTargetDateSelectionResponse> -> source.toBody(response) }, 0)
    )
    val details = n2_2(
      1,
      bodies,
      FunctionSwitchAdapter({ body: RailsForeclosureTargetDateSelectionResponse -> source.toData(body) }, 1)
    )
    // Kind 2 falls to the adapter's else branch, which casts to
    // ForeclosureTargetDateSelectionModel.
    return n2_2(
      1,
      details,
      FunctionSwitchAdapter(
        { data: RailsForeclosureTargetDateSelectionResponse.RailsTargetDateSelectionDetailsResponseData ->
          source.responseMapper.map(data)
        },
        2
      )
    ).c(source.onErrorResumeWithKnownError())
  }
}
