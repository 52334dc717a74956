/*
 * Handles the two buttons of a SendCommentCell. Kind 0 fires the cell's sign-click callback, and
 * any other kind sends the typed comment. Callbacks are read from the cell at click time and
 * skipped when unset.
 */
package app.comments.views;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.elmerio.controller.fragments.sub.productDetails.views.commentsComponents.SendCommentCell;

import kotlin.Unit;

import app.util.AppHelpers;

import kotlin.text.StringsKt;

public final class SendCommentClickListener implements View.OnClickListener {
    public final int kind;
    public final SendCommentCell cell;

    public SendCommentClickListener(SendCommentCell sendCommentCell, int kind) {
        this.kind = kind;
        this.cell = sendCommentCell;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SendCommentCell sendCommentCell = this.cell;
                int zero = SendCommentCell.ZERO;
                AppHelpers.checkNotNullParam(sendCommentCell, "this$0");
                Function0<Unit> function0 = sendCommentCell.getArgOnSignClick$app_automation_appRelease();
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            default:
                SendCommentCell sendCommentCell2 = this.cell;
                int zero2 = SendCommentCell.ZERO;
                AppHelpers.checkNotNullParam(sendCommentCell2, "this$0");
                String comment = sendCommentCell2.getBinding().commentEdit.getText().toString();
                AppHelpers.checkNotNullParam(comment, "<this>");
                boolean hasText = true;
                // isBlank already covers the empty string, so empty or whitespace-only input sends
                // nothing and leaves the field untouched.
                if (StringsKt.isBlank(comment) || comment.length() <= 0) {
                    hasText = false;
                }
                if (hasText) {
                    Function1 selectionCallback = sendCommentCell2.getArgOnClickSend$app_automation_appRelease();
                    if (selectionCallback != null) {
                        // The send callback receives the text exactly as typed, including
                        // surrounding whitespace; for example, "  hi " is passed unchanged.
                        selectionCallback.invoke(sendCommentCell2.getBinding().commentEdit.getText().toString());
                    }
                    // The field is cleared after any non-blank input, even when no send callback
                    // is set, so the text is discarded in that case.
                    sendCommentCell2.getBinding().commentEdit.getText().clear();
                    return;
                }
                return;
        }
    }
}
