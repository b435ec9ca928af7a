package recycler.adapter

/**
 * A row of a list adapter; the adapter's diffing asks it whether another row is the same item and
 * whether its content is unchanged.
 */
interface AdapterItem {
    fun isSameItem(other: AdapterItem): Boolean = this == other

    fun isContentEqual(other: AdapterItem): Boolean = this == other
}
