/*
 * Holds a share option's scene key, icon resource, label and scale flag.
 */
package com.tt.chmh.ui.share

data class ShareScene(var scene: String, var resId: Int, var name: String, var isScale: Boolean = false) {
    companion object;
}
