// Stand-in (replacement) for the hi-dhl Binding library (com.hi.dhl.binding), written from the app's
// callers: reflective access to a ViewBinding class's static inflate/bind, and viewbind().
package com.hi.dhl.binding

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import java.lang.reflect.Method

fun <T> Class<T>.bindMethod(): Method = getMethod("bind", View::class.java)

fun <T> Class<T>.inflateMethod(): Method = getMethod("inflate", LayoutInflater::class.java)

fun <T> Class<T>.inflateMethodWithViewGroup(): Method =
    getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)

inline fun <reified T : ViewBinding> Activity.viewbind() = ActivityViewBinding(T::class.java, this)

inline fun <reified T : ViewBinding> Fragment.viewbind() = FragmentViewBinding(T::class.java, this)
