/*
 * Builds a fixed sample StatementsUiModel of three years, and pins the JVM class name that holds
 * this top-level value to StatementsUiModelKt. The run block builds each year as a local value and
 * then lists them in one model, so the sample covers a collapsed year, an expanded year and an
 * empty one.
 */
@file:JvmName("StatementsUiModelKt")

package co.fentetia.atlas.lps.presentation.installments.statements.presentation.model

import co.fentetia.m3.theme.models.StringDisplayText

import kotlinx.collections.immutable.persistentListOf

/**
 * Needed because the local names begin with an underscore followed by digits.
 */
@Suppress("LocalVariableName")
val statementsPreviewUiModel: StatementsUiModel = run {
    val _2022 = StatementsUiModel.Year(
        title = StringDisplayText("2022"),
        statements = persistentListOf(
            StatementsUiModel.Statement("1.pdf", title = StringDisplayText("1st"), description = StringDisplayText("Some description")),
            StatementsUiModel.Statement("2.pdf", title = StringDisplayText("2nd"), description = StringDisplayText("Some description")),
            StatementsUiModel.Statement("3.pdf", title = StringDisplayText("3rd"), description = StringDisplayText("Some description")),
            StatementsUiModel.Statement("4.pdf", title = StringDisplayText("4th"), description = StringDisplayText("Some description")),
        ),
    )

    // The only year set to expanded, so the sample shows one open section among collapsed ones.
    val _2023 = StatementsUiModel.Year(
        title = StringDisplayText("2023"),
        statements = persistentListOf(
            StatementsUiModel.Statement("5.pdf", title = StringDisplayText("5th"), description = StringDisplayText("Some description")),
            StatementsUiModel.Statement("6.pdf", title = StringDisplayText("6th"), description = StringDisplayText("Some description")),
            StatementsUiModel.Statement("7.pdf", title = StringDisplayText("7th"), description = StringDisplayText("Some description")),
            StatementsUiModel.Statement("8.pdf", title = StringDisplayText("8th"), description = StringDisplayText("Some description")),
        ),
        isExpanded = true,
    )

    // Has no statements and keeps the collapsed default, covering the empty-year case.
    val _2024 = StatementsUiModel.Year(
        title = StringDisplayText("2024"),
        statements = persistentListOf(),
    )

    // Years appear in the order listed here, from 2022 to 2024, because the model does not sort
    // them.
    StatementsUiModel(
        years = persistentListOf(
            _2022,
            _2023,
            _2024,
        ),
    )
}
