/*
 * Walks a fixed-height trie of nested arrays as a two-way iterator, caching in path the array
 * picked at each level for the current index, so the leaf is path[height - 1]. The constructor
 * seeds the root; next and previous step the index and rebuild only the levels whose selecting
 * bits changed.
 */
package R

import D1.extractBits

class TrieIterator(root: Array<Any?>, index: Int, size: Int, height: Int) : SettingsGroupD(index, size) {
    var height = height
    var path = arrayOfNulls<Any?>(height)
    var reachedEnd = false

    init {
        this.path[0] = root
        this.reachedEnd = index == size
        // At the end no element sits at index, so the path is built for index - 1, e.g. size 40
        // builds for 39.
        rebuildPath(this.index - if (this.reachedEnd) 1 else 0, 1)
    }

    val currentElement: Any?
        get() {
            // The low five bits pick the leaf slot, e.g. index 37 gives slot 5.
            val i = this.index and 31
            val elements = this.path[this.height - 1] as Array<Any?>
            return elements[i]
        }

    // Each trie level is addressed by 5 bits of the index.
    fun rebuildPath(index: Int, startLevel: Int) {
        var level = startLevel
        // Level 1 uses shift (height - 1) * 5, and each deeper level 5 less, down to 5.
        var shift = (this.height - level) * 5
        while (level < this.height) {
            val prev = this.path[level - 1] as Array<Any?>
            this.path[level] = prev[extractBits(index, shift)]
            shift -= 5
            level++
        }
    }

    fun alignPath(alignment: Int) {
        var shift = 0
        while (extractBits(this.index, shift) == alignment) {
            shift += 5
        }
        if (shift > 0) {
            // E.g. height 3 with one matching group gives shift 5 and startLevel 2, so only the
            // leaf is refetched.
            rebuildPath(this.index, (this.height - 1) - (shift / 5) + 1)
        }
    }

    override fun next(): Any? {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        val e = this.currentElement
        this.index++
        if (this.index == this.size) {
            this.reachedEnd = true
        } else {
            alignPath(0)
        }
        return e
    }

    override fun previous(): Any? {
        if (!hasPrevious()) {
            throw NoSuchElementException()
        }
        this.index--
        if (this.reachedEnd) {
            this.reachedEnd = false
        } else {
            alignPath(31)
        }
        return this.currentElement
    }
}
