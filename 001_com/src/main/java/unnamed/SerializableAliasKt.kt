package unnamed

/**
 *
 * Kotlin provides its own Serializable alias for the java.io.Serializable
 */
public typealias Serializable = java.io.Serializable
