// Stands in for androidx activity's ActivityResultLauncher under its obfuscated name d.l_2: a(input,
// options) launches with the input (options are not used by the stand-in).
package d

abstract class l_2 : androidx.activity.result.ActivityResultLauncher<Any?>() {
    fun a(input: Any?, options: Any?) = launch(input)
}
