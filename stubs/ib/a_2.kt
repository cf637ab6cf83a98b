// Stands in for the payment sheet's primary-button view binding under its obfuscated name ib.a_2: c is
// the button.
package ib

class a_2(@JvmField val c: android.view.View?)
