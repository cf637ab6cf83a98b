// Stands in for the type of Compose runtime's empty-slot sentinel (Composer.Empty) under the name
// runtime.ComposerConstants.empty has; androidx.compose.runtime.EmptySlot is its one value.
package keys

interface EmptyComposeKey
