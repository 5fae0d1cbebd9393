/*
 * RecyclerView adapter that shows a list of string labels. A click on a label passes that row's
 * position to onLabelClick. A shared expanded flag sets how every label is turned: upright when
 * expanded, upside down otherwise. Both setLabels and setExpanded rebind the whole list. The view
 * holder can also colour a row's line and label with the selected or the normal colour.
 */
package com.zensatra.camera.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zensatra.camera.R

class ManualControlPickerAdapter(
        val context: Context,
        val onLabelClick: (position: Int) -> Unit
) : RecyclerView.Adapter<ManualControlPickerAdapter.PickerItemViewHolder>() {

    /**
     * Adapter-owned copy; setLabels copies the elements in, so later changes to the caller's list
     * do not show here until setLabels is called again.
     */
    private val labels: MutableList<String> = mutableListOf()
    private var expanded = false

    fun setLabels(labels: List<String>) {
        this.labels.clear()
        this.labels.addAll(labels)
        notifyDataSetChanged()
    }

    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = labels.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickerItemViewHolder {
        val view = LayoutInflater.from(context)
                .inflate(R.layout.manual_control_picker_item, parent, false)
        return PickerItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: PickerItemViewHolder, position: Int) {
        // 180 degrees flips the label upside down while collapsed; each rebind from setExpanded
        // reapplies this to every row.
        holder.label.rotation = if (expanded) 0f else 180f
        holder.label.text = labels[position]
        // The position is captured when the row is bound, so the callback reports the index the
        // row had at its last bind.
        holder.label.setOnClickListener { onLabelClick(position) }
    }

    inner class PickerItemViewHolder(
            private val view: View
    ) : RecyclerView.ViewHolder(view) {

        /**
         * The !! throws if the inflated item layout lacks this id.
         */
        private val line: View = view.findViewById<View>(R.id.picker_item_line)!!
        val label: TextView = view.findViewById<TextView>(R.id.picker_item_label)!!

        fun applySelection(selected: Boolean) {
            val color = if (selected) context.getColor(R.color.manual_controls_item_selected_color)
            else context.getColor(R.color.manual_controls_item_text_color)
            line.setBackgroundColor(color)
            label.setTextColor(color)
        }
    }
}
