// Stands in for Nimbus JOSE's JOSEException under its obfuscated name A9.f_2 (the 3DS2 SDK's JOSE
// crypto): a signing, key agreement or encoding step that failed.
package A9

class f_2 @JvmOverloads constructor(message: String?, cause: Throwable? = null) : Exception(message, cause)
