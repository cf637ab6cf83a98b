// Stands in for Moshi's internal Util under the invented package name moshiutil: ba.Util.
package moshiutil

typealias Util = ba.Util
