/*
 * Binds a tabbed screen whose motion layout includes the view_restaurant_total layout through a
 * nested ContentBaseBinding. setWords sets bit 2, and invalidateAll sets bit 4 and also
 * invalidates the nested binding. executeBindings reads the "edit" word from the common elements
 * into the second title and hands the same words to the nested binding. It then always runs the
 * nested binding's pending work. The lifecycle owner and the pending state are passed on to the
 * nested binding, so the two behave as one unit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.elmerio.filahah.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextWithIconView;

import a0.ViewUtils;
import app.util.AppHelpers;

public final class HelpCenterBinding extends RestaurantTabsBinding {
    public static HelpCenterBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates the fragment_menu layout without a parent and without attaching it. The binding
        // that data binding registers for that layout is returned as this type, so any other
        // binding class there would fail the cast.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.fragment_menu, null, false);
    }

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;

    public long dirtyFlags = -1L;

    static {
        // Of the 11 slots, slot 3 (the motion layout) contains the include tagged
        // view_restaurant_total. Its nested binding is stored in slot 4 for the constructor to
        // pass up as restaurantTotal.
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(
                3,
                new String[]{"view_restaurant_total"},
                new int[]{4},
                new int[]{R.layout.view_restaurant_total});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.main_view, 5);
        VIEW_ID_MAP.put(R.id.tv_branch_name, 6);
        VIEW_ID_MAP.put(R.id.imageView2, 7);
        VIEW_ID_MAP.put(R.id.tab_layout, 8);
        VIEW_ID_MAP.put(R.id.view_pager, 9);
        VIEW_ID_MAP.put(R.id.btn_zendesk, 10);
    }

    public HelpCenterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_ID_MAP));
    }

    private HelpCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ConstraintLayout) bindings[1],
                (ElmerioIcons) bindings[10],
                (MotionLayout) bindings[3],
                (TabLayout) bindings[8],
                (ElmerioTextWithIconView) bindings[6],
                (ElmerioTextWithIconView) bindings[2],
                (ViewPager2) bindings[9],
                (ContentBaseBinding) bindings[4]);

        this.container.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        this.motionLayout.setTag(null);

        this.secondTitle.setTag(null);

        // Links the nested binding to this one, so that rebind requests from the nested binding
        // are routed through this binding.
        this.setContainedBinding(this.restaurantTotal);

        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        String edit;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        LanguageWords words = this.words;

        // Mask 6 covers bit 2 (words) and bit 4 (full invalidation). Example: after setWords,
        // dirty is 2, 2 & 6 = 2, so the title is updated and the words are forwarded. Dirty 1, set
        // when the nested binding changes, passes neither mask, and only the nested pass at the
        // end runs.
        if ((dirty & 6L) != 0L) {
            if (words != null) {
                LanguageWords.CommonWords commonWords = words.getCommon();
                LanguageWords.ElmerioHashMap elmerioHashMap = null;

                if (commonWords != null) {
                    elmerioHashMap = commonWords.getElements();
                }
                if (elmerioHashMap != null) {
                    edit = elmerioHashMap.get("edit");
                } else {
                    edit = null;
                }
            } else {
                edit = null;
            }
        } else {
            edit = null;
        }
        // Only a full invalidation (bit 4) repaints the container, using the color from
        // ViewUtils.getBackgroundColor().
        if ((dirty & 4L) != 0L) {
            AppHelpers.applyRoundedBackground(this.container, ViewUtils.getBackgroundColor(), 0.0f, 0, 0.0f, 0.0f, 0.0f, 0);
        }
        if ((dirty & 6L) != 0L) {
            AppHelpers.setIconTextTitle(this.secondTitle, edit);
            // Handing the words to the nested binding marks it dirty, and the executeBindingsOn
            // call below then applies them in the same pass.
            this.restaurantTotal.setWords(words);
        }
        // Runs on every pass, even when this binding's own flags are zero, so the nested binding's
        // own pending changes are still applied.
        executeBindingsOn(this.restaurantTotal);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The screen counts as pending while the nested binding has unapplied changes, even if
        // this binding's own flags are clear.
        if (this.restaurantTotal.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // Invalidating the nested binding as well makes a full refresh reach the included layout's
        // views.
        this.restaurantTotal.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot; the parent constructor passes a count of 1. Any
        // other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeRestaurantTotal((ContentBaseBinding) object, fieldId);
            default:
                break;
        }
        return false;
    }

    // Any change of the included total layout marks this binding dirty
    private boolean onChangeRestaurantTotal(ContentBaseBinding RestaurantTotal, int fieldId) {
        // Only property id 0 of the nested binding marks bit 1. Other ids return false and leave
        // the flags untouched.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            default:
                break;
        }

        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding receives the same owner, so any lifecycle-aware data it observes
        // follows this screen.
        this.restaurantTotal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setWords(LanguageWords words) {
        this.words = words;
        synchronized (this) {
            // ORs in bit 2 so that a pending full invalidation (bit 4) is kept.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 4 is the words. Every other id is refused with false.
        if (4 == variableId) {
            setWords((LanguageWords) variable);
        } else {
            return false;
        }
        return true;
    }

    /** The layout's vm variable: the menu fragment that hosts this binding. */
    public Object vm;

    public Object getVm() {
        return vm;
    }

    public void setVm(Object vm) {
        this.vm = vm;
    }
}
