/*
 * Builds one image cell for a photo slider, sized from the device screen width rather than from
 * its parent. The init block runs in order. It picks the scale type from the app theme, then
 * derives a height from the image dimension design and builds layout params from the slider
 * design. Last, it rounds the corners unless the design is wide. After construction, setData loads
 * the photo's image URL into the view.
 */
package app.ui.home

import android.content.Context
import android.content.res.Resources
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import a0.ViewUtils
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.components.Settings
import layout.LayoutParamsFactory
import app.layout.LayoutSize

class PhotosSliderView(context: Context, design: Settings.PhotosSliderDesign?,imageDimensionDesign: Settings.ImageDimensionDesign?) :
    BaseImageView(context) {
    internal fun setData(item: Settings.PhotoItem) {
        ViewUtils.setImageUrl(this, item.image)
    }

    lateinit var appData: AppData
    init {

        // The menu theme uses center-crop scaling and a size-code height instead of the computed
        // pixel height.
        val isMenu=appData.themeType == AppData.ThemeType.menu
        // On a 1080 px wide screen, horizontal gives 1080 / 2.25 = 480 px and any other value,
        // null included, gives 1080 / 1.5 = 720 px.
        val height= if (imageDimensionDesign== Settings.ImageDimensionDesign.horizontal){
            (Resources.getSystem().displayMetrics.widthPixels / 2.25).toInt()
        }else{
            (Resources.getSystem().displayMetrics.widthPixels / 1.5).toInt()
        }

        this.scaleType = if (isMenu) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_XY
        // height code 1 takes its size from d.c, code 3 uses the computed height
        this.layoutParams = if (design == Settings.PhotosSliderDesign.sides) {
            // Only the second element, the width, is read. 10% is subtracted as a float, so 1080
            // becomes 972.0 before ViewUtils converts it.
            val sreenWidth = Resources.getSystem().displayMetrics.heightPixels to Resources.getSystem().displayMetrics.widthPixels
            var disManWidth = sreenWidth.second.minus((sreenWidth.second * 0.1).toFloat())
            LayoutParamsFactory.frameLayoutParams(
                heightType = if (isMenu) 1 else 3,
                width = ViewUtils.toLayoutSize(this, disManWidth),
                height = height
            )
        } else {
            FrameLayout.LayoutParams(
                LayoutSize.of(1),
                if (isMenu) LayoutSize.of(1) else height,
                Gravity.NO_GRAVITY
            )
        }

        // Every design except wide, null included, gets an 8 dp radius on all four corners.
        if (design != Settings.PhotosSliderDesign.wide) {
            val smallRadiis = ViewUtils.dpToPx(this, 8f)
            ViewUtils.roundCorners(this, smallRadiis, smallRadiis, smallRadiis, smallRadiis)
        }
    }
}
