/*
 * Lets package core refer to session.UserSessionStore as UserSessionStore.
 */
package core

typealias UserSessionStore = session.UserSessionStore
