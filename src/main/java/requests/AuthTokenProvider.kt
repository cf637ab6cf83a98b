/*
 * Lets code in this package name auth.AuthTokenProvider without its package.
 */
package requests

typealias AuthTokenProvider = auth.AuthTokenProvider
