/*
 * Contract through which dependencies get injected into a SendCommentCell instance.
 */
package app.comments.views;

import com.elmerio.controller.fragments.sub.productDetails.views.commentsComponents.SendCommentCell;

public interface SendCommentCellInjector {
    void injectCell(SendCommentCell sendCommentCell);
}
