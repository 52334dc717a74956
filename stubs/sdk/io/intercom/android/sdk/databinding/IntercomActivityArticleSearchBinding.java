// Stand-in for an internal class of Intercom (io.intercom.android:intercom-sdk-base), not served by the registry here,
// with only the members the app's merged click dispatchers call. Support chat is not rebuilt: the type only lets the dispatcher's casts compile.
package io.intercom.android.sdk.databinding;

public class IntercomActivityArticleSearchBinding {
}
