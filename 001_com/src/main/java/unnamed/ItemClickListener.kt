/*
 * Callback contract for reacting to a tapped list item and its position.
 */
package unnamed

interface ItemClickListener<T> {
    /**
     * 列表项点击回调
     */
    fun onItemClick(item: T, position: Int)
}
