// Stands in for Moshi's JsonClass under the invented package name moshi: the Z9 one.
package moshi

typealias JsonClass = Z9.JsonClass
