// Stands in for Moshi's JsonAdapter under the invented package name moshi: the Z9 one.
package moshi

typealias JsonAdapter<T> = Z9.JsonAdapter<T>
