// Stands in for Compose runtime's remember, effects and flow collection (compose-runtime AAR):
// remember (with keys), LaunchedEffect, DisposableEffect, rememberCoroutineScope and collectAsState,
// in source form (no composer parameter: they use currentComposer). Without the Compose compiler each
// opens its own group keyed by its lambda's class (one class per call site), so a remembered value
// stays with its call site across passes. Effects start after the pass that remembered them, in the
// composition's scope (Dispatchers.Main.immediate), and are cancelled when their keys change or their
// group leaves the composition.
package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext

/** A group key for a source-form call site, from its lambda's class. */
internal fun callSiteKey(lambda: Any): Int = lambda.javaClass.name.hashCode()

/** The value remembered in the current group's next slot, made by [calculation] when absent or [invalid]. */
fun <T> Composer.cache(invalid: Boolean, calculation: () -> T): T {
    val value = rememberedValue()
    if (invalid || value === Composer.Empty) {
        val made = calculation()
        updateRememberedValue(made)
        return made
    }
    @Suppress("UNCHECKED_CAST")
    return value as T
}

private fun <T> rememberKeyed(keys: Array<out Any?>, calculation: () -> T): T {
    val composer = currentComposer
    composer.startReplaceableGroup(callSiteKey(calculation))
    var invalid = false
    keys.forEach { invalid = composer.changed(it) or invalid }
    val value = composer.cache(invalid, calculation)
    composer.endReplaceableGroup()
    return value
}

@Composable
fun <T> remember(calculation: () -> T): T = rememberKeyed(emptyArray(), calculation)

@Composable
fun <T> remember(key1: Any?, calculation: () -> T): T = rememberKeyed(arrayOf(key1), calculation)

@Composable
fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T = rememberKeyed(arrayOf(key1, key2), calculation)

@Composable
fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T =
    rememberKeyed(arrayOf(key1, key2, key3), calculation)

@Composable
fun <T> remember(vararg keys: Any?, calculation: () -> T): T = rememberKeyed(keys, calculation)

private fun effectScopeOf(composer: Composer): CoroutineScope = (composer as ComposerImpl).effectScope

/** A coroutine started when remembered and cancelled when forgotten. */
class LaunchedEffectImpl(private val scope: CoroutineScope, private val task: suspend CoroutineScope.() -> Unit) :
    RememberObserver {
    private var job: Job? = null

    override fun onRemembered() {
        job?.cancel()
        // Compiled effect blocks take their scope as Od.E_2: they get it under that name.
        job = scope.launch { task(Od.E_2.of(this)) }
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }

    override fun onAbandoned() = onForgotten()
}

/** Compiled-form core of LaunchedEffect: one effect per [keys] in the current group. */
@Suppress("UNCHECKED_CAST")
fun launchedEffect(composer: Composer, keys: Array<out Any?>, block: Any) {
    composer.startReplaceableGroup(1036442245)
    var invalid = false
    keys.forEach { invalid = composer.changed(it) or invalid }
    composer.cache(invalid) { LaunchedEffectImpl(effectScopeOf(composer), block as suspend CoroutineScope.() -> Unit) }
    composer.endReplaceableGroup()
}

private fun launchedEffectAt(keys: Array<out Any?>, block: suspend CoroutineScope.() -> Unit) {
    val composer = currentComposer
    composer.startMovableGroup(callSiteKey(block), null)
    launchedEffect(composer, keys, block)
    composer.endMovableGroup()
}

@Composable
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) = launchedEffectAt(arrayOf(key1), block)

@Composable
fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) =
    launchedEffectAt(arrayOf(key1, key2), block)

@Composable
fun LaunchedEffect(key1: Any?, key2: Any?, key3: Any?, block: suspend CoroutineScope.() -> Unit) =
    launchedEffectAt(arrayOf(key1, key2, key3), block)

@Composable
fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) = launchedEffectAt(keys, block)

class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        object : DisposableEffectResult {
            override fun dispose() {
                onDisposeEffect()
            }
        }
}

interface DisposableEffectResult {
    fun dispose()
}

private class DisposableEffectImpl(private val effect: DisposableEffectScope.() -> DisposableEffectResult) :
    RememberObserver {
    private var result: DisposableEffectResult? = null

    override fun onRemembered() {
        result = DisposableEffectScope().effect()
    }

    override fun onForgotten() {
        result?.dispose()
        result = null
    }

    override fun onAbandoned() = Unit
}

/** Compiled-form core of DisposableEffect. */
fun disposableEffect(composer: Composer, keys: Array<out Any?>, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    composer.startReplaceableGroup(-1371986847)
    var invalid = false
    keys.forEach { invalid = composer.changed(it) or invalid }
    composer.cache(invalid) { DisposableEffectImpl(effect) }
    composer.endReplaceableGroup()
}

@Composable
fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    val composer = currentComposer
    composer.startMovableGroup(callSiteKey(effect), null)
    disposableEffect(composer, arrayOf(key1), effect)
    composer.endMovableGroup()
}

/** A scope remembered with its call site, cancelled when it leaves the composition. */
class RememberedCoroutineScope(parent: CoroutineScope) : RememberObserver {
    val scope: CoroutineScope = parent + SupervisorJob(parent.coroutineContext[Job])

    override fun onRemembered() = Unit

    override fun onForgotten() = scope.cancel()

    override fun onAbandoned() = scope.cancel()
}

/** Compiled-form core of rememberCoroutineScope. */
fun rememberCoroutineScope(composer: Composer): CoroutineScope {
    composer.startReplaceableGroup(773894976)
    val holder = composer.cache(false) { RememberedCoroutineScope(effectScopeOf(composer)) }
    composer.endReplaceableGroup()
    return holder.scope
}

@Composable
fun rememberCoroutineScope(): CoroutineScope = rememberCoroutineScope(currentComposer)

/** Compiled-form core of collectAsState: a state remembered for [flow], set from its values. */
fun <T> collectAsState(flow: Flow<T>, initial: T, context: CoroutineContext, composer: Composer): State<T> {
    composer.startMovableGroup(-1439883919, flow)
    val state = composer.cache(false) { mutableStateOf(initial) }
    val collect: suspend CoroutineScope.() -> Unit = {
        if (context == EmptyCoroutineContext) {
            flow.collect { state.value = it }
        } else {
            withContext(context) { flow.collect { state.value = it } }
        }
    }
    launchedEffect(composer, arrayOf(flow, context), collect)
    composer.endMovableGroup()
    return state
}

@Composable
fun <T> StateFlow<T>.collectAsState(context: CoroutineContext = EmptyCoroutineContext): State<T> =
    collectAsState(this, value, context, currentComposer)

@Composable
fun <T : R, R> Flow<T>.collectAsState(initial: R, context: CoroutineContext = EmptyCoroutineContext): State<R> =
    collectAsState(this, initial, context, currentComposer)
