/*
 * Supplies the LPS mapper implementation, which holds an Android Context and the LPS tour UI
 * config.
 */
package co.fentetia.atlas.producttour.presentation.mapper

import android.content.Context

import co.fentetia.atlas.producttour.presentation.config.LpsProductTourUiConfig
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Anvil binds this class to LPSProductTourUiModelMapper within ActivityScope.
 */
@ContributesBinding(ActivityScope::class)
class LPSProductTourUiModelMapperImpl @Inject constructor(
    val context: Context,
    val lpsProductTourUiConfig: LpsProductTourUiConfig
) : LPSProductTourUiModelMapper
