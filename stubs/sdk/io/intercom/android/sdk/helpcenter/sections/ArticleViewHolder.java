// Stand-in for an internal class of Intercom (io.intercom.android:intercom-sdk-base), not served by the registry here,
// with only the members the app's merged click dispatchers call. Support chat is not rebuilt: the click does nothing.
package io.intercom.android.sdk.helpcenter.sections;

import android.view.View;
import io.intercom.android.sdk.helpcenter.collections.ArticleSectionRow;

public class ArticleViewHolder {
    public static void a(ArticleViewHolder holder, ArticleSectionRow.ArticleRow row, View view) {
    }
}
