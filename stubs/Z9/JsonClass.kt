// Stands in for Moshi's @JsonClass under the obfuscated package name Z9: the real annotation, so
// Moshi finds each class's generated <Name>JsonAdapter.
package Z9

typealias JsonClass = com.squareup.moshi.JsonClass
