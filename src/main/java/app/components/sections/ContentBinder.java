package app.components.sections;

/**
 * Callback that receives an AllCommentsComponent to bind its content.
 */
public interface ContentBinder {
    void bindContent(AllCommentsComponent allCommentsComponent);
}
