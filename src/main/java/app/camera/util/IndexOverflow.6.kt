package app.camera.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp
import app.R
import app.ui.components.CheckboxIcon
import app.ui.components.TextLabel
import app.ui.flow.Filter
import app.ui.flow.MandateState
import app.ui.state.ErrorState
import app.ui.state.ItemGroup
import app.ui.theme.LocalDimens
import app.ui.theme.LocalPalette
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.Collections

@Suppress("ComposableNaming")
@Composable
internal fun ItemList(
    isEditable: Boolean,
    group: ItemGroup,
    changedItemIds: Set<Long>,
    filterFlags: Filter,
) {
    group.items.forEachIndexed { index, item ->
        val itemFilter = item.filter()
        BindableContent(
            isEditable = isEditable,
            item = item,
            changedItemIds = changedItemIds,
            filterFlags = filterFlags,
            maxLines = if (itemFilter == Filter.Inline) 1 else 6,
        )
        // Dividers go only between items, so a group of n items draws n - 1 dividers and a single
        // item draws none.
        if (index != group.items.lastIndex) {
            val dividerColor = LocalPalette.current.divider
            val dividerThickness = LocalDimens.current.strokeWidth
            Divider(
                modifier = Modifier.padding(
                    horizontal = LocalDimens.current.strokeWidth,
                ),
                color = dividerColor,
                thickness = dividerThickness,
            )
        }
    }
}

@Suppress("ComposableNaming")
@Composable
internal fun CheckboxLabel(
    modifier: Modifier = Modifier,
    text: String = "",
    isChecked: Boolean = false,
    hint: String? = null,
    isEnabled: Boolean = false,
    onToggle: (Boolean) -> Unit,
) {
    val semanticsLabel = stringResource(
        if (isChecked) {
            R.string.notifications_hint_checked
        } else {
            R.string.notifications_hint_unchecked
        },
    )

    // The toggle covers the whole row, so a tap on the hint also flips the value. Because
    // isEnabled defaults to false, the row is inert unless the caller enables it.
    val semanticsModifier = modifier
        .padding(vertical = 4.dp)
        .semantics {
            // TalkBack reads the text as the label and the checked or unchecked hint as the state.
            contentDescription = text
            stateDescription = semanticsLabel
        }
        .toggleable(
            value = isChecked,
            enabled = isEnabled,
            role = Role.Checkbox,
            onValueChange = onToggle,
        )

    Row(
        modifier = semanticsModifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        CheckboxIcon(isChecked, null, enabled = isEnabled)
        if (hint != null) {
            TextLabel(
                hint,
                Modifier
                    .padding(start = 4.dp)
                    .align(Alignment.CenterVertically),
            )
        }
    }
}

@Suppress("ComposableNaming")
@Composable
internal fun LabeledCheckbox(
    modifier: Modifier = Modifier,
    isChecked: Boolean,
    isEditable: Boolean,
    tag: String,
    onValueChange: (Boolean) -> Unit,
    label: @Composable () -> String,
    errorMessage: (@Composable () -> String)?,
) {
    val hint = stringResource(
        if (isChecked) {
            R.string.notifications_hint_checked
        } else {
            R.string.notifications_hint_unchecked
        },
    )

    val errorColor = LocalPalette.current.error.color()
    // When an error is present, the error color replaces the theme colors on the box.
    val fieldColors = if (errorMessage != null) {
        CheckboxDefaults.colors(
            errorColor,
            errorColor,
            errorColor,
        )
    } else {
        null
    }

    val colors = fieldColors ?: CheckboxDefaults.colors(
        MaterialTheme.colors.secondary,
        LocalPalette.current.border,
        MaterialTheme.colors.surface,
    )

    Column(
        modifier = modifier.semantics {
            stateDescription = hint
        },
    ) {
        Row(
            modifier = Modifier
                .toggleable(
                    value = isChecked,
                    enabled = isEditable,
                    role = Role.Checkbox,
                    onValueChange = onValueChange,
                )
                .testTag(tag)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
        ) {
            Checkbox(
                checked = isChecked,
                onCheckedChange = null,
                modifier = Modifier
                    .padding(end = 8.dp),
                enabled = isEditable,
                colors = colors,
            )
            Text(
                text = label(),
                color = LocalPalette.current.text,
                style = MaterialTheme.typography.subtitle1,
            )
        }
        // The message card is drawn below the row only while an error lambda is supplied.
        if (errorMessage != null) {
            renderMessageCard(errorMessage, errorColor)
        }
    }
}

@Suppress("ComposableNaming")
@Composable
internal fun BacsMandateCheckbox(
    modifier: Modifier = Modifier,
    mandateState: MandateState,
    isEditable: Boolean = true,
) {
    // Each emission from these flows recomposes the checkbox with the new checked and error
    // values.
    val mandateSelected = mandateState.isChecked.collectAsState()
    val mandateErrorState = mandateState.error.collectAsState()
    val isChecked = mandateSelected.value
    val mandateError = mandateErrorState.value

    LabeledCheckbox(
        modifier = modifier,
        isChecked = isChecked,
        isEditable = isEditable,
        tag = "BACS_MANDATE_CHECKBOX",
        onValueChange = { mandateState.onCheckedChange(it) },
        label = {
            mandateState.label.resolve()
        },
        errorMessage = if (mandateError != null) {
            {
                mandateError.resolve()
            }
        } else {
            null
        },
    )
}

