// Stands in for Lottie's LottieComposition under its obfuscated name P4.a_2 (lottie-compose AAR): the
// animation read from raw resource [rawRes]; [json] is its text.
package P4

class a_2(@JvmField val rawRes: Int, @JvmField val json: String)
