/*
 * Publishes one kept object whose composable functions pass every argument, by name and unchanged,
 * to another composable in the SDK. Nothing is stored between calls and no call order is needed.
 * Because each argument is passed explicitly, the defaults declared here are the ones that take
 * effect, and any defaults on the target functions never apply through this object. Changing a
 * default here therefore changes behaviour for every caller of this object.
 */
package com.telrofen.welcome_sdk.views.composables

import androidx.annotation.Keep
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import i4.c0_2
import app.textfield.w0_2
import app.textfield.y0_2
import p5.k0_2
import p5.l0_2

/**
 * Keep from androidx.annotation stops code shrinking from removing or renaming this object and its
 * members. The Suppress annotation silences unused warnings for members the module itself never
 * calls.
 */
@Keep
@Suppress("UNUSED")
object IncodeComposables {

    /**
     * Takes modifier as its first parameter, unlike the other functions here, so positional
     * callers must pass it before onClick and text.
     */
    @Composable
    fun Button(
        modifier: Modifier = Modifier,
        onClick: () -> Unit,
        text: String,
        style: IncodeButtonStyleName = IncodeButtonStyleName.Primary,
        enabled: Boolean = true,
        outlined: Boolean = false,
    ) {
        ActionButton(
            modifier = modifier,
            onClick = onClick,
            text = text,
            style = style,
            enabled = enabled,
            outlined = outlined,
        )
    }

    /**
     * This overload and the next differ only in the type of the label, a String here and an Int
     * resource id there. Kotlin picks between them from that argument's type, and each one
     * forwards to a different target function.
     */
    @Composable
    fun LinkButton(
        onClick: () -> Unit,
        text: String,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        underlined: Boolean = false,
        textColor: c0_2 = c0_2.i,
    ) {
        LoadingButton(
            modifier = modifier,
            onClick = onClick,
            text = text,
            underlined = underlined,
            enabled = enabled,
            textColor = textColor,
        )
    }

    /**
     * Same parameter order and defaults as the String overload, so switching from literal text to
     * a resource id only changes the second argument.
     */
    @Composable
    fun LinkButton(
        onClick: () -> Unit,
        labelResId: Int,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        underlined: Boolean = false,
        textColor: c0_2 = c0_2.i,
    ) {
        ButtonWithResId(
            modifier = modifier,
            onClick = onClick,
            labelResId = labelResId,
            enabled = enabled,
            underlined = underlined,
            textColor = textColor,
        )
    }

    /**
     * Defaults give an enabled, editable, expandable field with no hint, an empty helper text and
     * a 280.dp menu width.
     */
    @Composable
    fun Dropdown(
        title: String,
        options: List<String>,
        selectedValue: String,
        onSelect: (String) -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        readOnly: Boolean = false,
        expandable: Boolean = true,
        hint: String? = null,
        helperText: String = "",
        isError: Boolean = false,
        menuWidth: Dp = 280.dp,
    ) {
        WelcomeDropdownField(
            title = title,
            options = options,
            selectedValue = selectedValue,
            onSelect = onSelect,
            modifier = modifier,
            enabled = enabled,
            readOnly = readOnly,
            expandable = expandable,
            hint = hint,
            helperText = helperText,
            isError = isError,
            menuWidth = menuWidth,
        )
    }

    /**
     * Unlike Dropdown, maxHeight and minWidth are plain Int values rather than Dp, and they
     * default to 200 and 280. onEmpty defaults to a lambda that does nothing, so callers can leave
     * it out.
     */
    @Composable
    fun SearchableDropdown(
        title: String,
        subtitle: String,
        placeholder: String,
        options: List<String>,
        onSelect: (String) -> Unit,
        onQuery: (String) -> Unit,
        onDismiss: () -> Unit,
        modifier: Modifier = Modifier,
        helperText: String = "",
        enabled: Boolean = true,
        readOnly: Boolean = false,
        searchable: Boolean = false,
        multiSelect: Boolean = false,
        maxHeight: Int = 200,
        minWidth: Int = 280,
        label: String = "",
        supportingText: String = "",
        suffix: String? = null,
        isError: Boolean = false,
        onEmpty:() -> Unit = {},
    ) {
        DropdownField(
            modifier = modifier,
            title = title,
            subtitle = subtitle,
            placeholder = placeholder,
            options = options,
            onSelect = onSelect,
            onQuery = onQuery,
            onDismiss = onDismiss,
            helperText = helperText,
            enabled = enabled,
            readOnly = readOnly,
            searchable = searchable,
            multiSelect = multiSelect,
            maxHeight = maxHeight,
            minWidth = minWidth,
            label = label,
            supportingText = supportingText,
            suffix = suffix,
            isError = isError,
            onEmpty = onEmpty,
        )
    }

    /**
     * With the defaults, the field is enabled, multi-line, focusable and at least 100.dp tall.
     * Both slot lambdas are null by default. They are passed alongside the leadingIcon and
     * trailingIcon values, and the target function decides how the two are combined.
     */
    @Composable
    fun InputField(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier = Modifier,
        label: String? = null,
        placeholder: String? = null,
        hint: String? = null,
        prefix: String? = null,
        suffix: String? = null,
        enabled: Boolean = true,
        readOnly: Boolean = false,
        singleLine: Boolean = false,
        isError: Boolean = false,
        focusable: Boolean = true,
        leadingIcon: y0_2 = y0_2.e,
        trailingIcon: w0_2 = w0_2.c,
        colors: l0_2 = k0_2.b,
        minHeight: Dp = 100.dp,
        leadingSlot: (@Composable () -> Unit)? = null,
        trailingSlot: (@Composable () -> Unit)? = null,
    ) {
        WelcomeInputField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            label = label,
            placeholder = placeholder,
            hint = hint,
            prefix = prefix,
            suffix = suffix,
            enabled = enabled,
            readOnly = readOnly,
            singleLine = singleLine,
            isError = isError,
            focusable = focusable,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            colors = colors,
            minHeight = minHeight,
            leadingSlot = leadingSlot,
            trailingSlot = trailingSlot,
        )
    }

    @Composable
    fun <S> AnimateContent(
        content: S,
        transition: AnimatedContentTransitionScope<S>.() -> ContentTransform,
        body: @Composable AnimatedContentScope.(targetState: S) -> Unit
    ) {
        // The fully qualified name is required. An unqualified AnimateContent inside this object
        // would resolve to this member and call itself forever instead of the top-level function.
        com.telrofen.welcome_sdk.ui.composables.AnimateContent(
            content = content,
            transition = transition,
            body = body
        )
    }
    /**
     * The type parameter S usually has to be inferred from where the result is used, for example
     * the transition argument of AnimateContent. Without that context, the caller must write S
     * explicitly.
     */
    @Composable
    fun <S> slideInSlideOut(): AnimatedContentTransitionScope<S>.() -> ContentTransform {
        // Qualified for the same reason as AnimateContent: an unqualified call would resolve to
        // this member and recurse.
        return com.telrofen.welcome_sdk.ui.composables.slideInSlideOut()
    }
}
