/*
 * Fetches a loan card from LoanCardApi using the active session and current locale, then converts
 * the response into a LoanCardUiModel chosen by card type. The request holds app info and the card
 * type. The API call is passed through mapDataOrDefineException from BaseDataSource2. Each
 * response is serialized with Gson into a JSONObject, then parsed by JsonUtils into an improved
 * model. "LoanCard" maps that model alone, while "PostLoanCard" also parses the response content
 * into PostLoanCardData.
 */
package co.fentetia.legacy.cards.loan.datasource

import co.fentetia.common.core.domain.exceptions.InvalidSessionException
import co.fentetia.legacy.cards.loan.datasource.api.LoanCardApi
import co.fentetia.legacy.cards.loan.datasource.api.request.LoanCardDataRequest
import co.fentetia.legacy.cards.postloan.data.models.PostLoanCardData
import co.fentetia.legacy.datasource.BaseDataSource2
import co.fentetia.legacy.model.loancard.LoanCardImprovedToUiModelMapper
import co.fentetia.legacy.model.loancard.LoanCardUiModel
import co.fentetia.legacy.model.loancard.PostLoanCardDataToUiModelMapper
import co.fentetia.legacy.utilities.JsonUtils
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.usersession.SessionInfoStorage
import json.GsonProvider
import m.b.y
import org.json.JSONObject
import javax.inject.Inject

class LoanCardDataSourceImpl
@Inject constructor(
    private val loanCardApi: LoanCardApi,
    private val appInfoDataFactory: AppInfoDataFactory,
    private val localeManager: LocaleManager,
    private val sessionInfoStorage: SessionInfoStorage,
    private val loanCardImprovedToUiModelMapper: LoanCardImprovedToUiModelMapper,
    private val postLoanCardDataToUiModelMapper: PostLoanCardDataToUiModelMapper
) : BaseDataSource2(), LoanCardDataSource {

    // Creates a fresh app info object for every request.
    private fun createCardDataRequest(typeCard: String): LoanCardDataRequest {
        val appInfo = appInfoDataFactory.create()
        return LoanCardDataRequest(
            appInfo = appInfo,
            cardType = typeCard
        )
    }

    override fun getLoanCardUiModel(cardType: String): y<LoanCardUiModel> {

        // The request is built before the session check, so appInfoDataFactory.create() runs even
        // when no session exists.
        val cardRequest = createCardDataRequest(cardType)
        // With no active session, this returns an error with InvalidSessionException and getCardData is
        // never called.
        val activeSessionId = sessionInfoStorage.getActiveSessionId()
            ?: return io.reactivex.Single.error(InvalidSessionException())

        // Locale and session id are read when this method is called, not when the response
        // arrives.
        val responseObs =
            mapDataOrDefineException(
                loanCardApi.getCardData(
                    acceptLanguage = localeManager.currentLocaleAsString,
                    sessionId = activeSessionId,
                    request = cardRequest
                )
            )

        return responseObs.map {

            // The typed response is turned back into JSON text and then into a JSONObject so that
            // JsonUtils can parse it. This runs for every card type before the type is checked.
            val loanCardImprovedModel = JsonUtils.toLoanCardImprovedModel(
                JSONObject(GsonProvider.getGson().toJson(it))
            )

            // The card type is matched as an exact, case-sensitive string. Any other value throws
            // IllegalArgumentException inside map, after the API call has already been made.
            return@map when (cardType) {

                "LoanCard" -> loanCardImprovedToUiModelMapper.map(loanCardImprovedModel)

                "PostLoanCard" -> {

                    // The content's toString() output is parsed as JSON into PostLoanCardData, and
                    // the mapper receives both this object and the improved model.
                    val postLoanCardData = GsonProvider.getGson().fromJson(
                        it.data.content.toString(),
                        PostLoanCardData::class.java
                    )
                    postLoanCardDataToUiModelMapper.map(postLoanCardData, loanCardImprovedModel)
                }
                else -> throw IllegalArgumentException("Card type $cardType is not supported.")
            }
        }
    }
}
