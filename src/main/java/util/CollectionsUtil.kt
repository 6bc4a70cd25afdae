package util

/**
 * Sorting that keeps the order of equal elements.
 */
object CollectionsUtil {
    fun <T> sort(list: List<T>, comparator: Comparator<in T>): List<T> = list.sortedWith(comparator)
}
