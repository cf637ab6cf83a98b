// Stands in for Compose UI's TextAlign (an int value class: 1 Left, 2 Right, 3 Center, 4 Justify, 5
// Start, 6 End) under the invented name text.TextAlignment.
package text

data class TextAlignment(val value: Int)
