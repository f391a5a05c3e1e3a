package co.fentetia.atlas.producttour.presentation

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.lps.core.domain.model.InstallmentsTourExperience
import co.fentetia.atlas.producttour.analytics.ProductTourAmplitudeAnalytics_Factory
import co.fentetia.atlas.producttour.config.ProductTourConfig
import co.fentetia.atlas.producttour.domain.model.ProductTourData
import co.fentetia.atlas.producttour.domain.model.ProductTourType
import co.fentetia.atlas.producttour.domain.usecase.GetLPSProductTourDataUseCase
import co.fentetia.atlas.producttour.domain.usecase.GetProductTourDataUseCaseImpl
import co.fentetia.atlas.producttour.presentation.ProductTourViewModel.Effect
import co.fentetia.atlas.producttour.presentation.ProductTourViewModel.Event
import co.fentetia.atlas.producttour.presentation.ProductTourViewModel.UiState
import co.fentetia.atlas.producttour.presentation.config.LpsProductTourUiConfig
import co.fentetia.atlas.producttour.presentation.mapper.CashbackProductTourUiModelMapperImpl
import co.fentetia.atlas.producttour.presentation.mapper.LPSProductTourUiModelMapperImpl
import co.fentetia.atlas.producttour.presentation.mapper.ProductTourUiModelMapperImpl
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import java.io.IOException
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.idleMainLooperUntil

/** The product tour's pages: the line of credit's tour as its account calls for, and a failed load that can be retried. */
@RunWith(RobolectricTestRunner::class)
class ProductTourViewModelImplTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val limit = Money.fromMajorUnit(5000.0, CURRENCY_MX)
    private val installments = ProductTourType.Installments(InstallmentsTourExperience.LEVEL_1, limit, 7L, limit)
    private val results = mutableListOf<RequestResult<ProductTourData.LPSProductTourData>>()

    private val viewModel = ProductTourViewModelImpl(
        GetProductTourDataUseCaseImpl(object : GetLPSProductTourDataUseCase {
            override suspend fun execute(
                installmentsTourExperience: InstallmentsTourExperience, creditLimit: Money, accountId: Long, availableAmount: Money,
            ) = results.removeAt(0)
        }),
        ProductTourUiModelMapperImpl(
            LPSProductTourUiModelMapperImpl(context, LpsProductTourUiConfig.defaultConfig),
            CashbackProductTourUiModelMapperImpl(ProductTourConfig.primaryConfig),
        ),
        ProductTourAmplitudeAnalytics_Factory.get(),
    )

    private fun pages() = (viewModel.uiState.value as UiState.Success).uiModel.pages

    @Test
    fun `the line of credit's tour shows its level's pages, with the raised limit and the instalment count, the last one finishing`() {
        results += RequestResult.Success(ProductTourData.LPSProductTourData(InstallmentsTourExperience.LEVEL_1, true, limit, 3))
        viewModel.onEvent(Event.OnStart(installments))
        idleMainLooperUntil { viewModel.uiState.value is UiState.Success }

        val titles = context.resources.getStringArray(R.array.product_tour_page_titles_level_1).toList()
        assertEquals(titles.map(::StringDisplayText), pages().map { it.title })
        assertEquals(
            ResourceDisplayText(R.string.product_tour_page_1_description_msb_limit_increased, StringDisplayText(MoneyAmountFormatter.formatMoney(limit, MoneyAmountFormatPattern.WITHOUT_DECIMALS))),
            pages()[0].description,
        )
        assertEquals(StringDisplayText("3"), (pages()[1].description as ResourceDisplayText).args.single())
        assertEquals(listOf(false, false, true), pages().map { it.isLastPage })
    }

    @Test
    fun `a failed load shows the error, whose retry loads the tour again`() {
        results += RequestResult.Error(IOException("offline"))
        results += RequestResult.Success(ProductTourData.LPSProductTourData(InstallmentsTourExperience.LEVEL_1, false, limit, 3))
        val effects = mutableListOf<Effect>()
        GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { viewModel.effects.collect { effects += it } }
        viewModel.onEvent(Event.OnStart(installments))
        idleMainLooperUntil { effects.isNotEmpty() }
        val effect = effects.single()
        assertTrue(effect is Effect.ShowError)
        assertEquals(UiState.Loading, viewModel.uiState.value)

        (effect as Effect.ShowError).reloadAction()
        idleMainLooperUntil { viewModel.uiState.value is UiState.Success }
        assertEquals(3, pages().size)
    }
}
