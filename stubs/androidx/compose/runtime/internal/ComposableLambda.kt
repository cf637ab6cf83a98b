// Stands in for Compose runtime's composable lambdas (compose-runtime AAR:
// androidx.compose.runtime.internal.ComposableLambda/ComposableLambdaImpl/composableLambda): a
// holder of a content block that is callable with 2 to 6 arguments (the last two are the composer and
// the changed flags) and forwards each call to the block of the same arity. Remembered per key, so the
// same instance serves every pass while its block is replaced.
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

interface ComposableLambda :
    Function2<Any?, Any?, Unit>,
    Function3<Any?, Any?, Any?, Unit>,
    Function4<Any?, Any?, Any?, Any?, Unit>,
    Function5<Any?, Any?, Any?, Any?, Any?, Unit>,
    Function6<Any?, Any?, Any?, Any?, Any?, Any?, Unit>

@Suppress("UNCHECKED_CAST")
open class ComposableLambdaImpl(block: Any?, val tracked: Boolean, val key: Int) : ComposableLambda {
    var block: Any? = block
        private set

    fun update(block: Any?) {
        this.block = block
    }

    override fun invoke(p1: Any?, p2: Any?) {
        (block as Function2<Any?, Any?, Any?>).invoke(p1, p2)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        (block as Function3<Any?, Any?, Any?, Any?>).invoke(p1, p2, p3)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        (block as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p3, p4)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?) {
        (block as Function5<Any?, Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p3, p4, p5)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?) {
        (block as Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p3, p4, p5, p6)
    }

    override fun toString(): String = "ComposableLambda(key=$key)"
}

/**
 * The lambda remembered under [key] in the current group, made by [create] the first time and given
 * [block] on every pass.
 */
fun <L : ComposableLambdaImpl> rememberComposableLambda(composer: Composer, key: Int, block: Any?, create: () -> L): L {
    composer.startReplaceableGroup(key)
    var lambda = composer.rememberedValue()
    if (lambda !is ComposableLambdaImpl) {
        lambda = create()
        composer.updateRememberedValue(lambda)
    } else {
        lambda.update(block)
    }
    composer.endReplaceableGroup()
    @Suppress("UNCHECKED_CAST")
    return lambda as L
}

fun composableLambda(composer: Composer, key: Int, block: Any?): ComposableLambda =
    rememberComposableLambda(composer, key, block) { P0.b_2(block, true, key) }
