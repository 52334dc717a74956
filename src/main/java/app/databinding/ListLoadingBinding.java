/*
 * Declares the fields and constructor of a list screen binding, and leaves setLanguageWords to a
 * concrete subclass. The three included layouts are held as their own binding objects, and their
 * views are reached through those objects.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.emptyStateView.EmptyStateView;

/**
 * Abstract holder for a list screen that has loading, empty and refresh states plus the included
 * delivery progress, loyalty point and toolbar bindings.
 */
public abstract class ListLoadingBinding
extends ViewDataBinding {
   public static final int defaultFlags = 0;
  public final EmptyStateView cartEmptyState;
  public final RecyclerView itemsList;
   public final ViewBindingHolder viewDeliveryProgress;
   public final LoyaltyPointsBaseBinding viewLoyaltyPoint;
  public final ConstraintLoadingView loadingView;
    public final RecyclerView secondList;
  public final SwipeRefreshLayout refreshLayout;
  public final LanguageWordsBaseBinding toolbar;
  /**
   * Public and mutable, unlike the final view fields. setLanguageWords is the declared way to
   * change it.
   */
  public LanguageWords languageWords;
     /**
      * The parameters come in a different order from the fields: empty view, loading view, both
      * lists, refresh layout, then the three included bindings.
      */
     public ListLoadingBinding(Object dataBindingScope, View inflater,
                             EmptyStateView emptyView,
                             ConstraintLoadingView loadingContainer,
                             RecyclerView primaryList,
                             RecyclerView secondaryList,
                             SwipeRefreshLayout pullToRefreshView,
                             ViewBindingHolder viewDeliveryProgress,
                             LoyaltyPointsBaseBinding viewLoyaltyPoint,
                             LanguageWordsBaseBinding toolbar) {
    // The 2 reserves two local observable field slots in the base class.
    super(dataBindingScope, inflater, 2);
    this.cartEmptyState = emptyView;
    this.loadingView = loadingContainer;
    this.itemsList = primaryList;
    this.secondList = secondaryList;
    this.refreshLayout = pullToRefreshView;
     this.viewDeliveryProgress = viewDeliveryProgress;
     this.viewLoyaltyPoint = viewLoyaltyPoint;
     this.toolbar = toolbar;
  }

  public abstract void setLanguageWords(
          LanguageWords texts);
}
