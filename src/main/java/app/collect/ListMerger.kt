/*
 * Suspending operations that collect, process and look up items, all typed as Any.
 */
package app.collect

interface ListMerger
{
	suspend fun collectFirstParts( items:ArrayList<Any> ):Any
	suspend fun process( parts: List<Any> ):Any
	suspend fun fetchByKey( key:String ):Any
}
