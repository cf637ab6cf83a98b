/*
 * Carries the control flow name that picks the tutorial's steps.
 */
package tormevan.app.ui.screens.tutorial

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TutorialArgs(
  val controlFlow: String
)
