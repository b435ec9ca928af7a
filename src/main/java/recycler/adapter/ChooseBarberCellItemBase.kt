package recycler.adapter

/**
 * A list row with an id: rows of the same class and id are the same item, and equal rows have the
 * same content.
 */
abstract class ChooseBarberCellItemBase : AdapterItem {
    abstract val id: String

    /** The id under the name the choose-service touch handling reads it by. */
    val uniqueId: String get() = id

    override fun isSameItem(other: AdapterItem): Boolean =
        other.javaClass == javaClass && (other as ChooseBarberCellItemBase).id == id

    override fun isContentEqual(other: AdapterItem): Boolean = this == other
}
