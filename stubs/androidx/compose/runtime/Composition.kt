// Stands in for Compose runtime's ComposerImpl, slot table, applier and Composition (compose-runtime
// AAR). A composition runs its content into a tree of LayoutNodes. Groups (restart, replaceable,
// movable, reusable, node) form a tree matched to the previous pass by key, data key and order among
// same-key siblings; each group keeps its remembered slots, so remember and state survive
// recomposition; groups not revisited are forgotten (their RememberObservers told). Skipping is never
// done: every body runs on every pass. A write to a state the last pass read schedules one re-run of
// the whole content, posted to the main looper (recomposeIfPending runs it at once).
package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import androidx.compose.ui.node.LayoutNode
import java.util.Collections
import java.util.IdentityHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/** The nodes being emitted: a stack from the root to the node whose children come next. */
class NodeApplier(val root: LayoutNode) :
    Applier<LayoutNode>, H0.d_2, runtime.Applier, runtime.NodeApplier {
    private val stack = ArrayList<LayoutNode>().apply { add(root) }

    override val current: LayoutNode
        get() = stack.last()

    override fun down(node: LayoutNode) {
        stack += node
    }

    override fun up() {
        stack.removeAt(stack.size - 1)
    }

    override fun insertBottomUp(index: Int, instance: LayoutNode) {
        // The index is ignored and the instance is appended to the current node. Compose's Applier
        // contract instead inserts it at that index among the current node's children.
        current.add(instance)
    }

    override fun clear() {
        stack.clear()
        stack += root
        root.clear()
    }
}

/** The composition-local values in effect (also H0.r0_2 and runtime.LocalValues). */
class LocalMapImpl(private val values: Map<CompositionLocal<*>, Any?>) :
    CompositionLocalMap, H0.r0_2, runtime.LocalValues {
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: CompositionLocal<T>): T =
        if (values.containsKey(key)) values[key] as T else key.defaultValue()

    fun plus(provided: Array<out ProvidedValue<*>>): LocalMapImpl =
        LocalMapImpl(values + provided.map { it.compositionLocal to it.value })
}

