/*
 * Retrofit GETs for the media module. getMediaMenu takes no parameters, and getPaperDetails sends
 * its map as query parameters.
 */
package unnamed

import com.pellavia.comm.entity.BaseResponse
import com.pellavia.comm.entity.MediaEntity
import com.pellavia.www.company.ysnk.media.entity.PaperDetailsEntity
import retrofit2.http.GET
import retrofit2.http.QueryMap

/** The media tab's calls: its menu and a newspaper article. */
interface MediaApiService : BaseApiService {
    @GET("v5/media/getMediaMenu")
    suspend fun getMediaMenu(): BaseResponse<List<MediaEntity>>

    /** By contentid and paperId. */
    @GET("v5/media/getPaperDetails")
    suspend fun getPaperDetails(@QueryMap map: Map<String, String>): BaseResponse<PaperDetailsEntity>
}
