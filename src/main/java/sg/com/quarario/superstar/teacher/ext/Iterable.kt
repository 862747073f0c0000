/*
 * Returns the index of every element that matches the predicate, in ascending order, or an empty
 * list if none match.
 */
package sg.com.quarario.superstar.teacher.ext

fun <E> Iterable<E>.indexesOf(predicate: (E) -> Boolean): List<Int> {
    var result: MutableList<Int> = mutableListOf()
    for ((index, item) in this.withIndex()) {
        if (predicate(item)) result.add(index)
    }
    return result
}
