// Stands in for the type of Compose runtime's empty-slot sentinel (Composer.Empty) under the name
// runtime.ComposerSlots.EMPTY has; androidx.compose.runtime.EmptySlot is its one value.
package shared

interface EmptyToken
