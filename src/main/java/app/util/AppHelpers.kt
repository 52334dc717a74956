/*
 * Static wrappers for Java and layout-binding callers. Null checks go straight to
 * kotlin.jvm.internal.Intrinsics, equality uses ==, and lifecycle scopes come from lifecycleScope.
 * The remaining members set values on views or start Glide loads. Many members are aliases that
 * only call another member, so changing a target method changes each of its aliases too.
 */
package app.util

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.elmerio.view.emptyStateView.EmptyStateView
import com.elmerio.widgets.ElmerioButtonView
import com.elmerio.widgets.ElmerioTextWithIconView
import com.google.android.material.imageview.ShapeableImageView
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import kotlin.jvm.internal.Intrinsics
import kotlin.math.roundToInt

/**
 * Java-callable holder the app's Java code and the data-binding classes call: Kotlin's null and
 * equality checks (`Intrinsics`), `lifecycleScope`, and the binding adapters of the layouts.
 */
object AppHelpers {
    /** The URL of the last request that went through the default headers. */
    @JvmField var pendingUrl: String? = null

    /**
     * Throws when value is null, with name in the message; checkNotNullParameter below behaves
     * identically.
     */
    @JvmStatic fun checkNotNullParam(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)
    @JvmStatic fun checkNotNullParameter(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)
    /**
     * This method and the next two throw when value is null, quoting expression in the message,
     * and return Unit otherwise.
     */
    @JvmStatic fun requireNonNullWithMessage(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)
    @JvmStatic fun checkNotNullWithMessage(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)
    @JvmStatic fun checkNotNullExpressionValue(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)
    /**
     * This method and the next overload throw on null without a custom message; the third one adds
     * a message.
     */
    @JvmStatic fun checkNotNullValue(value: Any?) = Intrinsics.checkNotNull(value)
    @JvmStatic fun checkNotNull(value: Any?) = Intrinsics.checkNotNull(value)
    @JvmStatic fun checkNotNull(value: Any?, message: String) = Intrinsics.checkNotNull(value, message)
    /**
     * == checks for null before calling equals, so two nulls compare equal and null against a
     * value gives false; areEqual does the same.
     */
    @JvmStatic fun equalsSafe(first: Any?, second: Any?) = first == second
    @JvmStatic fun areEqual(first: Any?, second: Any?) = first == second
    @JvmStatic fun throwLateinitNotInitialized(name: String) = Intrinsics.throwUninitializedPropertyAccessException(name)

