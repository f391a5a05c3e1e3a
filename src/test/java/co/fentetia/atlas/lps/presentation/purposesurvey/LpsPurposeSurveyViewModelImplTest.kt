package co.fentetia.atlas.lps.presentation.purposesurvey

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.LifecycleOwner
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.dagger.DaggerComponentOwner
import co.fentetia.atlas.lps.domain.usecase.FetchLpsPurposeSurveyUseCaseImpl
import co.fentetia.atlas.playintegrity.domain.PlayIntegrityInteractor
import co.fentetia.atlas.sardine.domain.SardineTimeoutProperty
import co.fentetia.atlas.sardine.domain.usecase.GetAndUpdateSardineKeyUseCase
import co.fentetia.atlas.sardine.domain.usecase.HandleSessionKeyExpiryUseCase
import co.fentetia.atlas.sardine.domain.usecase.SubmitSardineDataUseCase
import co.fentetia.atlas.survey.analytics.LoanSurveyAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.survey.analytics.SurveyAmplitudeAnalyticsV2
import co.fentetia.atlas.android.core.analytics.SurveyCrashRcaAnalyticsImpl
import co.fentetia.atlas.survey.cascadingdropdown.dagger.CascadingDropdownServiceApiModule
import co.fentetia.atlas.survey.cascadingdropdown.dagger.CascadingDropdownServiceApiModule_ProvideCascadingDropdownApiServiceFactory
import co.fentetia.atlas.survey.cascadingdropdown.data.CascadingDropdownRepoImpl
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.CascadingDropdownLocalDataSourceImpl
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.dao.CascadingDropdownOptionDao
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.entities.CascadingDropdownKeyEntity
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.entities.CascadingDropdownOptionEntity
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.mappers.CascadingDropdownLocalMapper
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.remote.CascadingDropdownRemoteDataSourceImpl
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.remote.mappers.CascadingDropdownMapper
import co.fentetia.atlas.survey.dagger.SurveyDataModuleAtlas
import co.fentetia.atlas.survey.dagger.SurveyDataModuleAtlas_ProvideSurveyServiceAtlasFactory
import co.fentetia.atlas.survey.data.ConditionDataResponseToDomainMapper
import co.fentetia.atlas.survey.data.SurveyDataResponseToSurveyInfoMapper
import co.fentetia.atlas.survey.data.SurveyDataSourceAtlas
import co.fentetia.atlas.survey.data.SurveyDataSourceLocalImpl
import co.fentetia.atlas.survey.data.SurveyRepoImpl
import co.fentetia.atlas.survey.data.SurveyResponseZipcodeLocationToDomainMapper
import co.fentetia.atlas.survey.data.mapper.SubmitSurveyHttpExceptionMapper
import co.fentetia.atlas.survey.data.mapper.SurveyValidationHttpExceptionMapper
import co.fentetia.atlas.survey.data.mapper.ZipcodeLocationHttpExceptionMapper
import co.fentetia.atlas.survey.db.SurveyDbDataSource
import co.fentetia.atlas.survey.db.SurveyDbOpenHelper
import co.fentetia.atlas.survey.domain.SurveyInteractorImpl
import co.fentetia.atlas.survey.domain.SurveyRepoAtlasImpl
import co.fentetia.atlas.survey.network.SubmitSurveyRequestProvider
import co.fentetia.common.core.data.mappers.EmptyResponseMapper
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.i18n.LocaleManagerImpl
import co.fentetia.common.core.i18n.RealLocaleFixAndroidN
import co.fentetia.common.core.i18n.model.LocaleConfig
import co.fentetia.common.core.preferences.LanguageSettingsImpl
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import standin.server.SurveyEndpoints
import standin.server.idleMainLooperUntil
import standin.server.semanticsNodes
import standin.server.texts
import standin.server.signedUpServices
import standin.server.sessionTrackingFeatures
import standin.server.viewModelFactoryOf
import standin.server.failingErrorNavigator

