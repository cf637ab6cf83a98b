package app.camera.util

import app.common.IconSwitchC
import app.common.LogHelper
import app.compat.DefaultCompat
import app.emitter.DefaultEmitter
import app.emitter.DefaultHolder
import app.info.InfoHolder
import app.option.PaymentOption
import app.requirement.Requirement
import app.rules.RuleContext
import app.rules.RuleHolder
import app.saver.DefaultSaver
import app.session.CachedSession
import app.session.LocalSession
import app.session.RemoteSession
import app.session.SessionMode
import app.source.SourceType
import app.ui.bindings.ScreenContent
import app.ui.box.BoxContent
import app.ui.compose.ClickableBox
import app.ui.compose.ClickableItem
import app.ui.compose.ItemHandler
import app.ui.compose.ItemSource
import app.ui.compose.LocalProvider
import app.ui.divider.DividerBox
import app.ui.host.ContentHost
import app.ui.primarytheme.IconSwitchA
import app.ui.primarytheme.PrimaryThemeStyleable
import app.ui.secondarytheme.IconSwitchB
import app.ui.secondarytheme.SecondaryThemeStyleable
import app.ui.services.ServiceLocal
import app.ui.surface.LocalSurfaceColors
import app.ui.surface.LocalTypography
import app.ui.surface.SurfaceBox
import app.ui.text.TextBlock
import app.ui.theme.LocalColors
import app.ui.theme.LocalSpacing
import android.util.Base64
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.coroutines.CoroutineContext

object IndexOverflow {
    val defaultSaver = DefaultSaver(7)
    val defaultEmitter = DefaultEmitter(8)
    val defaultHolder = DefaultHolder(8)
    val defaultCompat = DefaultCompat(8)

    @Composable
    fun DetailsPanel(
        content: ContentHost,
        modifier: Modifier = Modifier,
    ) {
        // Saveable, so the selection survives configuration change and process recreation.
        val selected = rememberSaveable { ScreenContent.Kind(content) }

        val paymentMethods = content.items
        val selectedMethod = remember(selected.value) {
            // Throws NoSuchElementException if the saved name matches no current item.
            paymentMethods.first { it.name == selected.value }
        }

        val requirement = remember(selectedMethod) {
            // Throws IllegalArgumentException when no handler value is set.
            val paymentFlow = requireNotNull(content.handler.value)
            val business = content.keys.value
            val source = content.session()
            val typeState = content.typeHolder
            val feature = requireNotNull(
                resolveSetupFutureUsage(
                    selectedMethod,
                    paymentFlow,
                    content.flow
                )
            )

            val type = selectedMethod.name

            // A local session carries its own type; remote and cached ones only count for the selected method.
            val cached = if (source is LocalSession) {
                (source.source as? SourceType)?.type
            } else if (source is RemoteSession || source is CachedSession) {
                source.type().takeIf { it.name == type }
            } else null

            // Only remote and cached sessions supply a detail, and only when its type matches the
            // selected method.
            val detail = if (source is RemoteSession || source is CachedSession) {
                source.detail()?.takeIf { it.type?.name == type }
            } else null

            // When a session exists, its mode decides reuse and the feature's setting is ignored.
            val reuse = if (source != null) source.mode() == SessionMode.RequestReuse else feature.reuse
            val support = selectedMethod.enabled
            val fields = selectedMethod.fields
            val key = selectedMethod.name
            val auth = feature.auth
            val payment = typeState
            val merchant = content.label
            val metadata = content.flow
            val tokens = metadata.tokens
            val flags = metadata.flags
            val info = metadata.info
            Requirement(key, auth, reuse, payment, merchant, business, tokens, flags, cached, detail, info, support, fields)
        }

        val isProcessing = remember { MutableStateFlow(false) }
        // Runs again for each new requirement and sets the flag to true; nothing in this panel
        // sets it back.
        LaunchedEffect(requirement) {

            isProcessing.update { true }
        }


        val client = content.paymentKey.collectAsState()
        val holder = content.typeState.collectAsState()

        val selection = remember(
            holder.value,
            selected.value
        ) {
            // Only the "card" method gets the type state; every other method gets null.
            if (selected.value != "card") null
            else holder.value
        }

        val session = content.sessionHolder.session.collectAsState()

        var tokenOpt by remember { mutableStateOf<PaymentOption?>(null) }

        // tokenOpt is one of the keys, so a load that returns a different option restarts this
        // effect.
        LaunchedEffect(client.value, tokenOpt, session.value) {
            tokenOpt = content.loadOption(client.value, session.value)
        }

        Column(
            modifier = modifier.fillMaxWidth(1f),
        ){
            CompositionLocalProvider (
                LocalProvider provides { content },
                ServiceLocal provides { content },
            ){
                ScreenContent.Body(
                    content = content,
                    paymentMethods = paymentMethods,
                    selectedMethod = selectedMethod,
                    typeState = selection,
                    processing = isProcessing,
                    requirement = requirement,
                    selected = selected,
                    option = tokenOpt,
                )
            }
        }


    }

