/*
 * A single-method interface: the component is cast to it and fills the fragment passed in,
 * returning nothing.
 */
package comments;

import com.elmerio.controller.fragments.sub.allComments.AllCommentsFragment;

/**
 * Fragment component injector of AllCommentsFragment; Hilt_AllCommentsFragment calls it on attach.
 */
public interface CommentsComponent {
    void injectAllCommentsFragment(AllCommentsFragment allCommentsFragment);
}
