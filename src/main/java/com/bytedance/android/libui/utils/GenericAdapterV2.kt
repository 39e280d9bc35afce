package com.bytedance.android.libui.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KClass

/**
 * One adapter for any list: each row inflates bindingClass through its generated
 * inflate(LayoutInflater, ViewGroup, boolean) and is filled by bindingHandler(binding, item, position).
 */
class GenericAdapterV2<T, VB : ViewBinding>(
    private val bindingHandler: (VB, T, Int) -> Unit,
    bindingClass: KClass<VB>,
) : RecyclerView.Adapter<GenericAdapterV2.BindingHolder<VB>>() {

    class BindingHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    private val inflate = bindingClass.java.getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
    )

    private val list = mutableListOf<T>()

    val items: List<T>
        get() = list

    fun submitList(newItems: List<T>) {
        list.clear()
        list.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * Removes the row holding item, then calls onRemoved; an item that is not listed changes
     * nothing and onRemoved is not called.
     */
    fun removeItem(item: T, onRemoved: () -> Unit) {
        val index = list.indexOf(item)
        if (index == -1) return
        list.removeAt(index)
        notifyItemRemoved(index)
        // Later rows moved up, so their positions (which bindingHandler receives) are refreshed.
        notifyItemRangeChanged(index, list.size - index)
        onRemoved()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<VB> {
        @Suppress("UNCHECKED_CAST")
        val binding = inflate.invoke(null, LayoutInflater.from(parent.context), parent, false) as VB
        return BindingHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingHolder<VB>, position: Int) {
        bindingHandler(holder.binding, list[position], position)
    }

    override fun getItemCount() = list.size
}
