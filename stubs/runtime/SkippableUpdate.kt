// Stands in for Compose runtime's SkippableUpdater under the invented name runtime.SkippableUpdate
// (compose-runtime AAR): the H0.J0_2 one.
package runtime

class SkippableUpdate(composer: androidx.compose.runtime.Composer) : H0.J0_2(composer)
