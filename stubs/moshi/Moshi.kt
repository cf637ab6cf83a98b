// Stands in for Moshi's Moshi under the invented package name moshi: the Z9 one.
package moshi

typealias Moshi = Z9.Moshi