    /**
     * Class.forName also initializes the class. Only ClassNotFoundException is caught, so linkage
     * errors still propagate.
     */
    fun isClassPresent(className: String): Boolean {
        return try {
            Class.forName(className)
            true
        } catch ( error: ClassNotFoundException) {
            LogHelper.warn("Could not find $className. If expected, import the dependency into your app.")
            false
        }
    }

    fun throwInvalidApplier(): Unit = error("Invalid applier")

    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun hashFiles(files: List<File>): String {
        val digest = MessageDigest.getInstance("SHA256")
        val buffer = ByteArray(8192)

        for (file in files) {
            val fis = FileInputStream(file)
            var bytesRead: Int

            try {
                do {
                    // The loop ends only on -1; a zero-byte read adds nothing to the digest and
                    // reads again.
                    bytesRead = fis.read(buffer)
                    if (bytesRead > 0) {
                        digest.update(buffer, 0, bytesRead)
                    }
                } while (bytesRead != -1)
            } catch (error: Throwable) {
                // On failure the stream is closed, and any close error is dropped so the original
                // error is rethrown.
                try {
                    fis.close()
                } catch (ignored: Throwable) {
                }
                throw error
            }
            fis.close()
        }

        val hashBytes = digest.digest()
        // SHA-256 gives 32 bytes, which encode to 43 URL-safe characters with no '=' padding and
        // no line breaks.
        return Base64.encodeToString(hashBytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    }

    @Composable
    fun ItemList(
        paymentOption: Boolean,
        items: ItemSource,
        ruleHolder: Set<String>,
        itemHandler: ItemHandler?
    ) {

        val entries by items.items.collectAsState(null)
        // Before the first emission entries is null and nothing is drawn; items whose key is in
        // ruleHolder are dropped.
        val filteredEntries = entries?.filter { item -> item.key() !in ruleHolder }

        if (filteredEntries != null)
            Column(
                modifier = Modifier
            ) {
                filteredEntries.forEachIndexed { index, item ->
                    BindableContent(
                        paymentOption = paymentOption,
                        entry = item,
                        ruleHolder = ruleHolder,
                        itemHandler = itemHandler,
                    )

                    // No divider follows the last remaining item.
                    if (index != lastIndexOfList(filteredEntries)) {
                        val color = LocalColors.current.divider
                        val thickness =
                            LocalSpacing.current.gap
                        DividerBox(
                            modifier = Modifier
                                .padding(
                                    horizontal = LocalSpacing.current.gap
                                ),
                            color = color,
                            thickness = thickness
                        )
                    }
                }
            }
    }

    /**
     * NaN is not handled symmetrically: NaN.maxFloat(1f) is NaN, but 1f.maxFloat(NaN) is 1f.
     */
    fun Float.maxFloat(other: Float): Float =
        if (this < other) other else this

    fun isFlagEnabled(context: CoroutineContext): Boolean {
        // A context with no Job counts as enabled.
        return context[Job]?.isActive ?: true
    }

    @Composable
    fun ThemedBox(
        modifier: Boolean,
        content: () -> Unit,
    ) {
        SurfaceBox(
            modifier = Modifier.fillMaxWidth(1f),
            color = LocalSurfaceColors.current.background(),
            elevation = 0,
            content = { BoxContent(modifier, content) },
        )
    }

    /**
     * Example: -5L becomes 0L, and 7L stays 7L.
     */
    fun Long.clampToZero(): Long = if (this < 0L) 0L else this

    fun Char.isDigitChar(): Boolean = this in '0'..'9'

    @Composable
    fun ClickableContainer(
        item: ClickableItem,
        onClick: () -> Unit = { item.onClick() },
    ) {

        // Keeps the same callback instance while onClick is unchanged.
        val callback = remember(onClick) { { onClick() } }

        ClickableBox(
            item,
            false,
            6,
            Modifier.clickable(onClick = callback),
        )
    }

    /**
     * Same asymmetry as maxFloat: NaN.minFloat(1f) is NaN, but 1f.minFloat(NaN) is 1f.
     */
    fun Float.minFloat(other: Float): Float =
        if (this > other) other else this

    /**
     * Covers only U+0080..U+00FF, so ASCII is excluded: 'é' is true, 'A' is false.
     */
    fun Char.isLatin1Char(): Boolean = this in '\u0080'..'\u00FF'

    @Composable
    fun ThemedIconSwitch(
        value: @Composable () -> Unit,
    ) {
        val context = LocalContext.current
        // Read once per composition; the attributes are recycled after the value is taken.
        val hasCustomRtlAutoRotation: Boolean = remember {
            val attributes =
                context.obtainStyledAttributes(
                    PrimaryThemeStyleable.attrs)
            val value =
                attributes.hasValue(15)
            attributes.recycle()
            value
        }
        val hasCustomSwitchTrackColor: Boolean = remember {
            val attributes =
                context.obtainStyledAttributes(
                    SecondaryThemeStyleable.attrs)
            val value =
                attributes.hasValue(31)
            attributes.recycle()
            value
        }
        when {
            // The primary theme attribute wins when both themes define theirs.
            hasCustomRtlAutoRotation -> IconSwitchA(
                content = value,
            )
            hasCustomSwitchTrackColor -> IconSwitchB(
                content = value,
            )
            else -> IconSwitchC(
                content = value,
            )
        }
    }

    fun Long.minLong(other: Long): Long =
        if (this > other) other else this

    /**
     * Accepts carriage return, '*', '>', space, ASCII digits and uppercase ASCII letters;
     * lowercase letters are rejected.
     */
    fun Char.isSafeChar(): Boolean {
        return when (this) {
            '\r', '*', '>', ' ' -> true
            else -> this in '0'..'9' || this in 'A'..'Z'
        }
    }

    @Composable
    fun DescriptionText(
        value: InfoHolder,
    ) {
        // A null text is formatted as an empty string.
        TextBlock(
            text = stringResource(
                2132018089,
                value.text ?: ""),
            modifier = Modifier.padding(vertical = 8.dp),
            color = LocalColors.current.error,
            style = LocalTypography.current.body,
        )
    }

    /**
     * A range with minimum == maximum is allowed; a NaN receiver is returned unchanged. Example:
     * 5.0 in 0.0..3.0 gives 3.0.
     */
    fun Double.coerceInRange(minimum: Double, maximum: Double): Double =
        if (minimum > maximum) {
            throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum.")
        } else if (this < minimum) {
            minimum
        } else if (this > maximum) {
            maximum
        } else this


    /**
     * The type check runs first; if it passes and check returns no rules, all() yields true.
     */
    fun matchesAllRules(rule: RuleHolder, context: RuleContext): Boolean {
        if (rule.getType().name !in context.source.supportedTypes()) {
            return false
        } else {
            return rule.check(context.key()).all { it.matches(context) }
        }
    }
}
