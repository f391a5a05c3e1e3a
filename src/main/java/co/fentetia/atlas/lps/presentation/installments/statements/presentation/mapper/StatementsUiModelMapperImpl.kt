/*
 * Groups account statements by the year of their start date, orders the years newest first, and
 * builds one collapsed section per year. Each entry gets a PDF file name, a capitalized
 * month-and-year title and a resource-backed description. The date format used in that description
 * comes from the injected config, and the lists are made immutable for the UI model.
 */
package co.fentetia.atlas.lps.presentation.installments.statements.presentation.mapper

import co.fentetia.atlas.invoice.core.domain.model.AccountStatement
import co.fentetia.atlas.lps.presentation.config.StatementsUiConfig
import co.fentetia.atlas.lps.presentation.installments.statements.presentation.model.StatementsUiModel
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.utilities.DisplayFormat
import co.fentetia.utilities.formatWith
import com.squareup.anvil.annotations.ContributesBinding
import kotlinx.collections.immutable.toImmutableList
import mx.com.tala.R

/**
 * Anvil binds this class as the StatementsUiModelMapper implementation in the activity scope.
 */
@ContributesBinding(boundType = StatementsUiModelMapper::class, scope = ActivityScope::class)
public class StatementsUiModelMapperImpl(
  private val config: StatementsUiConfig,
) : StatementsUiModelMapper {
  override public fun map(statements: List<AccountStatement>): StatementsUiModel {
    // Keys are formatted year strings. Within each year, statements keep the order of the input
    // list.
    val unordered = mutableMapOf<String, MutableList<AccountStatement>>()

    for (statement in statements) {
      // Statements whose start dates fall in the same year share one key, so they end up in one
      // section.
      val year = statement.startDate.formatWith(DisplayFormat.FULL_YEAR)
      unordered.getOrPut(year) { mutableListOf() }.add(statement)
    }

    // Newest year first
    val map = unordered.toSortedMap(compareByDescending { it })

    // Empty input yields a model with an empty year list. Years are sorted by comparing strings,
    // and every section starts collapsed.
    return map
      .map { (year, statements) ->
        StatementsUiModel.Year(
          title = StringDisplayText(year),
          statements = statements
            .map { statementModel ->
              StatementsUiModel.Statement(
                fileName = "${statementModel.productItemId}_${statementModel.formattedEndDate}.pdf",
                title = StringDisplayText(
                  statementModel.startDate.formatWith(DisplayFormat.FULL_MONTH_FULL_YEAR)
                    .replaceFirstChar { char -> char.uppercase() },
                ),
                description = ResourceDisplayText(
                  R.string.account_statement_description,
                  StringDisplayText(
                    statementModel.startDate.formatWith(config.dateFormat)
                      .replaceFirstChar { char -> char.uppercase() },
                  ),
                ),
              )
            }
            .toImmutableList(),
          isExpanded = false,
        )
      }
      .toImmutableList()
      .let(::StatementsUiModel)
  }
}
