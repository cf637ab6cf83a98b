// Stands in for Compose UI's stringResource (compose-ui AAR): the text of a string resource, formatted
// with its arguments when given, read from LocalContext. F.s_2 and strings.StringResources delegate here.
package androidx.compose.ui.res

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext

/** Compiled form: the composer passed in. */
fun stringResource(id: Int, composer: Composer): String = stringResource(id, emptyArray(), composer)

fun stringResource(id: Int, formatArgs: Array<out Any?>, composer: Composer): String {
    val context = composer.consume(LocalContext) as Context
    return if (formatArgs.isEmpty()) context.getString(id) else context.getString(id, *formatArgs)
}

@Composable
fun stringResource(id: Int, vararg formatArgs: Any?): String = stringResource(id, formatArgs, currentComposer)
