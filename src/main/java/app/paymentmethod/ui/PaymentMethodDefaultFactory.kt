/*
 * Each lambda builds a new Compose state on every call, so callers never share one instance: two
 * start with an empty string and one with -1L.
 */
package app.paymentmethod.ui

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf

internal val emptyTextState: () -> MutableState<String> = { mutableStateOf("") }

internal val unsetLongState: () -> MutableLongState = { mutableLongStateOf(-1L) }

internal val emptyInputState: () -> MutableState<String> = { mutableStateOf("") }
