package cargrid

import uiactions.ViewModelActionRunner

/** A grid of [cells] shown seven to a row. */
class CarGridCreator(val cells: List<String>) {
    /** The rows of seven (uiactions.ViewModelActionRunner 20 pads the last). */
    @Suppress("UNCHECKED_CAST")
    val rows: List<List<String>> by lazy { ViewModelActionRunner(20, this)() as List<List<String>> }
}
