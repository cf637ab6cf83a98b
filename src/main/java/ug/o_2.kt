package ug

import androidx.lifecycle.SavedStateHandle

/** The navigator as the result listeners name it: [a] is where the results for a route's screen go. */
interface o_2 {
    fun a(route: String): SavedStateHandle
}
