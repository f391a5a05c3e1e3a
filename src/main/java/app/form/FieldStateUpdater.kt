/*
 * Rebuilds one form item at a given index from the owner's current state. It first reports any
 * non-empty text already entered, then copies the state's style values into the item's content.
 * Next it attaches a FieldCallback whose ListUpdater writes back into owner.values, and wires
 * change or selection callbacks from state.onSelect. When a field with a non-null value is
 * supplied, that value goes into the item, and the item's callback output is stored in
 * owner.values at the index. Select items also get a dismiss handler and a blur handler built
 * around a FocusFieldAction.
 */
package app.form

import app.compose.ui.ValueCallbackLambda
import app.messaging.ui.DispatchFunction
import app.lambda.LambdaDispatcher
import app.ui.datepicker.FieldCallback
import zendesk.ui.android.conversation.form.DisplayedField

/**
 * index selects the item in state.fields and the slot in owner.values; count is the index handed
 * to the kind-1 ListUpdater; required, count and position are passed through to FocusFieldAction.
 */
class FieldStateUpdater(
    val owner: FormView,
    val index: Int,
    val field: DisplayedField?,
    val count: Int,
    val required: Boolean,
    val position: Int
) : Function1<FormItem, FormItem> {
    override fun invoke(p1: FormItem): FormItem {
        val currentState = owner.state
        val values = owner.values
        val fields = currentState.fields

        // Obtain the field's current type
        val currentType = fields[index]

        // Get formId, onFieldValueChanged
        val formId = currentState.formId
        val onFieldValueChanged = currentState.onFieldValueChanged

        // Report text that was already entered
        if (currentType is TextFormItem) {
            // Only text items report here, and only for non-null, non-empty text; for example
            // empty text sends nothing, while "abc" sends DisplayedField(index, "abc") with the
            // form id.
            currentType.content.text?.let {
                if (it.isNotEmpty()) onFieldValueChanged(DisplayedField(index, it), formId)
            }
        }

        // These six style values are copied into whichever content the item holds, and each kind
        // maps them onto its own content fields in the order written below.
        val fieldStyle = owner.state.style
        val minLength = fieldStyle.minLength
        val maxLength = fieldStyle.maxLength
        val placeholder = fieldStyle.placeholder
        val borderColor = fieldStyle.borderColor
        val label = fieldStyle.label
        val onErrorColor = fieldStyle.onErrorColor

        // Apply the current style to the field's content
        val baseType = when (currentType) {
            is TextFormItem -> currentType.copy(
                content = currentType.content.copy(
                    minLength = minLength,
                    maxLength = maxLength,
                    placeholder = placeholder,
                    borderColor = borderColor,
                    label = label,
                    onErrorColor = onErrorColor
                )
            )
            is EmailFormItem -> currentType.copy(
                content = currentType.content.copy(
                    placeholder = minLength,
                    label = maxLength,
                    borderColor = placeholder,
                    inputTextColor = borderColor,
                    focusedBorderColor = label,
                    onErrorColor = onErrorColor
                )
            )
            is SelectFormItem -> currentType.copy(
                params = currentType.params.copy(
                    select = minLength,
                    placeholder = maxLength,
                    label = placeholder,
                    borderColor = borderColor,
                    focusedBorderColor = label,
                    onErrorColor = onErrorColor
                )
            )
        }

        // State is read again after styling, and this onFieldValueChanged and formId go into each
        // FieldCallback.
        val latestState = owner.state
        val onValueChanged = latestState.onFieldValueChanged
        val latestFormId = latestState.formId

        // Create callback for the field
        val callback = ListUpdater(owner, count, 1)
        // Each kind gets a FieldCallback with its own code (1 text, 2 email, 3 select), the styled
        // item, and a kind-0 ListUpdater that stores a value at this index and notifies
        // onValuesChanged.
        val configuredType = when (baseType) {
            is TextFormItem -> {
                baseType.copy(
                    createFormField = FieldCallback(
                        this.index,
                        1,
                        ListUpdater(owner, this.index, 0),
                        baseType,
                        onValueChanged,
                        latestFormId
                    )
                )
            }
            is EmailFormItem -> {
                baseType.copy(
                    createFormField = FieldCallback(
                        this.index,
                        2,
                        ListUpdater(owner, this.index, 0),
                        baseType,
                        onValueChanged,
                        latestFormId
                    )
                )
            }
            is SelectFormItem -> {
                baseType.copy(
                    createFormField = FieldCallback(
                        this.index,
                        3,
                        ListUpdater(owner, this.index, 0),
                        baseType,
                        onValueChanged,
                        latestFormId
                    )
                )
            }
        }

        // Only select items get onDismiss, a LambdaDispatcher built from the kind-1 ListUpdater
        // (which refreshes the field holder at count) and the configured item.
        val updatedType = if (configuredType is SelectFormItem) {
            configuredType.copy(onDismiss = LambdaDispatcher(19, callback, configuredType))
        } else {
            configuredType
        }

        val callbacks = owner.state.onSelect

        // Change callbacks come from state.onSelect, tagged 3, 4 or 5 by kind; this is a var
        // because a supplied value may replace the item below.
        var typeWithCallbacks = when (updatedType) {
            is TextFormItem -> {
                updatedType.copy(onChange = ValueCallbackLambda(callbacks, 3))
            }
            is EmailFormItem -> {
                updatedType.copy(onChange = ValueCallbackLambda(callbacks, 4))
            }
            is SelectFormItem -> {
                updatedType.copy(onSelected = ValueCallbackLambda(callbacks, 5))
            }
        }

        // Take the new value
        val newValue = field
        // With a null field or a null value nothing is written, so the item keeps its callbacks
        // without a new value and owner.values is untouched.
        if (newValue != null && newValue.value != null) {
            val newFormType = when (val target = typeWithCallbacks) {
                is TextFormItem -> {
                    target.copy(content = target.content.copy(text = newValue.value))
                }
                is EmailFormItem -> {
                    target.copy(content = target.content.copy(email = newValue.value))
                }
                is SelectFormItem -> {
                    // A select item keeps only options whose value equals the new one; for example
                    // values a, b, a with new value a keep both a entries, and no match leaves an
                    // empty list.
                    val filtered = target.params.options.filter { it.value == newValue.value }
                    target.copy(params = target.params.copy(options = filtered))
                }
            }

            // The item's own callback output, not the raw value, is what gets stored in
            // owner.values at index.
            when (newFormType) {
                is TextFormItem -> {
                    values[this.index] = newFormType.onChange(newFormType.content)
                }
                is EmailFormItem -> {
                    values[this.index] = newFormType.onChange(newFormType.content)
                }
                is SelectFormItem -> {
                    values[this.index] = newFormType.onSelected(newFormType.params)
                }
            }
            typeWithCallbacks = newFormType
        }

        // The action is built for every kind, but only select items use it, as a blur handler
        // through DispatchFunction 29.
        val focusChangeAction = FocusFieldAction(
            this.required,
            owner,
            this.index,
            this.count,
            this.position
        )

        return when (typeWithCallbacks) {
            is SelectFormItem -> {
                val onBlur = DispatchFunction(29, focusChangeAction)
                typeWithCallbacks.copy(onBlur = onBlur)
            }
            is TextFormItem -> typeWithCallbacks
            is EmailFormItem -> typeWithCallbacks
        }
    }
}
