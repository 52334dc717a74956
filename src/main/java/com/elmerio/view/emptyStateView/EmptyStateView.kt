/*
 * A placeholder view that inflates an icon text, a title and a message. When attrs is given, it
 * fills them from the emptyStateView styleable. Callers can replace the texts later through the
 * setters or the icon and textTitle properties.
 */
package com.elmerio.view.emptyStateView

import a0.ViewUtils
import helpers.ActivityHelper
import app.databinding.IconHeaderBinding
import app.events.PlaceholderClickListener
import com.elmerio.filahah.R.styleable as SallaStyleables
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

class EmptyStateView constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, defaultValue) {

    val binding: IconHeaderBinding
    init {
        binding = IconHeaderBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            false
        )
        addView(binding.root)
        attrs?.let {
            // Both the default style attribute and the default style resource are 0, so values
            // come only from the XML attributes and the theme.
            val tArray = context.theme.obtainStyledAttributes(it, SallaStyleables.emptyStateView, defaultValue, defaultValue)

            // indices below are positions in the EmptyStateView attribute array
            ViewUtils.applyTextStyle(binding.tvEmptyStateTitle, 0)
            ViewUtils.applyTextStyle(binding.tvEmptyStateMessage, 0)
            binding.icon.textSize = tArray.getDimension(2, 0f)
            binding.tvEmptyStateTitle.setTextColor(tArray.getColor(6, Color.BLACK))
            binding.tvEmptyStateTitle.text = tArray.getString(5)
            binding.tvEmptyStateMessage.text = tArray.getString(4)
            // A true boolean at index 0 hides the message; when it is absent, the message stays
            // visible.
            ViewUtils.setGone(binding.tvEmptyStateMessage, tArray.getBoolean(0, false))

            // A non-zero int at index 1 is converted by ActivityHelper.toIconText; otherwise the
            // string at index 3 is used, or empty text when that string is missing.
            if (tArray.getInt(1, defaultValue) != defaultValue)
                binding.icon.text = ActivityHelper.toIconText(tArray.getInt(1, defaultValue))
            else
                binding.icon.text =
                    tArray.getString(3) ?: ""
        }
        binding.container.setOnClickListener(
            PlaceholderClickListener.noOpEmptyState
        )
    }

    fun setIcon(message: String) {
        binding.icon.text = message
    }

    fun setTextMessage(message: String) {
        binding.tvEmptyStateMessage.text = message
    }

    fun setTextTitle(title: String) {
        binding.tvEmptyStateTitle.text = title
    }

    companion object {
        const val defaultValue = 0
    }
    // area: feed
    /** The icon glyph and the title, set by assignment from the list screens. */
    var icon: String? get() = binding.icon.text?.toString()
        /**
         * The JvmName is needed because the default setter name setIcon(String) would clash on the
         * JVM with the setIcon function above; a null value becomes empty text.
         */
        @JvmName("assignIcon") set(value) { setIcon(value.orEmpty()) }
    var textTitle: String? get() = binding.tvEmptyStateTitle.text?.toString()
        /**
         * The JvmName has the same purpose here, avoiding a clash with setTextTitle.
         */
        @JvmName("assignTextTitle") set(value) { setTextTitle(value.orEmpty()) }
}
