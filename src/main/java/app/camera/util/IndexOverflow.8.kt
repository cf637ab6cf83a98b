package app.camera.util

import M6.N0_2
import M6.X4_2
import M6.f7_2
import Wb.m1_2
import Wb.o1_2
import Wb.p1_2
import android.app.Application
import androidx.compose.ui.semantics.AppendedSemanticsElement
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.Arrays
import java.util.HashMap
import java.util.HashSet
import z0.E4_2
import z0.G4_2
import z0.H4_2
import z0.Q2_2
import z0.R2_2

// computeHashIndex, getPackedElement, setPackedElement and mergeBits are declared
// in other files of this package.

/**
 * Checks that no interface is provided twice (unless multibound) and that the
 * components do not depend on each other in a cycle.
 */
public fun validateComponentGraph(list: ArrayList<*>) {
    // Map Interface to the nodes which provide it
    val providers = HashMap<g8.k_2, MutableSet<g8.j_2>>(list.size)
    for (item in list) {
        val obj = item as g8.b_2
        val node = g8.j_2(obj)
        for (key in obj.b as Set<g8.t_2>) {
            val multibinding = obj.e != 0
            val k = g8.k_2(key, multibinding)
            if (!providers.containsKey(k)) {
                providers[k] = HashSet<g8.j_2>()
            }
            val nodes = providers[k]!!
            // Keys with different multibinding flags are separate map entries. A second provider
            // is rejected only for the non-multibound key.
            if (nodes.isNotEmpty() && !multibinding) {
                throw IllegalArgumentException("Multiple components provide $key.")
            }
            nodes.add(node)
        }
    }

    // Link each node with the nodes that provide its direct dependencies
    for (entry in providers.values) {
        for (node in entry) {
            for (dependency in node.a.c as Set<g8.l_2>) {
                // Only dependencies with c == 0 add edges; the others never affect ordering or
                // cycle detection.
                if (dependency.c == 0) {
                    val multibinding = dependency.b == 2
                    // A dependency with no provider is skipped rather than reported.
                    val candidates = providers[g8.k_2(dependency.a, multibinding)] ?: continue
                    for (candidate in candidates) {
                        node.b.add(candidate)
                        candidate.c.add(node)
                    }
                }
            }
        }
    }

    val allNodes = HashSet<g8.j_2>()
    for (nodes in providers.values) {
        allNodes.addAll(nodes)
    }

    // Collect the nodes that no other node depends on
    val noIncomingNodes = HashSet<g8.j_2>()
    for (node in allNodes) {
        if (node.c.isEmpty()) {
            noIncomingNodes.add(node)
        }
    }

    // Kahn-style ordering starts at nodes nothing depends on and releases each dependency once all
    // of its dependents are visited.
    var numberOfVisitedNodes = 0
    while (noIncomingNodes.isNotEmpty()) {
        val noIncomingNode = noIncomingNodes.iterator().next()
        noIncomingNodes.remove(noIncomingNode)
        ++numberOfVisitedNodes
        for (successor in noIncomingNode.b as HashSet<g8.j_2>) {
            // This consumes the c sets, so after the loop they hold only edges that were never
            // released.
            successor.c.remove(noIncomingNode)
            if (successor.c.isEmpty()) {
                noIncomingNodes.add(successor)
            }
        }
    }
    // Each list item yields one node, so any shortfall means some nodes were never released.
    if (numberOfVisitedNodes == list.size) {
        return
    }
    val dependencyCycle = ArrayList<Any?>()
    for (node in allNodes) {
        // Nodes that still have both dependents and dependencies lie on a cycle or between cycles.
        // Leaf dependencies of a cycle are left out of the message.
        if (!node.c.isEmpty() && !node.b.isEmpty()) {
            dependencyCycle.add(node.a)
        }
    }
    throw g8.m_2("Dependency cycle detected: ${dependencyCycle.toTypedArray().contentToString()}")
}

