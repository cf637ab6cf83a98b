// Stands in for Compose UI's Modifier under the invented name modifiers.UiModifier (compose-ui AAR).
package modifiers

interface UiModifier : androidx.compose.ui.Modifier
