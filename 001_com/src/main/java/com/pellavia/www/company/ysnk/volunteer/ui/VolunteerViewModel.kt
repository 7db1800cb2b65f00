/*
 * Serves the volunteer screens' backend requests. Each public method passes a request block, and
 * the StateLiveData field declared just above it, to launchUI or launchUIPage from
 * BaseVolunteerViewModel; observers read results from those fields. Request maps combine the
 * method's arguments with the shared AppConfig login info and location. The punch request adds a
 * "cm" value: the joined fields hashed twice with MD5 and hex-encoded. A companion helper formats
 * the gap between two timestamp strings as hours, minutes and seconds.
 */
package com.pellavia.www.company.ysnk.volunteer.ui

import com.baidu.location.BDLocation
import unnamed.AppConfig
import com.pellavia.comm.base.StateLiveData
import com.pellavia.comm.entity.VolunteerUserEntity
import com.pellavia.www.company.ysnk.volunteer.base.BaseVolunteerViewModel
import com.pellavia.www.company.ysnk.volunteer.entity.VolunteerProjectEntity
import com.pellavia.www.company.ysnk.volunteer.entity.VolunteerPunchEntity
import com.pellavia.www.company.ysnk.volunteer.entity.VolunteerUserItemEntity
import java.security.MessageDigest
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class VolunteerViewModel : BaseVolunteerViewModel() {
    val getVolunteerProjectLiveData = StateLiveData<List<VolunteerProjectEntity>>()
    fun getVolunteerProject(page: Int = 1, pageSize: Int = 10) {
        // page and pagesize are always sent. uid is added only when thirdUid is non-null.
        launchUIPage(page = page, resp = {
            val map = mutableMapOf(
                "page" to page.toString(),
                "pagesize" to pageSize.toString()
            )
            AppConfig.loginInfo.thirdUid?.let {
                // toInt throws NumberFormatException if thirdUid is not numeric. The round trip
                // also normalises the text, so "007" is sent as "7".
                val uid = it.toInt()
                map["uid"] = uid.toString()
            }
            mApi.getVolunteerProject(
                map
            ).data!!
        }, liveData = getVolunteerProjectLiveData)
    }

    val getVolunteerUserInfoLiveData = StateLiveData<VolunteerUserEntity>()
    fun getVolunteerInfo(uid: Int) {
        launchUI(resp = {
            mApi.getVolunteerInfo(uid).data!!
        }, liveData = getVolunteerUserInfoLiveData)
    }

    val getVolunteerProjectDetailsLiveData = StateLiveData<VolunteerProjectEntity>()
    fun getVolunteerProjectDetails(pid: Int) {
        launchUI(resp = {
            mApi.getVolunteerProjectDetails(pid).data!!
        }, liveData = getVolunteerProjectDetailsLiveData)
    }

    val getVolunteerUserListLiveData = StateLiveData<List<VolunteerUserItemEntity>>()
    fun getVolunteerUserList(uid: Int) {
        launchUI(resp = {
            mApi.getVolunteerUserList(uid).data!!
        }, liveData = getVolunteerUserListLiveData)
    }

    val punchLiveData = StateLiveData<VolunteerPunchEntity>()
    /**
     * zid, cid and aid are forced non-null with !!, so a missing value throws inside the request
     * block. cm must be built from the same pid, uid text, zid and bj that go into the map.
     */
    fun volunteerPunch(pid: String, bj: String) {
        launchUI(resp = {
            val loginInfo = AppConfig.loginInfo
            val location = AppConfig.location
            val uid = loginInfo.thirdUid
            val zid = loginInfo.z_id
            val aid = loginInfo.a_id
            val cid = loginInfo.c_id
            val map = mutableMapOf(
                "pid" to pid,
                "uid" to uid.toString(),
                "lat" to location.latitude.toString(),
                "lng" to location.longitude.toString(),
                "zid" to zid!!,
                "cid" to cid!!,
                "bj" to bj,
                "aid" to aid!!,
                "cm" to getCm(pid, uid.toString(), zid, bj)
            )
            mApi.volunteerPunch(map)
        }, liveData = punchLiveData)
    }

    /**
     * The fields are joined with literal plus signs: pid "3", uid "12", zid "5", bj "1" give
     * "3+12+5+1". That text is hashed, and its 32-character hex digest is hashed again.
     */
    private fun getCm(pid: String, uid: String, zid: String, bj: String): String {
        return getMessageDigest(getMessageDigest("${pid}+${uid}+${zid}+$bj"))
    }

    val locationLiveData = StateLiveData<BDLocation>()

    /**
     * 签到和时间类的通用工具类
     */
    companion object {
        /**
         * 转换为16进制的工具方法
         */
        private fun bytesToHexString(bytes: ByteArray): String {
            val stringBuilder = StringBuilder()
            for (aByte in bytes) {
                // Masking with 0xFF maps negative bytes to 0..255, so byte -1 becomes "ff" instead
                // of a sign-extended "ffffffff".
                val hex = Integer.toHexString(aByte.toInt() and 0xFF)
                if (hex.length == 1) {
                    // Pads single-digit values, so 0x0A becomes "0a". Every byte then gives two
                    // characters, and the 16-byte MD5 digest gives 32.
                    stringBuilder.append(0)
                }
                stringBuilder.append(hex)
            }
            return stringBuilder.toString()
        }

        /**
         * 进行一次MD5摘要的算法
         * @param data 需要摘要的字符串
         * @return 返回的是32位十六进制字符串，出错时返回空字符串
         */
        private fun getMessageDigest(data: String): String {
            var resultString: String
            try {
                val messageDigest = MessageDigest.getInstance("MD5")
                // Kotlin's toByteArray defaults to UTF-8, so the digest depends on the UTF-8 bytes
                // of the text.
                messageDigest.update(data.toByteArray())
                resultString = bytesToHexString(messageDigest.digest())
            } catch (e: Exception) {
                e.printStackTrace()
                resultString = ""
            }
            return resultString
        }

        /**
         * 获取两个时间之间的时间差的工具方法
         */
        fun getDistanceTime(startTime: String, endTime: String): String {
            // A new formatter is made on each call, because a SimpleDateFormat instance is not
            // thread-safe to share. Both inputs must match this pattern.
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
            var timeStart: Date? = null
            var timeEnd: Date? = null
            val day: Long = 0 //天数不单独计算，小时数包含整天
            var hour: Long = 0 //表示相差的小时数
            var minute: Long = 0 //表示相差的分钟数
            var second: Long = 0 //表示相差的秒数

            try {
                timeStart = format.parse(startTime)
                timeEnd = format.parse(endTime)
                val startTimeMillis = timeStart!!.time
                val endTimeMillis = timeEnd!!.time
                val diff = endTimeMillis - startTimeMillis

                // Hours are not wrapped at 24, so a 26-hour gap yields 26. Example: a diff of
                // 9,045,000 ms gives hour 2.
                hour = diff / (1000 * 60 * 60) - day * 24
                // Continuing the example: 150 total minutes minus 2*60 gives 30.
                minute = diff / (1000 * 60) - day * 24 * 60 - hour * 60
                // Continuing: 9045 seconds minus 7200 minus 1800 gives 45, so the result is
                // "2小时30分45秒". If end is before start, all three parts come out negative.
                second =
                    (diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60
                            - minute * 60)
            } catch (e: ParseException) {
                // On a parse failure the parts stay 0, and the result is "0小时0分0秒".
                e.printStackTrace()
            }
            return "$hour" + "小时" + "$minute" + "分" + "$second" + "秒"
        }


    }
}
