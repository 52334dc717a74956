/*
 * Adapts a cart product cell into a no-argument function that forwards to its onUploadImageClick,
 * doing nothing while that is null.
 */
package app.cart.cell

import kotlin.jvm.internal.Lambda

class UploadImageClickAction(val view: CartProductCell)  : Lambda<Unit>(0), Function0<Unit> {

        override fun invoke() {
                view.onUploadImageClick?.invoke();
        }
    }
