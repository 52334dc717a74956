/*
 * Abstract holder for a settings screen with a root layout, a list and a pull-to-refresh view. It
 * also has a settings view model variable whose setter is left to a concrete binding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.controller.fragments.main.settings.SettingsViewModel;

public abstract class SettingsBinding
    extends ViewDataBinding {
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    public static SettingsBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.fragment_settings, null, false);
    }
  public static final int defaultFlags =
      0;
  public final ConstraintLayout rootLayout;
  public final RecyclerView itemsList;
  public final SwipeRefreshLayout refreshLayout;
  public SettingsViewModel settingsViewModel;
    public SettingsBinding(
            Object bindingMachinery,
            View hostView,
            ConstraintLayout mainLayout,
            RecyclerView listRecycler,
            SwipeRefreshLayout pullRefresh) {
        // The 1 reserves one local observable field slot in the base class.
        super(bindingMachinery, hostView, 1);
        this.rootLayout = mainLayout;
        this.itemsList = listRecycler;
        this.refreshLayout = pullRefresh;
    }
    public abstract void setSettingsViewModel(
            SettingsViewModel vmBridge);
}
