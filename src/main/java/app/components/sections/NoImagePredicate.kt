/*
 * Returns true for a photo item whose image is null or empty.
 */
package app.components.sections

import com.elmerio.model.components.Settings

object NoImagePredicate : (Settings.PhotoItem) -> Boolean {

	override fun invoke(photoItem: Settings.PhotoItem): Boolean {
		return photoItem.image.isNullOrEmpty()
	}
}
