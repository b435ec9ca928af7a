package app.collect

/**
 * Inserts the leading item of every part, then passes the items of all parts,
 * concatenated, to [ListMerger.process]. A later part's items end up before
 * those of the parts that precede it.
 */
suspend fun merge( dao:BarbersSyncDaoImpl,  parts: List<Part> )
{
	// Every part's leading item is inserted before any of the parts' items are processed.
	val listOf = parts.map { it.barber }
	dao.insertBarbers(ArrayList(listOf))
	val map:List<List<Any>> = parts.map { it.items }
	var accum = emptyList<Any>()
	map.forEach {
		// New items go in front, so parts [a], [b], [c] give [c, b, a].
		val plus = it + accum
		accum = plus
	}
	dao.process( accum )
}
