// Stands in for Compose UI's MeasurePolicy under the invented name measure.MeasureRule (compose-ui AAR).
package measure

interface MeasureRule : androidx.compose.ui.layout.MeasurePolicy