@Suppress("ComposableNaming")
@Composable
internal fun ErrorSection(
    isEditable: Boolean,
    errorState: ErrorState,
    filterFlags: Filter,
) {
    val titleState = errorState.controller.label.flow().collectAsState()
    val messageState = errorState.message.collectAsState()
    val titleText = titleState.value
    // A missing label gives a card with no title and no fallback text.
    val title = if (titleText == null) {
        null
    } else {
        val args = titleText.args
        // Formatted text when arguments are present, plain resource text otherwise
        val formatted = if (args == null) null else stringResource(titleText.resId, *args)
        formatted ?: stringResource(titleText.resId)
    }

    Column {
        drawCameraPreviewCard(
            null,
            title,
            subtitle = {
                Text(text = messageState.value.orEmpty())
            },
            content = {
                ErrorSectionContent(errorState, isEditable, filterFlags)
            },
        )
    }
}

/**
 * Coerces value to the given range.
 */
internal fun <T : Comparable<T>> T.coerceIn(range: ClosedFloatingPointRange<T>): T {
    if (range.isEmpty()) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
    }

    return when {
        // The value is replaced only when it lies strictly outside the range. Values that compare
        // neither way, such as NaN, are returned unchanged.
        range.lessThanOrEquals(this, range.start) && !range.lessThanOrEquals(range.start, this) -> range.start
        range.lessThanOrEquals(range.endInclusive, this) && !range.lessThanOrEquals(this, range.endInclusive) ->
            range.endInclusive
        else -> this
    }
}

/**
 * Coerces value to the given range.
 */
internal fun Float.clamp(min: Float, max: Float): Float {
    // An equal min and max is allowed and always yields that value. Example: 5f.clamp(0f, 3f) is
    // 3f, and NaN passes both checks and is returned as is.
    if (min > max) {
        throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $max is less than minimum $min.",
        )
    }
    if (this < min) {
        return min
    }
    if (this > max) {
        return max
    }
    return this
}

/**
 * Coerces value to the given range.
 */
internal fun Int.clamp(min: Int, max: Int): Int {
    // Example: (-2).clamp(0, 10) is 0 and 7.clamp(0, 10) is 7. A reversed pair throws rather than
    // picking a bound.
    if (min > max) {
        throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $max is less than minimum $min.",
        )
    }
    if (this < min) {
        return min
    }
    if (this > max) {
        return max
    }
    return this
}

/**
 * Coerces value to the given range.
 */
internal fun Long.clamp(min: Long, max: Long): Long {
    if (min > max) {
        throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $max is less than minimum $min.",
        )
    }
    if (this < min) {
        return min
    }
    if (this > max) {
        return max
    }
    return this
}

internal fun Char.isBlank(): Boolean {
    // isSpaceChar also catches no-break spaces, which Character.isWhitespace rejects.
    return Character.isWhitespace(this) || Character.isSpaceChar(this)
}

/**
 * The returned list is immutable, so adding to it throws UnsupportedOperationException.
 */
internal fun <T> singletonListOf(element: T): List<T> = Collections.singletonList(element)

/**
 * A null element gives an empty list, never a list holding null.
 */
internal fun <T : Any> singletonListOrEmpty(element: T?): List<T> =
    if (element != null) Collections.singletonList(element) else emptyList()

internal fun <T> listOfOrEmpty(vararg elements: T): List<T> {
    // No arguments return the shared emptyList() instead of wrapping a zero-length array.
    return if (elements.size > 0) {
        elements.asList()
    } else {
        emptyList()
    }
}

/**
 * Returns the element type of the given collection type, or Object when it can't be resolved.
 */
internal fun collectionElementType(type: Type): Type {
    // Raw collection types, or types whose element type can't be resolved, fall through to Object
    // instead of throwing.
    if (!Collection::class.java.isAssignableFrom(Collection::class.java)) {
        throw IllegalArgumentException()
    }
    var collectionType = ba.e_2.f(
        type,
        Collection::class.java,
        ba.e_2.c(type, Collection::class.java, Collection::class.java),
        LinkedHashSet(),
    )
    // A wildcard such as "? extends List<X>" is replaced by its first upper bound before the type
    // arguments are read.
    if (collectionType is WildcardType) {
        collectionType = collectionType.upperBounds[0]
    }
    if (collectionType is ParameterizedType) {
        // Only the first type argument is used, which is the element type for Collection subtypes.
        return collectionType.actualTypeArguments[0]
    }
    return Any::class.java
}

/**
 * Builds a saver from the given restore and save functions.
 */
internal fun saverOf(restore: (Any?) -> Any?, save: (Any?, Any?) -> Any?): Q0.r_2 {
    val saveAdapter = Q0.a_2(save, 0)
    return Q0.r_2(restore, saveAdapter)
}

/**
 * Creates a new active job without a parent.
 */
internal fun createJob(): Od.s_2 {
    val job = Od.s_2(true)
    job.T(null)
    return job
}
