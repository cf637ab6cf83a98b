// Stands in for Moshi's Moshi under the invented package name json: the Z9 one.
package json

typealias JsonMapper = Z9.Moshi
