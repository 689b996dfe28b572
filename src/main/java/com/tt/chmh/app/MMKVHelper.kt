/*
 * Keeps app settings and session state in MMKV, mostly through string, int and boolean delegates
 * on the default instance, so reading or assigning a property reads or writes its key. Parcelable
 * values such as system config, IP location and user info use hand-written delegates that decode
 * or encode on each access. onLogin stores the token, id and user and opens a per-user instance
 * once. clearUserSession clears those fields and re-arms that switch. initChannel reads the
 * channel from manifest meta-data, and initDeviceIds fills device ids only after the user guide
 * has been read.
 */
package com.tt.chmh.app

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.provider.Settings
import com.tencent.mmkv.MMKV
import com.tt.chmh.R
import com.tt.chmh.data.model.AdConfig
import com.tt.chmh.data.model.IpLocation
import com.tt.chmh.data.model.SystemConfig
import com.tt.chmh.data.model.User
import com.tt.chmh.kt.boolean
import com.tt.chmh.kt.getImei
import com.tt.chmh.kt.int
import com.tt.chmh.kt.string
import java.util.UUID
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 本地键值对持久化
 */
object MMKVHelper {

    // 默认实例，首次使用时创建
    private val mmkvLazy = lazy {
        MMKV.defaultMMKV()
    }
    // 登录后切换为按用户 id 打开的实例
    var mmkv = MMKV.defaultMMKV()
        /**
         * Only onLogin replaces it; clearUserSession leaves it pointing at the last user's
         * instance until the next login.
         */
        private set
    val defaultMmkv get() = mmkvLazy.value
    /**
     * Makes onLogin open the per-user instance only once per session; clearUserSession sets it
     * back to false.
     */
    var mmkvOpenedForUser = false

    var androidId by defaultMmkv.string("androidId")
    var imei by defaultMmkv.string("imei")
    var channelName by defaultMmkv.string("channelName")
    var channelUserId by defaultMmkv.string("channelUserId")
    var notificationChannelId by defaultMmkv.string("notificationChannelId")
    var notificationChannelName by defaultMmkv.string("notificationChannelName")
    var readUserGuide by defaultMmkv.boolean("userGuide")
    var recommendUpgradeLastTime by defaultMmkv.int("recommendUpgradeLastTime")

    /**
     * These plain fields live only in memory and are lost when the process restarts.
     */
    var lastTimestamp = 0L
    var isSystemAbnormal = false
    var isOnline = true
    var splashEnabled = true
    var adConfigs = mutableMapOf<String, AdConfig>()

    // msa
    var msaOAID by defaultMmkv.string("msaOAID")
    var smBoxId by defaultMmkv.string("smBoxId")


    var systemConfig by object :
        ReadWriteProperty<Any, SystemConfig?> {
        override fun getValue(thisRef: Any, property: KProperty<*>): SystemConfig? {
            // Returns null when nothing is stored under the key.
            return defaultMmkv?.decodeParcelable("systemConfig", SystemConfig::class.java, null)
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: SystemConfig?) {
            defaultMmkv?.encode("systemConfig", value)
        }
    }

    var ip by defaultMmkv.string("ipAddress")

    var ipLocation by object :
        ReadWriteProperty<Any, IpLocation?> {

        // 默认值只在创建时取一次
        private val defaultValue = IpLocation.default()

        // Falls back to the default built once with this delegate when the key is missing.
        override fun getValue(thisRef: Any, property: KProperty<*>): IpLocation? =
            defaultMmkv?.decodeParcelable("ipLocation", IpLocation::class.java, defaultValue)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: IpLocation?) {
            defaultMmkv?.encode("ipLocation", value)
        }
    }


    var isLogin by defaultMmkv.boolean("isLogin")
    var token by defaultMmkv.string("token")
    var userId by defaultMmkv.int("userId")
    var isJoinQQGroup by defaultMmkv.boolean("isJoinQQGroup")

    fun clearUserSession() {
        // Clears only the session fields; device ids, channel and other settings remain.
        isLogin = false
        mmkvOpenedForUser = false
        token = ""
        userId = 0
        userInfo = null
    }

    fun onLogin(user: User) {
        isLogin = true
        token = user.token
        // userId is written before the per-user instance is opened, since its string form names
        // that instance.
        userId = user.u_id
        userInfo = user

        if (!mmkvOpenedForUser) {
            mmkvOpenedForUser = true
            this.mmkv = MMKV.mmkvWithID(userId.toString())
        }
    }

    fun initChannel(context: Context) {

        // Returns without touching channelName when the package manager or the meta-data is
        // unavailable.
        val appInfo: ApplicationInfo =
            context.packageManager
                ?.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                ?: return
        val metaData = appInfo.metaData ?: return
        // The UMENG_CHANNEL meta-data wins; the string resource is used only when that entry is
        // absent.
        channelName =
            metaData.getString("UMENG_CHANNEL") ?: context.getString(R.string.channel_value)

        // The text after the last dash becomes the user id, e.g. "store-42" gives "42" and "a-b-7"
        // gives "7"; without a dash the stored channelUserId is kept.
        if (channelName.contains("-"))
            channelUserId = channelName.split("-").last()
    }

    fun initDeviceIds() {
        // Nothing is read until the user guide has been read, and each id is fetched only while
        // its stored value is empty, so later calls keep the first value.
        if (readUserGuide) {
            // 获取android id
            if (androidId.isEmpty()) {
                var androidId: String = Settings.System.getString(
                    BaseApplication.context.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
                // An empty id, one of four characters or fewer, or "android" is replaced by a
                // random UUID; e.g. "abcd" is replaced while a 16-character id is kept.
                if (androidId.isEmpty() || androidId.length <= 4 || androidId == "android") {
                    androidId = UUID.randomUUID().toString()
                }
                this.androidId = androidId
            }

            if (imei.isEmpty()) {
                imei = BaseApplication.context.getImei()
            }
        }
    }

    var userInfo by object :
        ReadWriteProperty<Any, User?> {
        override fun getValue(thisRef: Any, property: KProperty<*>): User? {
            // Returns null when no user has been stored under "userInfo".
            return defaultMmkv?.decodeParcelable("userInfo", User::class.java, null)
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: User?) {
            defaultMmkv?.encode("userInfo", value)
        }
    }

    /**
     * Both sound switches read as true until first written.
     */
    var switchGameSound by defaultMmkv.boolean("switchGameSound", true)
    var switchBackgroundMusic by defaultMmkv.boolean("switchBackgroundMusic", true)


    // 最后一次观看补充券广告的时间
    var lastReplenishVoucherLookAdTime by mmkv.int("lastReplenishVoucherLookAdTime")
    // 最后一次领取体力的时间
    var lastReceiveEnergyTime by mmkv.int("lastReceiveEnergyTime")



    // 最后一次判断手机信息权限请求的时间
    var lastPhoneStatePermissionTime by mmkv.int("lastPhoneStatePermissionTime")
    // 最后一次判断存储权限请求的时间
    var lastStoragePermissionTime by mmkv.int("lastStoragePermissionTime")
    // 最后一次判断相机权限请求的时间
    var lastCameraPermissionTime by mmkv.int("lastCameraPermissionTime")
    // 最后一次判断定位权限请求的时间
    var lastLocationPermissionTime by mmkv.int("lastLocationPermissionTime")

}
