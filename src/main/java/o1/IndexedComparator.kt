package o1

import tormevan.rider.database.zone.ZoneEntity

/** The app's comparators by [kind]: 18 orders zones by their badge's label. */
class IndexedComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        18 -> compareValues((a as ZoneEntity).badge?.label, (b as ZoneEntity).badge?.label)
        else -> throw IllegalArgumentException("IndexedComparator kind $kind")
    }
}
