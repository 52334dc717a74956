/*
 * Routes a click on a MainDialog to one of its two callbacks and then closes the dialog. The
 * action code chosen at construction picks the branch: 0 means cancel, and any other value means
 * confirm.
 */
package app.dialog;

import android.view.View;

import com.elmerio.controller.dialogs.MainDialog;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.util.AppHelpers;

/**
 * One listener class serves both buttons, so instances share the same kind of dialog reference and
 * differ only in the action integer.
 */
public final class MainDialogClickListener implements View.OnClickListener {
    public final int action;
    public final MainDialog dialog;

    public MainDialogClickListener(MainDialog mainDialog, int i) {
        this.action = i;
        this.dialog = mainDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        MainDialog mainDialog = this.dialog;
        switch (i) {
            case 0:
                int i2 = MainDialog.DEFAULT_VALUE;
                AppHelpers.checkNotNullParam(mainDialog, "this$0");
                Function0<Unit> function0 = mainDialog.getOnCancel();
                // A missing callback is skipped, but dismiss() is still called afterwards in both
                // branches.
                if (function0 != null) {
                    function0.invoke();
                }
                // Dismissal comes after the callback, so the callback runs while the dialog has
                // not yet been dismissed.
                mainDialog.dismiss();
                return;
            default:
                int i3 = MainDialog.DEFAULT_VALUE;
                AppHelpers.checkNotNullParam(mainDialog, "this$0");
                Function0<Unit> function02 = mainDialog.getOnConfirm();
                if (function02 != null) {
                    function02.invoke();
                }
                mainDialog.dismiss();
                return;
        }
    }
}
