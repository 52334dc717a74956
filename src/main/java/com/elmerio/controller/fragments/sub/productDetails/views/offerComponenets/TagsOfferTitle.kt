/*
 * Inflates the special-offer header layout into this LinearLayout and keeps its title and message
 * text views, so code in the same module can set their contents; it also gives itself layout
 * parameters typed for a ConstraintLayout parent.
 */
package com.elmerio.controller.fragments.sub.productDetails.views.offerComponenets

import android.content.Context
import app.layout.LayoutSize
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.elmerio.filahah.R
import com.elmerio.widgets.ElmerioTextView

class TagsOfferTitle(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    internal var tvOfferTitle: ElmerioTextView?
    internal var tvOfferMessage: ElmerioTextView?

    init {
        View.inflate(
            context,
            R.layout.view_special_offer_header,
            this
        )
        this.layoutParams = ConstraintLayout.LayoutParams(
            LayoutSize.of(1),
            LayoutSize.of(2)
        )
        // These lookups run after inflation because the views exist only once the layout is
        // attached; a reference is null if the layout lacks that id.
        tvOfferTitle = findViewById(R.id.tv_offer_title)
        tvOfferMessage = findViewById(R.id.tv_offer_message)
    }
}
