// Stands in for Moshi's JsonWriter under the invented package name moshi: the Z9 one.
package moshi

typealias JsonWriter = Z9.JsonWriter
