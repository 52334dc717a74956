/*
 * Forwards a click on an upload image view to one of the view's two callbacks: action id 0 runs
 * the upload callback, and any other id runs the remove callback. The callbacks are read when the
 * click happens, so callbacks set after construction are used, and a null callback makes the click
 * do nothing.
 */
package app.cart.cell;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackClickListener implements View.OnClickListener {
    public final int actionId;
    public final UploadImageView host;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch(this.actionId) {
            case 0:
                UploadImageView uploadImageView = this.host;
                Function0<Unit> uploadCallback = uploadImageView.getOnUploadImageClick$app_automation_appRelease();
                if (uploadCallback != null) {
                    uploadCallback.invoke();
                }
                break;
            default:
                UploadImageView uploadImageView2 = this.host;
                Function0<Unit> removeCallback = uploadImageView2.getOnRemoveImageClick$app_automation_appRelease();
                if (removeCallback != null) {
                    removeCallback.invoke();
                }
                break;
        }
    }

    public CallbackClickListener(UploadImageView uploadImageView, int i) {
        this.actionId = i;
        this.host = uploadImageView;
    }
}
