// Stand-in for kotlinx.collections.immutable.implementations.immutableList.indexSegment (readable name under a renamed package)
package D1

/** The 5-bit segment of index at shift: the child slot of a persistent-vector trie level. */
fun extractBits(index: Int, shift: Int): Int = (index shr shift) and 31
