/*
 * Single-method callback contract that passes an AllCommentsComponent to bindContent.
 */
package app.components.sections;

import app.base.AllCommentsComponent;

public interface ContentBinder {
    void bindContent(AllCommentsComponent allCommentsComponent);
}
