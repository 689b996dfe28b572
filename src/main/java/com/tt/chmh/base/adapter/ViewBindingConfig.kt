/*
 * Holds the inflate function that BaseMultiItemBindingAdapter uses to build the binding for one
 * view type.
 */
package com.tt.chmh.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

data class ViewBindingConfig<VB : ViewBinding>(
    var inflate: (LayoutInflater, ViewGroup, Boolean) -> VB
)
