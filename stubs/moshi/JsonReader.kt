// Stands in for Moshi's JsonReader under the invented package name moshi: the Z9 one.
package moshi

typealias JsonReader = Z9.JsonReader
