package app.cart.cell;

import android.view.View;

import callbacks.ClickCallback;

import results.NoValue;

/**
 * Routes a click on an UploadImageView to one of its two callbacks.
 */
public final class CallbackClickListener implements View.OnClickListener {
    public final int actionId;
    public final UploadImageView host;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 means upload; every other value, not just 1, triggers removal. An unset callback
        // makes the click a no-op.
        switch(this.actionId) {
            case 0:
                UploadImageView uploadImageView = this.host;
                ClickCallback<NoValue> uploadCallback = uploadImageView.onUploadImageClick;
                if (uploadCallback != null) {
                    uploadCallback.invoke();
                }
                break;
            default:
                UploadImageView uploadImageView2 = this.host;
                ClickCallback<NoValue> removeCallback = uploadImageView2.onRemoveImageClick;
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