/** The credit line's purpose survey: the user picks what the money is for, and the answer is submitted to the survey's response URL. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LpsPurposeSurveyViewModelImplTest.App::class)
class LpsPurposeSurveyViewModelImplTest {

    /** The screen's place in the app graph: its component, built as the graph's would be, with the test's view model. */
    class App : Application(), DaggerComponentOwner {
        lateinit var viewModel: LpsPurposeSurveyViewModel
        override val daggerComponent: Lazy<Any> = lazy {
            object : LpsPurposeSurveyComponent.ParentBindings {
                override val lpsPurposeSurveyComponentFactory = object : LpsPurposeSurveyComponent.Factory {
                    override fun createComponent(activity: LpsPurposeSurveyActivity, hostActivity: LifecycleOwner) =
                        object : LpsPurposeSurveyComponent {
                            override fun inject(activity: LpsPurposeSurveyActivity) = injectScreen(activity)
                        }
                }
            }
        }

        private fun injectScreen(target: LpsPurposeSurveyActivity) {
            val locale = LocaleManagerImpl(LanguageSettingsImpl(getSharedPreferences("survey_locale", Context.MODE_PRIVATE)), LocaleConfig("MX", listOf("es")), RealLocaleFixAndroidN)
            target.sessionTrackingVisibleActivityFeatures = sessionTrackingFeatures(target, locale, this)
            target.factory = viewModelFactoryOf(viewModel)
            target.errorNavigator = failingErrorNavigator()
        }
    }
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()
    private val services = server.signedUpServices(context)
    private val locale = LocaleManagerImpl(LanguageSettingsImpl(context.getSharedPreferences("survey_locale", Context.MODE_PRIVATE)), LocaleConfig("MX", listOf("es")), RealLocaleFixAndroidN)
    private val local = SurveyDataSourceLocalImpl(run { SurveyDbOpenHelper.instance = null; SurveyDbDataSource(context) }, SurveyCrashRcaAnalyticsImpl(), Dispatchers.IO)
    private var optionsCleared = 0
    private val interactor = SurveyInteractorImpl(
        SurveyRepoImpl(local),
        SurveyRepoAtlasImpl(
            SurveyDataSourceAtlas(SurveyDataModuleAtlas_ProvideSurveyServiceAtlasFactory.provideSurveyServiceAtlas(SurveyDataModuleAtlas(), services)),
            local, SurveyCrashRcaAnalyticsImpl(), SurveyDataResponseToSurveyInfoMapper(locale, ConditionDataResponseToDomainMapper()),
            SubmitSurveyRequestProvider(local, locale), SurveyResponseZipcodeLocationToDomainMapper(), SubmitSurveyHttpExceptionMapper(),
            ZipcodeLocationHttpExceptionMapper(), SurveyValidationHttpExceptionMapper(locale, Gson()), EmptyResponseMapper(),
        ),
        CascadingDropdownRepoImpl(
            CascadingDropdownRemoteDataSourceImpl(
                CascadingDropdownServiceApiModule_ProvideCascadingDropdownApiServiceFactory.provideCascadingDropdownApi(CascadingDropdownServiceApiModule(), services),
                CascadingDropdownMapper(), Dispatchers.IO,
            ),
            // The dropdown options' table (its Room database is not in the build): only the clearing after a submit is reached here.
            CascadingDropdownLocalDataSourceImpl(object : CascadingDropdownOptionDao {
                override suspend fun insertOptions(options: List<CascadingDropdownOptionEntity>?) = Unit
                override suspend fun getAllOptionsGrouped() = emptyMap<CascadingDropdownKeyEntity, List<CascadingDropdownOptionEntity>>()
                override fun getAllOptionsGroupedFlow(pageId: Int) = kotlinx.coroutines.flow.flowOf(emptyMap<CascadingDropdownKeyEntity, List<CascadingDropdownOptionEntity>>())
                override suspend fun getAllSelectedOptions() = emptyList<CascadingDropdownOptionEntity>()
                override suspend fun deleteAllOptions() { optionsCleared++ }
                override suspend fun deselectAllOptionsForQuestion(questionId: Int) = Unit
                override suspend fun selectOption(itemId: Int, questionId: Int) = Unit
                override suspend fun deselectAllOptionsForQuestions(questionIds: List<Int>) = Unit
            }, Dispatchers.IO),
            CascadingDropdownLocalMapper,
        ),
    )
    private var integrityChecks = 0
    private val viewModel = LpsPurposeSurveyViewModelImpl(
        FetchLpsPurposeSurveyUseCaseImpl(interactor, Dispatchers.IO),
        interactor,
        local,
        // Device intelligence (Sardine) is off: no session key, no data submitted.
        object : GetAndUpdateSardineKeyUseCase { override suspend fun execute(forceRefresh: Boolean): String? = null },
        object : SubmitSardineDataUseCase { override suspend fun execute(timeoutProperty: SardineTimeoutProperty): Long? = null },
        object : HandleSessionKeyExpiryUseCase { override suspend fun execute() = Unit },
        object : PlayIntegrityInteractor {
            override suspend fun launchFullProcess(): RequestResult<Unit> { integrityChecks++; return RequestResult.Success(Unit) }
            override suspend fun launchIfStatusUnknown(): RequestResult<Unit> = launchFullProcess()
        },
        LoanSurveyAmplitudeAnalyticsImpl_Factory().get() as SurveyAmplitudeAnalyticsV2,
    )
    private val effects = mutableListOf<LpsPurposeSurveyViewModel.Effect>()
    private val scope = CoroutineScope(Dispatchers.Main.immediate).also { it.launch { viewModel.effects.collect { e -> effects += e } } }

    @After
    fun stop() {
        scope.cancel()
        server.close()
    }

    @Test
    fun `the screen shows the survey's purposes by group, and the one tapped is submitted before it closes`() {
        (context as App).viewModel = viewModel
        val intent = Intent(context, LpsPurposeSurveyActivity::class.java).putExtra("survey_url", SurveyEndpoints.PURPOSE_SURVEY)
        val screen = Robolectric.buildActivity(LpsPurposeSurveyActivity::class.java, intent).setup()
        val activity = screen.get()
        idleMainLooperUntil { semanticsNodes(activity.window.decorView).any { "Grow business" in texts(it) } }
        val shown = semanticsNodes(activity.window.decorView).flatMap(::texts)
        assertTrue(shown.toString(), shown.containsAll(listOf("What will you use this money for?", "Personal expense", "Business expense", "Emergency")))

        val userId = SecuritySettingsLegacy.getInstance(context).personId
        assertNull(server.surveys.purpose(userId))
        semanticsNodes(activity.window.decorView).first { "Grow business" in texts(it) && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The loading spinner that the tap shows animates forever, so the looper is never idle: it runs one task at a time.
        repeat(5000) { if (!activity.isFinishing) { shadowOf(Looper.getMainLooper()).runOneTask(); Thread.sleep(1) } }
        assertTrue(activity.isFinishing)
        assertEquals("grow_business", server.surveys.purpose(userId))
        assertEquals(1, integrityChecks)
        assertEquals(1, optionsCleared)
        // The screen goes, and with it the spinner: its last frame runs, and the next test's screens get theirs.
        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `a survey that can't be had is an error on the screen`() {
        viewModel.onEvent(LpsPurposeSurveyViewModel.Event.OnStart("survey/lps/none"))
        idleMainLooperUntil { effects.isNotEmpty() }
        assertTrue(effects.single() is LpsPurposeSurveyViewModel.Effect.ShowActionableError)
        assertEquals(false, viewModel.viewState.value.isLoading)
    }
}
