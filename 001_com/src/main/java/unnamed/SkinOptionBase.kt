/*
 * Gives theme skin options a single-entry skin pack path, formed by joining SkinHelper's skin
 * directory with the subclass's skin name.
 */
package unnamed

import com.pellavia.comm.skin.SkinHelper
import org.alee.component.skin.service.IThemeSkinOption
import java.io.File

abstract class SkinOptionBase : IThemeSkinOption {
    override fun getStandardSkinPackPath(): LinkedHashSet<String> {
        return linkedSetOf(
            SkinHelper.getSkinPath() + File.separator + getSkinName()
        )
    }

    abstract fun getSkinName(): String
}
