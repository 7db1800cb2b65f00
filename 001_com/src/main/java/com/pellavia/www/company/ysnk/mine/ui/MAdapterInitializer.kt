/*
 * Function object that returns a new ImageOrVideoAdapter each time it is invoked.
 */
package com.pellavia.www.company.ysnk.mine.ui

class MAdapterInitializer : () -> ImageOrVideoAdapter {
    override fun invoke(): ImageOrVideoAdapter = ImageOrVideoAdapter()
}
