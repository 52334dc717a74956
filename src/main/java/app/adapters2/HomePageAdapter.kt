/*
 * Turns a list of home-page components into a feed of section views and sends their taps to
 * callbacks supplied by the caller. getItemViewType maps each component type to a number from 0 to
 * 8, and onCreateViewHolder builds the matching section view for that number. onBindViewHolder
 * casts the view back by component type and fills it from the component's settings, so these three
 * tables must stay in step. Taps on banners, promotions and photo tiles go through
 * handleLinkClick, which resolves a link and calls at most one click callback. The caller fills
 * items and sets the callbacks, and the product sections get the callback values that are current
 * when they are bound.
 */
package app.adapters2

import app.dispatch.logClickHomeComponent
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.elmerio.controller.fragments.main.shoppingFeed.views.youtube.YoutubeFullScreenActivity
import com.elmerio.model.components.HomePageModel
import com.elmerio.model.components.Product
import com.elmerio.model.components.Settings.CountSquareImagesDesign
import com.elmerio.model.components.Settings.PhotoItem
import com.elmerio.model.components.Settings.PhotosSliderDesign
import com.elmerio.model.components.Settings.ShowAllTypes
import com.elmerio.model.components.enums.ComponentType
import com.elmerio.model.components.enums.LinkType
import decoration.SpacingItemDecoration
import extensions.dpToPx
import extensions.gone
import extensions.load
import app.components.sections.ImageSliderClickForwarder
import app.components.sections.ImageWithLabelView
import app.components.sections.NoImagePredicate
import app.components.sections.PhotoSliderView
import app.components.sections.ProductsSliderView
import app.components.sections.SectionView
import app.components.sections.ShapedImageLayout
import app.components.sections.SquareImageSliderView
import app.components.sections.StoreFeaturesView
import app.components.sections.TestimonialsView
import app.video.preview.VideoThumbnailView as YoutubeView
import app.databinding.PagerIndicatorBinding
import app.databinding.RecyclerBinding

// The section bindings' views under the names the section code reads.
private val RecyclerBinding.separatorLine get() = divider
private val RecyclerBinding.tvSectionTitle get() = emptyLabel
private val PagerIndicatorBinding.photoSlider get() = recyclerView
private val PagerIndicatorBinding.pagerIndicator get() = indicator

class HomePageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The product sections receive onItemClick, onAddToCartClick, onCategoryClick and onLikeClick
     * as they stand at bind time. handleLinkClick reads onCategoryClick, onProductClick,
     * onPageClick, onBrandClick and onExternalLinkClick when the tap happens. A null callback
     * makes the matching tap do nothing.
     */
    var onItemClick: ((Product) -> Unit)? = null
    var onProductClick: ((Long?) -> Unit)? = null
    var onAddToCartClick: ((productId: Long, productStatus: String) -> Unit)? = null
    var onLikeClick: ((productId: Long, favoriteStatus: Boolean) -> Unit)? = null
    var onCategoryClick: ((categoryId: String?, type: ShowAllTypes?) -> Unit)? = null
    var onBrandClick: ((brandId: String?) -> Unit)? = null
    var onPageClick: ((pageId: String?) -> Unit)? = null
    var onExternalLinkClick: ((url: String?) -> Unit)? = null

    /**
     * getItemCount, getItemViewType and onBindViewHolder read this list by position. The adapter
     * never changes it, so whoever edits it must also send the notify calls.
     */
    val items = ArrayList<HomePageModel>()

    /**
     * Resolves the link for a tap. A component-wide settings.link wins; otherwise settings.items
     * is parsed as a JSON array of PhotoItem and the entry at the tapped position supplies the
     * link. With three photos and position 1, the second photo's link is used; with position 3
     * there is no link and the tap is ignored.
     */
    fun handleLinkClick(model: HomePageModel, position: Int) {
        val link = when {
            model.settings.link != null -> {
                model.settings.link
            }

            // The comparison is false when items is null as well as when it is a JSON null, so
            // both cases fall through to no link.
            model.settings.items?.isJsonNull == false -> {
                val itemsArray =
                    Gson().fromJson(model.settings.items, Array<PhotoItem>::class.java).toList()
                if (itemsArray.isNotEmpty() && position < itemsArray.size) itemsArray[position].link else null
            }

            else -> {
                null
            }
        }

        link?.let {
            // A link without a type returns from handleLinkClick at once, and no callback runs.
            when (it.type ?: return) {
                LinkType.category -> {
                    onCategoryClick?.invoke(it.id, null)
                }

                LinkType.product -> {
                    // Product ids arrive as strings and are converted to Long here; a null id is
                    // passed on as null.
                    onProductClick?.invoke(it.id?.toLong())
                }

                LinkType.external_link -> {
                    onExternalLinkClick?.invoke(it.url)
                }

                LinkType.offers -> {
                    // Offers have no id of their own, so the literal "offers" goes through the
                    // category callback as the category id.
                    onCategoryClick?.invoke("offers", null)
                }

                LinkType.page -> {
                    onPageClick?.invoke(it.id)
                }

                LinkType.brand -> {
                    onBrandClick?.invoke(it.id)
                }

                else -> {}
            }
        }
    }

    /**
     * Builds a section view from the number that getItemViewType returns; for example, a
     * testimonial maps to 1 and gets a TestimonialsView. The -1 returned for unlisted types falls
     * to the else branch, which gives a plain empty View.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> StoreFeaturesViewHolder(StoreFeaturesView(parent.context))
            1 -> TestimonialViewHolder(TestimonialsView(parent.context))
            2 -> FixedBannerViewHolder(ShapedImageLayout(parent.context))
            3 -> PhotosSliderViewHolder(PhotoSliderView(parent.context))
            4 -> SquareImagesViewHolder(SquareImageSliderView(parent.context))
            5 -> ProductsSliderViewHolder(ProductsSliderView(parent.context))
            6 -> PromotionViewHolder(ImageWithLabelView(parent.context))
            7 -> FixedProductsViewHolder(SectionView(parent.context))
            8 -> YoutubeViewHolder(YoutubeView(parent.context))
            else -> EmptyViewHolder(View(parent.context))
        }
    }

    /**
     * Fills a section according to the item's component type. Each branch casts the view to the
     * class that onCreateViewHolder chose for the same type, so both methods must pair every type
     * with the same view class or the cast fails. Types without a branch are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (item.type) {
            ComponentType.fixed_products -> {
                (holder.itemView as SectionView).apply {
                    argOnItemClick = onItemClick
                    argOnAddToCartClick = onAddToCartClick
                    argOnCategoryClick = onCategoryClick
                    argOnBtnLikeClick = onLikeClick
                    setData(item.settings)
                }
            }

            ComponentType.store_features -> {
                (holder.itemView as StoreFeaturesView).apply { setData(item.settings) }
            }

            ComponentType.products_slider -> {
                (holder.itemView as ProductsSliderView).apply {
                    argOnAddToCartClick = onAddToCartClick
                    argOnBtnLikeClick = onLikeClick
                    argOnItemClick = onItemClick
                    argOnCategoryClick = onCategoryClick
                    setData(item.settings)
                }
            }

            ComponentType.square_photos -> {
                (holder.itemView as SquareImageSliderView).apply {
                    // The grid reports the index of a tapped tile, and handleLinkClick uses that
                    // index to pick the tile's link from the items array.
                    argOnImageSliderClick = { position ->
                        handleLinkClick(item, position)
                    }
                    val title = item.settings.title
                    val settings = item.settings
                    // The layout manager is created only when it is missing, so a recycled view
                    // keeps the span count from its first bind. An imageCount of single gives one
                    // column; any other value, or none, gives two.
                    if (binding.recyclerView.layoutManager == null) {
                        val spanCount =
                            if (settings.design?.imageCount == CountSquareImagesDesign.single) 1 else 2
                        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
                    }
                    // Fill the grid and title on every bind, so a recycled view shows the current item
                    adapter.onPhotoClick = ImageSliderClickForwarder(this)
                    if (title != null && title.isNotEmpty()) {
                        binding.separatorLine.gone(false)
                        binding.tvSectionTitle.gone(false)
                        binding.tvSectionTitle.text = title
                    } else {
                        binding.separatorLine.gone()
                        binding.tvSectionTitle.gone()
                    }
                    // The design values are set before the new items are loaded and before
                    // notifyDataSetChanged runs, so the redraw that follows uses them.
                    adapter.squareImagesDesign = settings.design?.squareImagesDesign
                    adapter.imageDimensionDesign = settings.design?.imageDimension
                    adapter.imageCountDesign = settings.design?.imageCount
                    adapter.items.clear()
                    adapter.items.addAll(settings.getImagesUrl())
                    adapter.notifyDataSetChanged()
                }
            }

            ComponentType.photos_slider -> {
                (holder.itemView as PhotoSliderView).apply {
                    // The tap is logged under the component name before the link is resolved.
                    argOnPhotoSliderClick = { position ->
                        logClickHomeComponent(ComponentType.photos_slider.name)
                        handleLinkClick(item, position)
                    }
                    val settings = item.settings
                    // Set up the slider only on the first bind
                    if (adapter.getRealItemCount() == 0) {
                        // Every slider except the one at the top of the feed gets 16dp of top
                        // padding.
                        if (position != 0) {
                            setPadding(0, dpToPx(16f), 0, 0)
                        }
                        val smallSpace = binding.photoSlider.dpToPx(8f)
                        val normalSpace = binding.photoSlider.dpToPx(4f)
                        // Only the sides and boxed designs add spacing: sides uses normalSpace
                        // (4dp) and boxed uses smallSpace (8dp). This block runs once per view, so
                        // the decoration is never stacked.
                        if (settings.design?.photosSliderDesign == PhotosSliderDesign.sides) {
                            binding.photoSlider.addItemDecoration(
                                SpacingItemDecoration(0, 0, normalSpace, normalSpace)
                            )
                        } else if (settings.design?.photosSliderDesign == PhotosSliderDesign.boxed) {
                            binding.photoSlider.addItemDecoration(
                                SpacingItemDecoration(0, 0, smallSpace, smallSpace)
                            )
                        }
                        adapter.onItemClickListener = argOnPhotoSliderClick
                        settings.getImagesUrl().removeAll(NoImagePredicate)
                        // When the settings give no slider design or image dimension, the slider
                        // keeps its current values.
                        adapter.setItems(
                            settings.getImagesUrl(),
                            settings.design?.photosSliderDesign ?: adapter.sliderDesign,
                            settings.design?.imageDimension ?: adapter.imageDesign
                        )
                        // The indicator is sized from the real item count after the items are set.
                        binding.pagerIndicator.updateIndicators(
                            binding.photoSlider,
                            adapter.getRealItemCount(),
                            true
                        )
                    }
                }
            }

            ComponentType.fixed_banner -> {
                (holder.itemView as ShapedImageLayout).apply {
                    setData(item.settings)
                    setOnClickListener {
                        logClickHomeComponent(ComponentType.fixed_banner.name)
                        // Banner taps pass position 0, so a banner without settings.link takes the
                        // link of the first entry in its items array.
                        handleLinkClick(item, 0)
                    }

                }
            }

            ComponentType.promotion -> {
                (holder.itemView as ImageWithLabelView).apply {
                    val settings = item.settings
                    // Fill the view on every bind, like the click handler, so a recycled view shows the current item
                    if (settings != null) {
                        if (position != 0) {
                            setPadding(0, dpToPx(16f), 0, 0)
                        }
                        // The image and the label are each applied only when present.
                        settings.image?.let { image.load(it) }
                        settings.link?.let { it ->
                            it.label?.let { label ->
                                text.text = label
                                // The label gets a rectangle background with square corners and no
                                // stroke, in the fixed color below.
                                text.background = GradientDrawable().apply {
                                    color = ColorStateList.valueOf(Color.parseColor("#4D000000"))
                                    shape = GradientDrawable.RECTANGLE
                                    cornerRadius = 0f
                                    setStroke(0, Color.TRANSPARENT)
                                }
                            }

                        }
                    }
                    // The click handler is set even when settings are null, and it replaces any
                    // handler left from the view's previous bind.
                    setOnClickListener {
                        logClickHomeComponent(ComponentType.promotion.name)
                        handleLinkClick(item, 0)
                    }
                }
            }

            ComponentType.testimonial -> {
                (holder.itemView as TestimonialsView).apply {
                    setData(item.settings)
                }

            }

            ComponentType.youtube -> {
                (holder as YoutubeViewHolder).apply {
                    // The lookbehind matches the text right after youtu.be/, watch?v=, /videos/ or
                    // embed/ and stops at the first #, & or ?. For example, "watch?v=abc&t=5"
                    // gives the id "abc".
                    val regExp =
                        "(?<=youtu.be/|watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*".toPattern()
                    // A missing url is matched as an empty string, which never matches, so no
                    // video is set.
                    val matcher = regExp.matcher(item.settings.url ?: "")
                    if (matcher.find()) {
                        val youtubeVideoId = matcher.group()
                        videoView.setVideoId(youtubeVideoId)
                        // Starting playback in the preview opens YoutubeFullScreenActivity, using
                        // the preview's own context, and passes the id under the "videoId" extra.
                        videoView.argVideoStartPlaying = {
                            val context = videoView.context
                            val intent =
                                Intent(context, YoutubeFullScreenActivity::class.java).apply {
                                    putExtra("videoId", youtubeVideoId)
                                }
                            context.startActivity(intent)
                        }
                    }
                }
            }

            else -> {}
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * This must agree with onCreateViewHolder, because each number returned here selects the view
     * class built there.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].type) {
            ComponentType.store_features -> 0
            ComponentType.testimonial -> 1
            ComponentType.fixed_banner -> 2
            ComponentType.photos_slider -> 3
            ComponentType.square_photos -> 4
            ComponentType.products_slider -> 5
            ComponentType.promotion -> 6
            ComponentType.fixed_products -> 7
            ComponentType.youtube -> 8
            else -> -1
        }
    }

    /**
     * The id equals the position, so an item's id changes whenever it moves in the list.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    class StoreFeaturesViewHolder(view: StoreFeaturesView) : RecyclerView.ViewHolder(view)
    class TestimonialViewHolder(view: TestimonialsView) : RecyclerView.ViewHolder(view)
    class FixedBannerViewHolder(view: ShapedImageLayout) : RecyclerView.ViewHolder(view)
    class PhotosSliderViewHolder(view: PhotoSliderView) : RecyclerView.ViewHolder(view)
    class SquareImagesViewHolder(view: SquareImageSliderView) : RecyclerView.ViewHolder(view)
    class ProductsSliderViewHolder(view: ProductsSliderView) : RecyclerView.ViewHolder(view)
    class PromotionViewHolder(view: ImageWithLabelView) : RecyclerView.ViewHolder(view)
    class FixedProductsViewHolder(view: SectionView) : RecyclerView.ViewHolder(view)
    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)
    /**
     * Unlike the other holders, this one keeps its view as a property, which the youtube branch
     * reads after casting the holder itself.
     */
    inner class YoutubeViewHolder(val videoView: YoutubeView) : RecyclerView.ViewHolder(videoView)
}
