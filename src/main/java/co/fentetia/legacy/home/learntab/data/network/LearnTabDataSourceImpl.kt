/*
 * Fetches the learn tab's content as LearnTabContent. It sends TabApi a request made from app info
 * plus LearnTabRequestData, along with the current locale. The result goes through the base
 * class's mapDataOrDefineException and is then converted by LearnTabMapper.
 */
package co.fentetia.legacy.home.learntab.data.network

import co.fentetia.home.learntab.domain.model.LearnTabContent
import co.fentetia.legacy.datasource.BaseDataSource
import co.fentetia.legacy.home.data.network.model.LearnTabRequestData
import co.fentetia.legacy.home.learntab.data.network.model.LearnTabRequest
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory
import id.LocaleManager
import io.reactivex.Single
import javax.inject.Inject
import learnmapper.LearnTabMapper
import learntab.LearnTabDataSource
import tabapi.TabApi

class LearnTabDataSourceImpl @Inject constructor(
    private val tabApi: TabApi,
    private val localeManager: LocaleManager,
    private val mapper: LearnTabMapper,
    private val appInfoFactory: AppInfoDataFactory
) : BaseDataSource(), LearnTabDataSource {

    override fun getLearnTabContent(): Single<LearnTabContent> {
        // LearnTabRequestData is used as a value, not constructed, so every request carries that
        // same single instance.
        val request = LearnTabRequest(appInfoFactory.create(), LearnTabRequestData)

        // The locale is read on each call, and mapping happens only when the wrapped Single
        // succeeds.
        return mapDataOrDefineException(
            tabApi.getLearnTabData(localeManager.currentLocaleAsString, request)
        )
            .map { mapper.mapLearnData(it) }
    }

}
