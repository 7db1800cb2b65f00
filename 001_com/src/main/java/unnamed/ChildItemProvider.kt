package unnamed

/** Marks a news row whose own entries open on tap, so a tap on the row itself opens nothing. */
interface ChildItemProvider
