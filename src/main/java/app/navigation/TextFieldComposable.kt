/*
 * Stores textField's arguments so that Compose can invoke it as a (Composer, Int) lambda. The
 * changed argument is not used: changedFlags get their lowest bit set through r_2.q, and
 * extraFlags are passed unchanged.
 */
package app.navigation

import H0.r_2
import androidx.compose.runtime.Composer
import app.ui.textField

internal class TextFieldComposable(
    private val title:String,
    private val subtitle:String,
    private val count:Int,
    private val onClick:() -> Any?,
    private val weight:Float?,
    private val hint:String,
    private val changedFlags:Int,
    private val extraFlags:Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int): Unit=(textField(title,subtitle,count,onClick,weight,hint,composer,r_2.q(changedFlags or 1),extraFlags))
}
