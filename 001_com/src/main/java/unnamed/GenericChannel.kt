/*
 * Internal covariant ChannelSource type with no members of its own.
 */
package unnamed

internal interface GenericChannel<out T> : ChannelSource<T>
