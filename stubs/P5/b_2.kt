// Stands in for an R8-merged outline class P5.b_2: l builds the click that calls [onClick] and
// remembers it in the current slot (the compiled `remember(onClick) { { onClick() } }`).
package P5

import androidx.compose.runtime.Composer

object b_2 {
    @JvmStatic
    fun l(onClick: Dd.a_2?, kind: Int, composer: Composer): Dd.a_2 {
        val click = object : Dd.a_2 {
            override fun invoke(): Any? = onClick?.invoke()
        }
        composer.updateRememberedValue(click)
        return click
    }
}
