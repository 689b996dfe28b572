/*
 * Mutable data holder pairing a tab key and title with an integer icon.
 */
package com.tt.chmh.ui.common

data class TabInfo(
    var key: String,
    var title: String,
    var icon: Int
)
