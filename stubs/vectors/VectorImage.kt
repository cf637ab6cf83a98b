// Stands in for Compose UI's ImageVector under the invented name vectors.VectorImage (M6.ImageVector).
package vectors

typealias VectorImage = M6.ImageVector
