/*
 * Injects dependencies into a PhotosSliderView; BaseImageView calls it once.
 */
package app.ui.home;

public interface ViewInjector {
  void inject(PhotosSliderView view);
}
