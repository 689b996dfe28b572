/*
 * Create ViewBinding instances by reflectively calling the static inflate method of the reified
 * binding class, and attach or read bindings on TabLayout tabs. Each helper must be inline with a
 * reified type parameter, because the binding class is looked up through VB::class.java at run
 * time.
 */
package com.tt.chmh.kt

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout
import com.hi.dhl.binding.bindMethod

/**
 * ViewBinding 默认实现的方法名
 */
const val INFLATE_NAME = "inflate"
/**
 * ViewBinding 实例快速创建
 *
 * 使用案例：private val binding by lazy { inflateBinding<LayoutItemNotificationBinding>(parent) }
 */
inline fun <reified VB : ViewBinding> inflateBinding(parent: ViewGroup): VB {
    // Uses the three-argument inflate overload with attachToParent false, so the parent supplies
    // layout params but the root is not added to it.
    return VB::class.java
        .getMethod(INFLATE_NAME, LayoutInflater::class.java,
            ViewGroup::class.java, Boolean::class.java)
        .invoke(null, LayoutInflater.from(parent.context), parent, false) as VB
}
/**
 * ViewBinding 实例快速创建
 *
 * 使用案例：private val binding by lazy { inflateBinding<LayoutItemNotificationBinding>(parent) }
 */
inline fun <reified VB : ViewBinding> inflateBinding(layoutInflater: LayoutInflater): VB {
    // The single-argument overload creates the root without a parent.
    return VB::class.java
        .getMethod(INFLATE_NAME, LayoutInflater::class.java)
        .invoke(null, layoutInflater) as VB
}

/**
 * ViewBinding 实例快速创建
 *
 * 使用案例： private val binding by lazy {
 *      inflateBinding<LayoutItemNotificationBinding>(LayoutInflater.from(parent.context),parent,false)
 *  }
 */
inline fun <reified VB : ViewBinding> inflateBinding(
    layoutInflater: LayoutInflater,
    parent: ViewGroup,
    attachToParent: Boolean
): VB {
    return VB::class.java
        .getMethod(
            INFLATE_NAME, LayoutInflater::class.java,
            ViewGroup::class.java, Boolean::class.java
        )
        .invoke(null, layoutInflater, parent, attachToParent) as VB
}

/**
 * TabLayout Tab .setCustomView() 扩展方法
 *
 * 使用案例：val tabBinding by lazy { setCustomViewBinding<LayoutTabItemBinding> {
 *          binding.apply {
 *                lifecycleOwner = this@FSMDevice
 *                vm = this@FSMDevice.vm
 *                tab = binding.tabLayout.newTab()
 *          }
 *  }
 */
inline fun <reified VB : ViewBinding> TabLayout.Tab.setCustomViewBinding(onBindView: VB.() -> Unit) {
    // Nothing happens while the tab has no parent TabLayout, because the inflater comes from that
    // parent's context.
    parent?.let {
        val vb = VB::class.java
            .getMethod(INFLATE_NAME, LayoutInflater::class.java)
            .invoke(null, LayoutInflater.from(it.context)) as VB
        // The block runs before setCustomView, so the views are already filled when the root is
        // attached.
        onBindView.invoke(vb)
        setCustomView(vb.root)
    }
}


/**
 * 同步渲染 binding 对象
 */
inline fun <reified VB : ViewBinding> ViewBinding?.getViewBinding(onBindView: VB.() -> Unit){
    this?.let {
        // The reified cast throws ClassCastException if the receiver is a different binding type.
        onBindView.invoke(it as VB)
    }
}

/**
 * TabLayout 获取 Tab -- tab.getCustomViewBinding<VB>()
 */
inline fun <reified VB : ViewBinding> TabLayout.Tab.getCustomViewBinding(onBindView: VB?.() -> Unit) {
    // When the tab has no custom view, or the bound result is null, the block is not called.
    val binding = customView?.run {
        VB::class.java
            .bindMethod()
            .invoke(null, this) as VB?
    }
    binding?.let {
        onBindView.invoke(it)
    }
}
