// Stands in for Moshi's internal Util under the invented package name moshiinternal: ba.Util.
package moshiinternal

typealias Util = ba.Util