    /**
     * The scope is cancelled when the owner's lifecycle is destroyed, so work launched on it does
     * not outlive the owner.
     */
    @JvmStatic fun getLifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope
    @JvmStatic fun lifecycleScopeOf(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    /**
     * A shape background in dp: fill colour, stroke, corner radius, and top start/end radii that
     * replace it on those corners when given.
     */
    @JvmStatic fun applyRoundedBackground(
        view: View, color: Int, strokeWidth: Float, strokeColor: Int,
        radius: Float, topStartRadius: Float, topEndRadius: Float, shape: Int
    ) {
        // Every dp value is multiplied by this. For example, radius 8 at density 3 becomes 24px.
        val density = view.resources.displayMetrics.density
        val drawable = GradientDrawable()
        // Corner radii only take effect when shape is GradientDrawable.RECTANGLE.
        drawable.shape = shape
        drawable.setColor(color)
        // A width of 0 or less draws no stroke. Other widths round to whole pixels; for example,
        // 0.75dp at density 2 gives 1.5, which rounds to 2px.
        if (strokeWidth > 0f) drawable.setStroke((strokeWidth * density).roundToInt(), strokeColor)
        // A single uniform radius is used only when both top radii are exactly 0; any non-zero top
        // value switches to per-corner radii.
        if (topStartRadius == 0f && topEndRadius == 0f) {
            drawable.cornerRadius = radius * density
        } else {
            // In right-to-left layouts the start edge is on the right, so the two top values swap
            // sides.
            val rtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
            val left = (if (rtl) topEndRadius else topStartRadius) * density
            val right = (if (rtl) topStartRadius else topEndRadius) * density
            val rest = radius * density
            // The pairs run top-left, top-right, bottom-right, bottom-left, and the bottom corners
            // always take radius. For example, RTL with topStart 12, topEnd 0, radius 4 and
            // density 2 gives 0,0,24,24,8,8,8,8.
            drawable.cornerRadii = floatArrayOf(left, left, right, right, rest, rest, rest, rest)
        }
        view.background = drawable
    }

    @JvmStatic fun setShapeBackground(
        view: View, color: Int, strokeWidth: Float, strokeColor: Int,
        radius: Float, topStartRadius: Float, topEndRadius: Float, shape: Int
    ) = applyRoundedBackground(view, color, strokeWidth, strokeColor, radius, topStartRadius, topEndRadius, shape)

    /** Rounds the image's corners by 8dp. */
    @JvmStatic fun applyDefaultCornerRadius(view: ShapeableImageView) {
        // All four corners get the same pixel size (20px at density 2.5, for example), while the
        // rest of the existing shape model is kept.
        view.shapeAppearanceModel = view.shapeAppearanceModel.withCornerSize(8f * view.resources.displayMetrics.density)
    }

    @JvmStatic fun applyImageStyle(view: ShapeableImageView) = applyDefaultCornerRadius(view)

    /** True hides the view (GONE), false shows it. */
    @JvmStatic fun setViewSelected(view: View, hidden: Boolean) {
        // GONE also frees the view's layout space; this method never uses INVISIBLE.
        view.visibility = if (hidden) View.GONE else View.VISIBLE
    }

    @JvmStatic fun setHidden(view: View, hidden: Boolean) = setViewSelected(view, hidden)

    @JvmStatic fun setRecyclerAdapter(view: RecyclerView, adapter: RecyclerView.Adapter<*>?) {
        view.adapter = adapter
    }

    @JvmStatic fun setAdapter(view: RecyclerView, adapter: RecyclerView.Adapter<*>?) = setRecyclerAdapter(view, adapter)

    @JvmStatic fun setRefreshingState(view: SwipeRefreshLayout, refreshing: Boolean) {
        // This only moves the spinner; the refresh listener is not called.
        view.isRefreshing = refreshing
    }

    @JvmStatic fun setRefreshing(view: SwipeRefreshLayout, refreshing: Boolean) = setRefreshingState(view, refreshing)

    @JvmStatic fun setEmptyTitle(view: EmptyStateView, title: String?) = view.setTextTitle(title.orEmpty())
    @JvmStatic fun setEmptyStateTitle(view: EmptyStateView, title: String?) = setEmptyTitle(view, title)
    /**
     * Unlike the setters next to it, this passes a null title straight to setTitle.
     */
    @JvmStatic fun setIconTextTitle(view: ElmerioTextWithIconView, title: String?) = view.setTitle(title)
    @JvmStatic fun setButtonTitle(view: ElmerioButtonView, title: String?) = view.setTitle(title.orEmpty())
    @JvmStatic fun setButtonText(view: ElmerioButtonView, title: String?) = setButtonTitle(view, title)
    @JvmStatic fun setRatingValue(view: SimpleRatingBar, rating: Float) = view.setRating(rating)

    /** Loads the URL with Glide, showing the placeholder meanwhile and errorRes (when not 0) on failure. */
    @JvmStatic fun loadImageInto(view: ImageView, url: String?, placeholder: Drawable?, errorRes: Int) {
        var request = Glide.with(view).load(url).placeholder(placeholder)
        // 0 is never a valid resource id, so it serves as the value for no error image.
        if (errorRes != 0) request = request.error(errorRes)
        // into replaces any earlier Glide request on this view, so a recycled view shows only the
        // latest url.
        request.into(view)
    }

    @JvmStatic fun loadImage(view: ImageView, url: String?, placeholder: Drawable?, errorRes: Int) =
        loadImageInto(view, url, placeholder, errorRes)
}

// area: shared
/** The first segment of the Uri's path, or null when it has none. */
fun firstPathSegment(uri: android.net.Uri): String? = uri.pathSegments.firstOrNull()
