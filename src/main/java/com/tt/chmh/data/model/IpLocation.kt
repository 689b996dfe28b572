/*
 * Describes a place by province, city, longitude and latitude. @Parcelize makes it Parcelable so
 * it can be passed in Android bundles.
 */
package com.tt.chmh.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IpLocation(val province: String, val city: String, val lng: Double, val lat: Double) : Parcelable {
    companion object {
        /**
         * Builds a new instance on each call, with blank names and both coordinates at zero.
         */
        fun default(): IpLocation {
            return IpLocation("", "", 0.0, 0.0)
        }
    }
}
