// Stand-in for a Compose UI inspector-info lambda (shrunk name z1_2), which the app's outlined Compose helper
// android.support.v4.media.AppHelpers.createStateHolder takes; Compose is not served. Nothing is inspected.
package androidx.compose.ui.platform;

public interface z1_2 {
}
