package unnamed

/** A page that reloads itself, as when its tab is tapped again. */
interface Refreshable {
    fun onRefresh()
}