class ComposerImpl internal constructor(private val composition: CompositionImpl) :
    H0.q_2, runtime.ComposerImpl, runtime.ComposerRuntime, runtime.UiComposerImpl {

    private class Group(val key: Int, val dataKey: Any?, val hash: Int) {
        var children: MutableList<Group> = ArrayList()
        val slots: MutableList<Any?> = ArrayList()
        var node: LayoutNode? = null
        var scope: runtime.RestartScope? = null
        var isNew = true
    }

    private class Frame(val group: Group, val isNode: Boolean) {
        /** The previous pass's children not matched yet. */
        val unused: MutableList<Group> = ArrayList(group.children)
        val visited: MutableList<Group> = ArrayList()
        var slot = 0
        var nodeEntered = false
    }

    private val rootGroup = Group(0, null, 0)
    private val frames = ArrayList<Frame>()
    private val locals = ArrayList<LocalMapImpl>()
    private val remembered = ArrayList<RememberObserver>()
    private val forgotten = ArrayList<RememberObserver>()

    val nodeApplier = NodeApplier(composition.root)

    /** The node dialogs and sheets attach to. */
    val rootNode: LayoutNode
        get() = composition.root

    /** The scope effects run in; cancelled with the composition. */
    val effectScope: CoroutineScope
        get() = composition.effectScope

    private val top: Frame
        get() = frames.last()

    internal fun composeContent(content: (Composer, Int) -> Unit, rootLocals: LocalMapImpl) {
        val previous = current.get()
        current.set(this)
        try {
            frames.clear()
            locals.clear()
            locals += rootLocals
            // Each pass empties the root and adds every node again as its group is entered.
            // Compose instead keeps the emitted tree between passes and applies only the changes.
            nodeApplier.clear()
            frames += Frame(rootGroup, false)
            content(this, 0)
            while (frames.size > 1) endGroupInternal()
            endGroupInternal()
            rootGroup.isNew = false
        } finally {
            current.set(previous)
        }
    }

    internal fun forgetAll() {
        forget(rootGroup)
        rootGroup.children = ArrayList()
        dispatchRememberCallbacks()
    }

    internal fun dispatchRememberCallbacks() {
        val gone = forgotten.toList()
        forgotten.clear()
        gone.asReversed().forEach { it.onForgotten() }
        val added = remembered.toList()
        remembered.clear()
        added.forEach { it.onRemembered() }
    }

    private fun forget(group: Group) {
        group.slots.forEach { if (it is RememberObserver) forgotten += it }
        group.children.forEach { forget(it) }
    }

    private fun startGroupInternal(key: Int, dataKey: Any?, isNode: Boolean = false): Group {
        val parent = top
        val index = parent.unused.indexOfFirst { it.key == key && it.dataKey == dataKey }
        val group = if (index >= 0) {
            parent.unused.removeAt(index).also { it.isNew = false }
        } else {
            Group(key, dataKey, (parent.group.hash shl 3 or (parent.group.hash ushr 29)) xor key xor (dataKey?.hashCode() ?: 0))
        }
        parent.visited += group
        frames += Frame(group, isNode)
        return group
    }

    private fun endGroupInternal() {
        val frame = frames.removeAt(frames.size - 1)
        val group = frame.group
        frame.unused.forEach { forget(it) }
        group.children = frame.visited
        while (group.slots.size > frame.slot) {
            val dropped = group.slots.removeAt(group.slots.size - 1)
            if (dropped is RememberObserver) forgotten += dropped
        }
        if (frame.nodeEntered) nodeApplier.up()
    }

    override val applier: Applier<*>
        get() = nodeApplier

    override val inserting: Boolean
        get() = top.group.isNew

    /**
     * Compose can report true here for a group that is not being inserted and was not invalidated.
     * This stub never does, so every body runs.
     */
    override val skipping: Boolean
        get() = false

    override fun isSkipping(): Boolean = false

    override val defaultsInvalid: Boolean
        get() = true

    override val compoundKeyHash: Int
        get() = top.group.hash

    override val currentCompositionLocalMap: CompositionLocalMap
        get() = locals.last()

    override fun currentLocalMap(): LocalMapImpl = locals.last()

    override fun startRestartGroup(key: Int): ComposerImpl {
        val group = startGroupInternal(key, null)
        // This scope's invalidate schedules a run of the whole composition. In Compose,
        // invalidating a RecomposeScope recomposes only that scope's restart group.
        if (group.scope == null) group.scope = runtime.RestartScope(composition::invalidate)
        return this
    }

    override fun endRestartGroup(): runtime.RestartScope? {
        val scope = top.group.scope
        endGroupInternal()
        return scope
    }

    override fun startReplaceableGroup(key: Int) {
        startGroupInternal(key, null)
    }

    override fun endReplaceableGroup() = endGroupInternal()

    override fun startMovableGroup(key: Int, dataKey: Any?) {
        startGroupInternal(key, dataKey)
    }

    override fun endMovableGroup() = endGroupInternal()

    override fun startReusableGroup(key: Int, dataKey: Any?) {
        startGroupInternal(key, dataKey)
    }

    override fun endReusableGroup() = endGroupInternal()

    override fun startGroup(key: Int, dataKey: Any?) {
        startGroupInternal(key, dataKey)
    }

    override fun endGroup() = endGroupInternal()

    override fun startDefaults() {
        startGroupInternal(-127, null)
    }

    override fun endDefaults() = endGroupInternal()

    override fun end(isNode: Boolean) = endGroupInternal()

    /** Keeps the rest of the current group as the last pass left it (only reached defensively). */
    override fun skipToGroupEnd() {
        val frame = top
        frame.visited += frame.unused
        frame.unused.clear()
        frame.slot = frame.group.slots.size
    }

    override fun deactivateToEndGroup(changed: Boolean) = skipToGroupEnd()

    override fun startReusableNode() {
        startGroupInternal(125, null, isNode = true)
    }

    override fun startNode() = startReusableNode()

    override fun <T> createNode(factory: () -> T) {
        val node = factory() as LayoutNode
        top.group.node = node
        enterNode(node)
    }

    override fun useNode() {
        val group = top.group
        val node = group.node ?: LayoutNode("Layout").also { group.node = it }
        node.clear()
        enterNode(node)
    }

    private fun enterNode(node: LayoutNode) {
        nodeApplier.current.add(node)
        nodeApplier.down(node)
        top.nodeEntered = true
    }

    override fun endNode() = end(true)

    @Suppress("UNCHECKED_CAST")
    override fun <V, T> apply(value: V, block: T.(V) -> Unit) {
        (nodeApplier.current as T).block(value)
    }

    /** Adds [node] under the current node and, with [content], emits content's nodes into it. */
    fun emit(node: LayoutNode, content: (() -> Unit)? = null): LayoutNode {
        nodeApplier.current.add(node)
        if (content != null) {
            nodeApplier.down(node)
            try {
                content()
            } finally {
                nodeApplier.up()
            }
        }
        return node
    }

    override fun rememberedValue(): Any? {
        val frame = top
        val slots = frame.group.slots
        if (frame.group.isNew) return EmptySlot
        return if (frame.slot < slots.size) slots[frame.slot++] else EmptySlot.also { frame.slot++ }
    }

    override fun updateRememberedValue(value: Any?) {
        val frame = top
        val slots = frame.group.slots
        val index = frame.slot - 1
        if (frame.group.isNew || index < 0 || index >= slots.size) {
            while (slots.size < index) slots += EmptySlot
            slots += value
            frame.slot = slots.size
        } else {
            val old = slots[index]
            if (old === value) return
            if (old is RememberObserver) forgotten += old
            slots[index] = value
        }
        if (value is RememberObserver) remembered += value
    }

    override fun changed(value: Any?): Boolean {
        if (rememberedValue() == value) return false
        updateRememberedValue(value)
        return true
    }

    override fun changed(value: Boolean): Boolean = changed(value as Any?)

    override fun changed(value: Int): Boolean = changed(value as Any?)

    override fun changed(value: Long): Boolean = changed(value as Any?)

    override fun changed(value: Float): Boolean = changed(value as Any?)

    override fun changed(value: Double): Boolean = changed(value as Any?)

    override fun changedInstance(value: Any?): Boolean {
        if (rememberedValue() === value) return false
        updateRememberedValue(value)
        return true
    }

    override fun <T> consume(key: CompositionLocal<T>): T = locals.last()[key]

    override fun startProviders(values: Array<out ProvidedValue<*>>) {
        locals += locals.last().plus(values)
    }

    override fun endProviders() {
        locals.removeAt(locals.size - 1)
    }

    companion object {
        /** The composer composing on this thread. */
        @JvmField
        val current: ThreadLocal<Composer?> = ThreadLocal()
    }
}

