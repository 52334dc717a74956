/*
 * Two section views that differ only in the variant number they hand to BaseSectionView, which
 * picks the injection: 20 for the header and 23 for the footer.
 */
package widgets

import android.content.Context
import hiltview.BaseSectionView

/**
 * HeaderView, FooterView: the section views that hiltview.BaseSectionView injects as variants 20
 * and 23, past the switch's last case (through HeaderViewInjector and FooterViewInjector).
 */
class HeaderView(context: Context) : BaseSectionView(context, 20)

class FooterView(context: Context) : BaseSectionView(context, 23)
