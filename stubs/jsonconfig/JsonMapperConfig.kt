// Stands in for the Moshi builder L3.g_2 under the invented package name jsonconfig.
package jsonconfig

typealias JsonMapperConfig = L3.g_2
