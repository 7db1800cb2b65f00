/*
 * Two hooks a page implements so that it controls the status bar itself.
 */
package unnamed

/** A page that sets the status bar itself while it is shown. */
interface IImmersion {
    fun immersionBarEnabled(): Boolean

    fun initImmersionBar()
}
