/*
 * Abstract binding base for the splash screen. It holds a Lottie animation view and a logo image,
 * plus the view model field that getViewModel() returns, which is null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elmerio.controller.activities.splashActivity.SplashViewModel;

public abstract class SplashBinding extends ViewDataBinding {
    public static SplashBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates activity_splash without a parent; the caller attaches the root.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.activity_splash, null, false);
    }

    public static final int NO_DIRTY_FLAGS = 0;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ImageView logoImage;
    @Bindable
    public SplashViewModel mViewModel;

    public SplashBinding(Object bindingComponent, View root, LottieAnimationView lottie, ImageView logoImage){
        // Reserves two observable local field slots; the lottie argument is stored as
        // animationView.
        super(bindingComponent, root, 2);
        this.animationView = lottie;
        this.logoImage = logoImage;
    }
    public abstract void setViewModel(@Nullable SplashViewModel viewModel);

    @Nullable
    public SplashViewModel getViewModel() {
        return mViewModel;
    }
}
