/*
 * Declares the method by which the view component injects an AttachmentItemView's fields.
 */
package orders;

import app.order.ui.AttachmentItemView;

/**
 * View component injector of AttachmentItemView; hiltview.BaseSectionView calls it once per view.
 */
public interface AttachmentItemViewInjector {
    void injectAttachmentItemView(AttachmentItemView attachmentItemView);
}
