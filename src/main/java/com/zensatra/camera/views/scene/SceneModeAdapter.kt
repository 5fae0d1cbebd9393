/*
 * RecyclerView adapter that shows one tintable icon per scene mode and tracks a single selected
 * row. The incoming native mode values are turned into SceneModeItem entries at construction.
 * Binding sets each row's drawable and picks its tint by comparing the row with selectedPosition.
 * A click reports the item and its position to onLabelClick before marking that row selected.
 */
package com.zensatra.camera.views.scene

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.camera.SceneMode
import com.zensatra.camera.R

internal class SceneModeAdapter(val context: Context,
                                modes: List<Int>,
                                val onLabelClick: (SceneModeItem, Int) -> Unit)
    : RecyclerView.Adapter<SceneModeAdapter.SceneModeViewHolder>() {

    /**
     * Values with no SceneMode match, or whose mode is not listed in getModeDrawable, are dropped,
     * so positions here can differ from positions in modes. For inputs a, b, c with b unknown, c
     * sits at position 1.
     */
    private val items: List<SceneModeItem> = modes.mapNotNull {
        getModeDrawable(it)?.let {
            modeDrawable -> SceneModeItem(it, modeDrawable)
        }
    }

    /**
     * Starts at 0, so the first item is highlighted before any click.
     */
    private var selectedPosition = 0

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SceneModeViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.scene_mode, parent, false)
        return SceneModeViewHolder(view)
    }

    override fun onBindViewHolder(holder: SceneModeViewHolder, position: Int) {
        val item = items[position]
        holder.imageView.setImageDrawable(context.getDrawable(item.imageId))
        // The listener captures the position from bind time and tints only this holder. Other rows
        // change tint only when they are bound again and compared against the new
        // selectedPosition.
        holder.container.setOnClickListener {
            onLabelClick(item, position)
            holder.setHighlighted(true)
            selectedPosition = position
        }
        if (position == selectedPosition)
            holder.setHighlighted(true)
        else
            holder.setHighlighted(false)
    }

    private fun getModeDrawable(mode: Int): Int? {
        val sceneMode = SceneMode.findByNativeValue(mode) ?: return null
        return when (sceneMode) {
            SceneMode.DISABLED -> R.drawable.ic_scene_mode_auto
            SceneMode.ACTION -> R.drawable.ic_scene_mode_action
            SceneMode.PORTRAIT -> R.drawable.ic_scene_mode_portrait
            SceneMode.LANDSCAPE -> R.drawable.ic_scene_mode_landscape
            SceneMode.NIGHT -> R.drawable.ic_scene_mode_night
            SceneMode.THEATRE -> R.drawable.ic_scene_mode_theatre
            SceneMode.BEACH -> R.drawable.ic_scene_mode_beach
            SceneMode.SNOW -> R.drawable.ic_scene_mode_snow
            SceneMode.SUNSET -> R.drawable.ic_scene_mode_sunset
            SceneMode.STEADYPHOTO -> R.drawable.ic_scene_mode_steady
            SceneMode.FIREWORKS -> R.drawable.ic_scene_mode_fireworks
            SceneMode.SPORTS -> R.drawable.ic_scene_mode_sports
            SceneMode.PARTY -> R.drawable.ic_scene_mode_party
            SceneMode.CANDLELIGHT -> R.drawable.ic_scene_mode_candle
            else -> null
        }
    }

    inner class SceneModeViewHolder(val container: View) : RecyclerView.ViewHolder(container) {
        val imageView: ImageView = itemView.findViewById<ImageView>(R.id.scene_image)!!

        fun setHighlighted(highlighted: Boolean) {
            // SRC_IN keeps the icon's shape and replaces its colours with the selected or normal
            // colour.
            val color = if (highlighted) context.getColor(R.color.manual_controls_item_selected_color) else context.getColor(R.color.manual_controls_item_text_color)
            imageView.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }

    }
}