/**
 * Runs content into [root] and again whenever a state the last pass read is written. [rootLocals]
 * are provided to all content.
 */
class CompositionImpl(val root: LayoutNode, private val rootLocals: Array<out ProvidedValue<*>> = emptyArray()) {
    val composer = ComposerImpl(this)
    val effectScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val handler = Handler(Looper.getMainLooper())
    private var content: ((Composer, Int) -> Unit)? = null
    private var composing = false

    @Volatile
    private var reads: Set<Any> = emptySet()

    @Volatile
    var isPending = false
        private set

    @Volatile
    var isDisposed = false
        private set

    private val onWrite: (Any) -> Unit = { state -> if (state in reads) invalidate() }

    fun setContent(content: (Composer, Int) -> Unit) {
        check(!isDisposed) { "The composition is disposed" }
        if (this.content == null) SnapshotStateObservers.writeObservers += onWrite
        this.content = content
        compose()
    }

    /** Schedules one re-run of the content on the main looper. */
    fun invalidate() {
        if (isDisposed || isPending) return
        isPending = true
        // Compose schedules recomposition through its Recomposer for the next frame. This stub
        // posts a plain message to the main looper instead.
        handler.post { recomposeIfPending() }
    }

    /** Runs the scheduled re-run now; false when none was scheduled. */
    fun recomposeIfPending(): Boolean {
        if (!isPending || composing || isDisposed) return false
        compose()
        return true
    }

    private fun compose() {
        val content = content ?: return
        isPending = false
        composing = true
        val passReads = Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())
        try {
            SnapshotStateObservers.observeReads({ passReads += it }) {
                composer.composeContent(content, LocalMapImpl(emptyMap()).plus(rootLocals))
            }
        } finally {
            composing = false
            reads = passReads
        }
        composer.dispatchRememberCallbacks()
    }

    fun dispose() {
        if (isDisposed) return
        isDisposed = true
        SnapshotStateObservers.writeObservers -= onWrite
        composer.forgetAll()
        effectScope.cancel()
        root.clear()
    }
}
