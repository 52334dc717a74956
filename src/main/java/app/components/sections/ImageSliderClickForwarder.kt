/*
 * Forwards a tapped image position to the slider's click callback, which is read anew on every
 * call.
 */
package app.components.sections

class ImageSliderClickForwarder(
	private val slider: SquareImageSliderView
) : (Int) -> Unit {
	
	override fun invoke(position: Int) {
		slider.argOnImageSliderClick?.invoke(position)
	}
}