/**
 * Turns a completed-exceptionally state into a failed result; other values are returned as they are.
 */
fun unwrap(state: Any?): Any? = when (state) {
    is Od.v_2 -> qd.i_2(state.a)
    else -> state
}

fun Surface(
    modifier: T0.o_2?,
    shape: Z0.U_2?,
    bottomStart: Boolean,
    bottomEnd: Long,
    border: k0.x_2?,
    content: Dd.e_2?,
    composer: H0.m_2,
    changed: Int,
    default: Int,
) {
    val q = composer as H0.q_2
    q.b0(-1810201954)
    val modifierDefault = default and 1
    var currentModifier = modifier
    var dirty: Int
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (q.g(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    var currentShape = shape
    if ((changed and 0x70) == 0) {
        dirty = dirty or if ((default and 2) == 0 && q.g(shape)) 32 else 16
    }
    val bottomStartDefault = default and 4
    if (bottomStartDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or if (q.h(bottomStart)) 256 else 128
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or if ((default and 8) == 0 && q.f(bottomEnd)) 2048 else 1024
    }
    var currentBorder = border
    if ((changed and 0xe000) == 0) {
        dirty = dirty or if ((default and 0x10) == 0 && q.g(border)) 16384 else 8192
    }
    if ((default and 0x20) != 0) {
        dirty = dirty or 196608
    } else if ((changed and 0x70000) == 0) {
        dirty = dirty or if (q.i(content)) 131072 else 65536
    }
    var currentBottomStart = bottomStart
    var currentBottomEnd = bottomEnd
    // 74898 has the value 2 in each of the six 3-bit parameter slots, so this branch is taken only
    // when every argument is reported unchanged and the composer allows skipping.
    if ((dirty and 0x5b6db) == 74898 && q.G()) {
        q.U()
    } else {
        q.W()
        // Along this path the passed arguments are kept, and default parameter slots lose their
        // comparison bits.
        if ((changed and 1) != 0 && !q.E()) {
            q.U()
            if ((default and 2) != 0) {
                dirty = dirty and 0x70.inv()
            }
            if ((default and 8) != 0) {
                dirty = dirty and 0x1c00.inv()
            }
            if ((default and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
            }
        } else {
            if (modifierDefault != 0) {
                currentModifier = T0.l_2.a
            }
            if ((default and 2) != 0) {
                currentShape = (q.m(R2_2.a) as Q2_2).b
                dirty = dirty and 0x70.inv()
            }
            if (bottomStartDefault != 0) {
                currentBottomStart = false
            }
            if ((default and 8) != 0) {
                currentBottomEnd = (q.m(Ub.j_2.b) as Ub.e_2).a
                dirty = dirty and 0x1c00.inv()
            }
            if ((default and 0x10) != 0) {
                // The default border is derived from currentBottomStart, so it must be resolved
                // after the bottomStart default above. Its slot bits are shifted from 0x380 down
                // to 0x70 for the callee.
                currentBorder = Ub.j_2.c(currentBottomStart, q, (dirty shr 3) and 0x70)
                dirty = dirty and 0xe000.inv()
            }
        }
        q.u()
        // Slot bits are remapped to the callee's parameter positions. For example, bottomEnd's
        // bits at 0x1c00 move to 0x380 because bottomStart is passed as an elevation of 1.5f or 0f
        // instead.
        N6.B_2.d(
            currentModifier,
            currentShape,
            currentBottomEnd,
            currentBorder,
            if (currentBottomStart) 1.5f else 0f,
            f7_2.y(q, -72062207, Q0.a_2(content, 7)),
            q,
            0x180000 or (dirty and 0xe) or (dirty and 0x70) or ((dirty shr 3) and 0x380) or (dirty and 0xe000),
            8
        )
    }
    // The restart lambda gets the resolved values together with the original changed and default
    // masks, so a recomposition repeats this same call.
    val scope = q.x()
    if (scope != null) {
        scope.d = Wb.t1_2(
            currentModifier, currentShape, currentBottomStart, currentBottomEnd, currentBorder, content,
            changed, default
        )
    }
}

/**
 * Returns the decimal digit value of this char.
 */
public fun Char.parseDecimalDigit(): Int {
    // Character.digit also accepts non-ASCII Unicode decimal digits; for example, Arabic-Indic
    // three yields 3.
    val digit = Character.digit(this.code, 10)
    if (digit < 0) {
        throw IllegalArgumentException("Char ${this} is not a decimal digit")
    }
    return digit
}

/**
 * Remembers a composition context whose locals follow the current composition.
 */
fun rememberValueHolder(composer: H0.m_2): H0.o_2 {
    val q = composer as H0.q_2
    q.a0(-1165786124)
    q.X(206, H0.r_2.e)
    if (q.O) {
        H0.O0_2.t(q.H)
    }
    val cached = q.I()
    var holder = cached as? H0.n_2
    if (holder == null) {
        val parent = q.g
        val recomposer = parent as? H0.w_2
        holder = H0.n_2(H0.o_2(q, q.P, q.p, q.B, recomposer?.q))
        q.m0(holder)
    }
    val locals = q.p()
    val context = holder.a
    // The locals are refreshed on every call, so a cached context still follows the current
    // composition.
    context.f.setValue(locals)
    q.t(false)
    q.t(false)
    return context
}

fun Label(text: String?, composer: H0.m_2, changed: Int) {
    val q = composer as H0.q_2
    q.b0(-985456758)
    val dirty = if ((changed and 0xe) == 0) (if (q.g(text)) 4 else 2) or changed else changed
    if ((dirty and 0xb) == 2 && q.G()) {
        q.U()
    } else {
        val color = (q.m(z0.m0_2.a) as z0.k0_2).c()
        val style = (q.m(H4_2.b) as G4_2).f
        val semantics = Wb.I_2.r
        E4_2.b(
            text, AppendedSemanticsElement(semantics, true), color, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, style, q, dirty and 0xe, 0, 65528
        )
    }
    val scope = q.x()
    if (scope != null) {
        scope.d = unnamed.K_2(text, changed, 2)
    }
}

/**
 * Throws the job's cancellation exception if the job in this context is no longer active.
 * Does nothing when the context has no job.
 */
fun ud.k_2.ensureActive() {
    val job = get(Od.j0_2.a) as Od.k0_2?
    if (job != null && !job.a()) {
        // Throws the job's own cancellation exception, so the cause is kept.
        throw job.A()
    }
}

/**
 * Unlinks the entry holding the key (and the value, when values are given) from its
 * bucket chain and returns its index, or -1 if there is no such entry.
 */
fun findIndex(
    key: Any?,
    value: Any?,
    indexMask: Int,
    table: Any?,
    keys: IntArray,
    keyElements: Array<Any?>,
    valueElements: Array<Any?>?
): Int {
    val hash = computeHashIndex(key)
    val tableIndex = hash and indexMask
    var next = getPackedElement(tableIndex, table)
    if (next == 0) return -1

    // Each key entry packs high hash bits above indexMask and the next link below it. For example,
    // with indexMask 0xF and hash 0x1234, the bucket is 4 and the prefix is 0x1230.
    val hashPrefixMask = indexMask.inv()
    val hashPrefix = hash and hashPrefixMask
    var prevPi = -1

    while (true) {
        // Links are stored as index plus one, so 0 can mark an empty bucket or the end of a chain.
        val ki = --next
        val entry = keys[ki]

        // Compare the hash bits above the mask first to skip most key equality checks.
        if ((entry and hashPrefixMask) == hashPrefix &&
            N0_2.p(key, keyElements[ki]) &&
            (valueElements == null || N0_2.p(value, valueElements[ki]))
        ) {
            // Remove from the previous link in the linked list.
            val goodNextLink = entry and indexMask
            if (prevPi == -1) {
                // The match is the chain head, so the bucket itself now points at the successor.
                setPackedElement(tableIndex, goodNextLink, table)
            } else {
                // Only the link bits of the previous entry are replaced; its hash prefix is kept.
                keys[prevPi] = mergeBits(keys[prevPi], goodNextLink, indexMask)
            }
            return ki
        }

        val following = entry and indexMask
        if (following == 0) {
            return -1
        }
        prevPi = ki
        next = following
    }
}

fun BindableContent(
    enabled: Boolean,
    node: Wb.n1_2?,
    modifier: T0.o_2?,
    hiddenIds: Set<Any?>?,
    handler: Wb.f0_2?,
    primaryLimit: Int,
    secondaryLimit: Int,
    composer: H0.m_2,
    changed: Int,
    default: Int
) {
    val q = composer as H0.q_2
    q.b0(1052939135)
    var dirty: Int
    if ((default and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (q.h(enabled)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((default and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or if (q.g(node)) 32 else 16
    }
    val modifierDefault = default and 4
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or if (q.g(modifier)) 256 else 128
    }
    val hiddenIdsDefault = default and 8
    if (hiddenIdsDefault != 0) {
        dirty = dirty or 0x400
    }
    if ((default and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or if (q.g(handler)) 16384 else 8192
    }
    if ((changed and 0x70000) == 0) {
        dirty = dirty or if ((default and 0x20) == 0 && q.e(primaryLimit)) 131072 else 65536
    }
    if ((changed and 0x380000) == 0) {
        dirty = dirty or if ((default and 0x40) == 0 && q.e(secondaryLimit)) 1048576 else 524288
    }
    var currentPrimaryLimit = primaryLimit
    var currentSecondaryLimit = secondaryLimit
    val currentHiddenIds: Set<Any?>?
    if (hiddenIdsDefault == 8 && (dirty and 0x2db6db) == 599186 && q.G()) {
        q.U()
        currentHiddenIds = hiddenIds
    } else {
        q.W()
        if ((changed and 1) != 0 && !q.E()) {
            q.U()
            if ((default and 0x20) != 0) {
                dirty = dirty and 0x70000.inv()
            }
            if ((default and 0x40) != 0) {
                dirty = dirty and 0x380000.inv()
            }
            currentHiddenIds = hiddenIds
        } else {
            if (modifierDefault != 0) {
                currentModifier = T0.l_2.a
            }
            currentHiddenIds = if (hiddenIdsDefault != 0) rd.w_2.a else hiddenIds
            if ((default and 0x20) != 0) {
                dirty = dirty and 0x70000.inv()
                currentPrimaryLimit = 6
            }
            if ((default and 0x40) != 0) {
                dirty = dirty and 0x380000.inv()
                currentSecondaryLimit = 5
            }
        }
        q.u()
        // Nodes whose id is in the set are not shown.
        if (!currentHiddenIds!!.contains(node!!.a())) {
            val binding: p1_2 = node.d()
            // Bindings that are not m1_2 render nothing.
            val bindable = binding as? m1_2
            bindable?.h(
                enabled, node, currentModifier, currentHiddenIds, handler, currentPrimaryLimit,
                currentSecondaryLimit, q,
                (0xe000 and dirty) or ((dirty and 0xe) or 0x1000 or (dirty and 0x70) or (dirty and 0x380)) or
                    (0x70000 and dirty) or (dirty and 0x380000)
            )
        }
    }
    val scope = q.x()
    if (scope != null) {
        scope.d = o1_2(
            enabled, node, currentModifier, currentHiddenIds, handler, currentPrimaryLimit,
            currentSecondaryLimit, changed, default
        )
    }
}

fun charEquals(a: Char, b: Char, ignoreCase: Boolean): Boolean {
    return if (a == b) {
        true
    } else if (!ignoreCase) {
        false
    } else {
        val upperA = Character.toUpperCase(a)
        val upperB = Character.toUpperCase(b)
        // The lowercase check catches characters whose uppercase forms differ but whose lowercase
        // forms match, such as the two Greek capital theta forms, which both lower to θ.
        upperA == upperB ||
                Character.toLowerCase(upperA) == Character.toLowerCase(upperB)
    }
}

fun requireApplication(extras: J2.c_2): Application {
    // Throws when the extras do not carry the application.
    val application = extras.a(androidx.lifecycle.I0_2.a)
        ?: throw IllegalArgumentException("Required value was null.")
    return application as Application
}

fun CountBadge(count: Int?, composer: H0.m_2, changed: Int) {
    val q = composer as H0.q_2
    q.b0(1654170730)
    val dirty = if ((changed and 0xe) == 0) (if (q.g(count)) 4 else 2) or changed else changed
    if ((dirty and 0xb) == 2 && q.G()) {
        q.U()
    } else if (count != null) {
        X4_2.c(
            F.s_2.S(count, q),
            t1.l_2.a(
                androidx.compose.foundation.layout.a_2.y(T0.l_2.a, 0.0f, 0.0f, 0.0f, 4.0f, 7),
                true,
                Wb.I_2.s
            ),
            q, 0, 0
        )
    }
    val scope = q.x()
    if (scope != null) {
        scope.d = support.ui.N_2(count, changed, 20)
    }
}

fun typesEqual(a: Type?, b: Type?): Boolean {
    if (a === b) {
        return true
    } else if (a is Class<*>) {
        // A non-array Class has a null component type, so it never equals a generic array type.
        return if (b is GenericArrayType) {
            typesEqual(a.getComponentType(), b.getGenericComponentType())
        } else {
            a == b
        }
    } else if (a is ParameterizedType) {
        if (b !is ParameterizedType) {
            return false
        }
        val first: ParameterizedType = a
        val second: ParameterizedType = b
        val firstParamTypes: Array<out Type?> =
            if (first is ba.c_2) first.c else first.getActualTypeArguments()
        val secondParamTypes: Array<out Type?> =
            if (second is ba.c_2) second.c else second.getActualTypeArguments()
        return typesEqual(first.getOwnerType(), second.getOwnerType())
                && first.getRawType() == second.getRawType() && Arrays.equals(firstParamTypes, secondParamTypes)
    } else if (a is GenericArrayType) {
        if (b is Class<*>) {
            return typesEqual(b.getComponentType(), a.getGenericComponentType())
        } else if (b !is GenericArrayType) {
            return false
        }
        return typesEqual(a.getGenericComponentType(), b.getGenericComponentType())
    } else if (a is WildcardType) {
        if (b !is WildcardType) {
            return false
        }
        val first: WildcardType = a
        val second: WildcardType = b
        return Arrays.equals(first.getUpperBounds(), second.getUpperBounds())
                && Arrays.equals(first.getLowerBounds(), second.getLowerBounds())
    } else if (a is TypeVariable<*>) {
        if (b !is TypeVariable<*>) {
            return false
        }
        val first: TypeVariable<*> = a
        val second: TypeVariable<*> = b
        // Type variables match only when they come from the same declaration object and have the
        // same name.
        return first.getGenericDeclaration() === second.getGenericDeclaration()
                && first.getName() == second.getName()
    } else {
        // Other Type implementations are equal only when they are the same instance.
        return false
    }
}

suspend operator fun Sa.d0_2.invoke(serviceName: String, payload: oa.e_2): Any? {
    return (this as Sa.b0_2).N(serviceName, payload, rd.u_2.a)
}

/**
 * Throws the given throwable without declaring it.
 */
private fun Throwable.rethrow(): Nothing = throw this
