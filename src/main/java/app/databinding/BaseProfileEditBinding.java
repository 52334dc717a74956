/*
 * Abstract base for the fragment_profile layout. It keeps nineteen view references, from the name,
 * phone and email editors to seven numbered labels, plus a languageWords field whose setter is
 * left to the concrete binding. The constructor only stores the views it is given; no binding
 * logic runs here.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class BaseProfileEditBinding extends ViewDataBinding {
    public static BaseProfileEditBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attach; the caller must add the returned root to a
        // container.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.fragment_profile, null, false);
    }


    public BaseProfileEditBinding(Object component, View root, ConstraintLayout layout_root, ElmerioIcons edit_icon, ConstraintLayout layout_body, ElmerioIcons btn_search, EditText et_search, ElmerioEditText et_name, ElmerioEditText et_phone, ElmerioEditText et_email, ElmerioTextView tv_header, CircleImageView iv_user_image, ElmerioIcons icon_edit, ConstraintLoadingView loadingView, ElmerioTextView tv_label1, ElmerioTextView tv_label2, ElmerioTextView tv_label3, ElmerioTextView tv_label4, ElmerioTextView tv_label5, ElmerioTextView tv_label6, ElmerioTextView tv_label7) {
        // Zero observed local fields, so onFieldChange is never reached for this layout.
        super(component, root, 0);
        // Each parameter goes to the field of matching name. The three ElmerioIcons and the seven
        // labels share types, so swapping arguments among them still compiles and misroutes the
        // views.
        this.layoutRoot = layout_root;
        this.editIcon = edit_icon;
        this.layoutBody = layout_body;
        this.btnSearch = btn_search;
        this.etSearch = et_search;
        this.etName = et_name;
        this.etPhone = et_phone;
        this.etEmail = et_email;
        this.tvHeader = tv_header;
        this.ivUserImage = iv_user_image;
        this.iconEdit = icon_edit;
        this.loadingView = loadingView;
        this.tvLabel1 = tv_label1;
        this.tvLabel2 = tv_label2;
        this.tvLabel3 = tv_label3;
        this.tvLabel4 = tv_label4;
        this.tvLabel5 = tv_label5;
        this.tvLabel6 = tv_label6;
        this.tvLabel7 = tv_label7;
    }

    public static final int NO_ID = 0;
    public LanguageWords languageWords;
    public final ConstraintLayout layoutBody;
    public final ConstraintLayout layoutRoot;
    public final CircleImageView ivUserImage;
    public final ConstraintLoadingView loadingView;
    public final EditText etSearch;
    public final ElmerioEditText etEmail;
    public final ElmerioEditText etName;
    public final ElmerioEditText etPhone;
    public final ElmerioIcons editIcon;
    public final ElmerioIcons btnSearch;
    public final ElmerioIcons iconEdit;
    public final ElmerioTextView tvHeader;
    public final ElmerioTextView tvLabel1;
    public final ElmerioTextView tvLabel2;
    public final ElmerioTextView tvLabel3;
    public final ElmerioTextView tvLabel4;
    public final ElmerioTextView tvLabel5;
    public final ElmerioTextView tvLabel6;
    public final ElmerioTextView tvLabel7;

    /**
     * The concrete binding supplies this setter, and code holding only the base type sets words
     * through it.
     */
    public abstract void setLanguageWords(LanguageWords languageWords);
}
