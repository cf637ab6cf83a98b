/*
 * Lets package dg use domain.CurrencyFormatter under the same simple name.
 */
package dg

typealias CurrencyFormatter = domain.CurrencyFormatter
