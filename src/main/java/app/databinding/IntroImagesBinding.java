/*
 * Base binding for the intro images screen: the static inflate builds it from
 * activity_intro_images without a parent, and a subclass stores the title, subtitle, pager
 * indicator and RecyclerView. Two variables, a view model and the language words, are set through
 * the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.controller.activities.introImages.IntroImagesViewModel;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.indefinitePagerIndicator.PagerIndicator;
import com.elmerio.widgets.ElmerioTextView;

public abstract class IntroImagesBinding extends ViewDataBinding {
    public static IntroImagesBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a root that is not added to any container
        // and gets no layout params from a parent.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.activity_intro_images, null, false);
    }

    public static final int ROOT_INDEX = 0;
    public final PagerIndicator pagerIndicator;
    public final RecyclerView recyclerView;
    public final ElmerioTextView subtitleText;
    public final ElmerioTextView titleText;
    public IntroImagesViewModel viewModel;
    public LanguageWords words;

    public IntroImagesBinding(Object obj, View view, ElmerioTextView elmerioTextView, ElmerioTextView elmerioTextView2, PagerIndicator pagerIndicator, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.titleText = elmerioTextView;
        this.subtitleText = elmerioTextView2;
        this.pagerIndicator = pagerIndicator;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(IntroImagesViewModel introImagesViewModel);

    public abstract void setWords(LanguageWords languageWords);
}
