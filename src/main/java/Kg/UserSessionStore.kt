/*
 * Aliases session.UserSessionStore in package Kg; values pass between both names without any
 * conversion.
 */
package Kg

typealias UserSessionStore = session.UserSessionStore
