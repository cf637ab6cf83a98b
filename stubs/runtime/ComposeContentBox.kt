// Stands in for Compose runtime's SkippableUpdater under the invented name runtime.ComposeContentBox:
// what a layout's modifier materializer writes the node's modifier through (H0.J0_2).
package runtime

class ComposeContentBox(composer: androidx.compose.runtime.Composer) : H0.J0_2(composer)
