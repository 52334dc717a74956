/*
 * Base ConstraintLayout that injects dependencies into itself during construction through a lazily
 * created Hilt ViewComponentManager.
 */
package app.comments.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.controller.fragments.sub.productDetails.views.commentsComponents.SendCommentCell;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableConstraintLayout extends ConstraintLayout implements GeneratedComponentManager<Object> {
    public ViewComponentManager componentManager;
    public boolean injected;

    public InjectableConstraintLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Injection runs once per instance through SendCommentCellInjector; the cast means a
        // concrete subclass must be a SendCommentCell, or construction throws ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((SendCommentCellInjector) generatedComponent()).injectCell((SendCommentCell) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The manager is created on the first request and reused afterwards.
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this, false);
        }
        return this.componentManager.generatedComponent();
    }
}
