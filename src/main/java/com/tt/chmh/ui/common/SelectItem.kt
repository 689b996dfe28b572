/*
 * Holds one choice for the select list: an id and the name shown.
 */
package com.tt.chmh.ui.common

data class SelectItem(var id: String, var name: String)
