// Stands in for Moshi's JsonReader.Options under the invented package name jsonoptions: Z8.Options.
package jsonoptions

typealias Options = Z8.Options
