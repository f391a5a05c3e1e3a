@file:JvmName("ProductTourUiModelMapperKt")

package co.fentetia.atlas.producttour.presentation.mapper

import bg.BannerMapper

import co.fentetia.atlas.producttour.domain.model.ProductTourPage
import co.fentetia.m3.theme.models.ResourceDisplayText

import d30.ItemCollection

import m3.ArrayUtils

import mx.com.tala.R

// Pages of the growth hub product tour; only the last one finishes the tour.
internal val growthHubPages: ItemCollection<ProductTourPage> = BannerMapper.toItemCollection(ArrayUtils.asList(arrayOf(
    ProductTourPage(
        title = ResourceDisplayText(R.string.growth_hub_product_tour_page_1_title),
        description = ResourceDisplayText(R.string.growth_hub_product_tour_page_1_description),
        imageResId = R.drawable.img_growth_hub_product_tour_page_1,
        buttonText = ResourceDisplayText(R.string.growth_hub_product_tour_page_1_button_text),
        isLastPage = false,
        analyticsMessage = ResourceDisplayText(
            resourceId = R.string.growth_hub_product_tour_page_1_analytics_msg
        )
    ),
    ProductTourPage(
        title = ResourceDisplayText(R.string.growth_hub_product_tour_page_2_title),
        description = ResourceDisplayText(R.string.growth_hub_product_tour_page_2_description),
        imageResId = R.drawable.img_growth_hub_product_tour_page_2,
        buttonText = ResourceDisplayText(R.string.growth_hub_product_tour_page_2_button_text),
        isLastPage = false,
        analyticsMessage = ResourceDisplayText(
            resourceId = R.string.growth_hub_product_tour_page_2_analytics_msg
        )
    ),
    ProductTourPage(
        title = ResourceDisplayText(R.string.growth_hub_product_tour_page_3_title),
        description = ResourceDisplayText(R.string.growth_hub_product_tour_page_3_description),
        imageResId = R.drawable.img_growth_hub_product_tour_page_3,
        buttonText = ResourceDisplayText(R.string.growth_hub_product_tour_page_3_button_text),
        isLastPage = false,
        analyticsMessage = ResourceDisplayText(
            resourceId = R.string.growth_hub_product_tour_page_3_analytics_msg
        )
    ),
    ProductTourPage(
        title = ResourceDisplayText(R.string.growth_hub_product_tour_page_4_title),
        description = ResourceDisplayText(R.string.growth_hub_product_tour_page_4_description),
        imageResId = R.drawable.img_growth_hub_product_tour_page_4,
        buttonText = ResourceDisplayText(R.string.growth_hub_product_tour_page_4_button_text),
        isLastPage = true,
        analyticsMessage = ResourceDisplayText(
            resourceId = R.string.growth_hub_product_tour_page_4_analytics_msg
        )
    ),
)))

// Pages of the wallet product tour; only the last one finishes the tour.
internal val walletPages: ItemCollection<ProductTourPage> = BannerMapper.toItemCollection(ArrayUtils.asList(arrayOf(
    ProductTourPage(
        title = ResourceDisplayText(R.string.wallet_product_tour_page_1_title),
        description = ResourceDisplayText(R.string.wallet_product_tour_page_1_description),
        imageResId = R.drawable.img_wallet_product_tour_page_1,
        buttonText = ResourceDisplayText(R.string.wallet_product_tour_page_1_button_text),
        isLastPage = false,
        analyticsMessage = ResourceDisplayText(
            resourceId = R.string.wallet_product_tour_page_1_analytics_msg
        )
    ),
    ProductTourPage(
        title = ResourceDisplayText(R.string.wallet_product_tour_page_2_title),
        description = ResourceDisplayText(R.string.wallet_product_tour_page_2_description),
        imageResId = R.drawable.img_wallet_product_tour_page_2,
        buttonText = ResourceDisplayText(R.string.wallet_product_tour_page_2_button_text),
        isLastPage = false,
        analyticsMessage = ResourceDisplayText(
            resourceId = R.string.wallet_product_tour_page_2_analytics_msg
        )
    ),
    ProductTourPage(
        title = ResourceDisplayText(R.string.wallet_product_tour_page_3_title),
        description = ResourceDisplayText(R.string.wallet_product_tour_page_3_description),
        imageResId = R.drawable.img_wallet_product_tour_page_3,
        buttonText = ResourceDisplayText(R.string.wallet_product_tour_page_3_button_text),
        isLastPage = false,
        analyticsMessage = ResourceDisplayText(
            resourceId = R.string.wallet_product_tour_page_3_analytics_msg
        )
    ),
    ProductTourPage(
        title = ResourceDisplayText(R.string.wallet_product_tour_page_4_title),
        description = ResourceDisplayText(R.string.wallet_product_tour_page_4_description),
        imageResId = R.drawable.img_wallet_product_tour_page_4,
        buttonText = ResourceDisplayText(R.string.wallet_product_tour_page_4_button_text),
        isLastPage = true,
        analyticsMessage = ResourceDisplayText(
            resourceId = R.string.wallet_product_tour_page_4_analytics_msg
        )
    ),
)))
