/*
 * Runnable task that can also report a log string describing itself.
 */
package unnamed

interface FlowTaskRunnable : Runnable {

    fun log(): String
}
