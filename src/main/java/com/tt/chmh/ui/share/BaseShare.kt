/*
 * Holds one share request's type, scene, link, title, text and image address.
 */
package com.tt.chmh.ui.share

data class BaseShare(
    var shareType: String,
    var shareScene: String,
    var webpageUrl: String,
    var title: String,
    var description: String,
    var imageUrl: String
) {
    companion object;
}
