// Stand-in (replacement) for the hi-dhl Binding library's property delegates
// (com.hi.dhl.binding.viewbind), written from the app's callers.
package com.hi.dhl.binding.viewbind

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.hi.dhl.binding.bindMethod
import com.hi.dhl.binding.inflateMethod
import com.hi.dhl.binding.inflateMethodWithViewGroup
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Inflates the binding on first use and makes its root the activity's content view. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class ActivityViewBinding<T : ViewBinding>(private val classes: Class<T>, activity: Activity) : ReadOnlyProperty<Activity, T> {
    private var binding: T? = null

    override fun getValue(thisRef: Activity, property: KProperty<*>): T = binding
        ?: (classes.inflateMethod().invoke(null, thisRef.layoutInflater) as T).also {
            binding = it
            thisRef.setContentView(it.root)
        }
}

/** Binds the fragment's view; before the view exists it inflates one (for onCreateView to return). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class FragmentViewBinding<T : ViewBinding>(private val classes: Class<T>, fragment: Fragment) : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val view = thisRef.view
        binding?.let { if (view == null || it.root === view) return it }
        val created = if (view != null) classes.bindMethod().invoke(null, view)
        else classes.inflateMethod().invoke(null, thisRef.layoutInflater)
        return (created as T).also { binding = it }
    }
}

/** Inflates into the given parent, or, without one, adds the root to the view that owns the property. */
@Suppress("UNCHECKED_CAST")
class ViewGroupViewBinding<T : ViewBinding>(
    private val classes: Class<T>,
    private val inflater: LayoutInflater,
    private val viewGroup: ViewGroup? = null,
) : ReadOnlyProperty<ViewGroup, T> {
    private var binding: T? = null

    override fun getValue(thisRef: ViewGroup, property: KProperty<*>): T = binding ?: (
        if (viewGroup != null) classes.inflateMethodWithViewGroup().invoke(null, inflater, viewGroup, true) as T
        else (classes.inflateMethod().invoke(null, inflater) as T).also { thisRef.addView(it.root) }
        ).also { binding = it }
}
