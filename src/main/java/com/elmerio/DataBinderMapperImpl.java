/*
 * Turns a layout resource id and its inflated root view into the typed ViewDataBinding for that
 * layout, and answers the reverse lookups the data-binding runtime asks for. A static table maps
 * each R.layout id to a private internal id from 1 to 128. getDataBinder splits that id into
 * blocks of 50, checks the root view's tag against one exact string, and constructs the matching
 * binding; it hands ids 101 to 128 to createBindingForLayoutId. getLayoutId maps a tag back to the
 * resource id through LayoutTagLookup, and convertBrIdToString names variable ids through
 * InnerBrLookup. All three tables must list the same layouts for a layout to bind.
 */
package com.elmerio;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmerio.filahah.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AdBannerBindingImpl;
import app.databinding.AddressFieldBinding;
import app.databinding.AddressItemBinding;
import app.databinding.AllCommentsBinding2;
import app.databinding.AppBarLayoutBinding;
import app.databinding.AppBarToolbarBinding;
import app.databinding.AttachmentImageBinding;
import app.databinding.AttachmentItemBinding;
import app.databinding.AttachmentItemBinding2;
import app.databinding.AuthMobileBinding;
import app.databinding.AuthSignInBinding;
import app.databinding.BaseUrlBinding;
import app.databinding.BottomSheetFragmentBranchDetailsBinding;
import app.databinding.BrandBannerBinding;
import app.databinding.BrandsFragmentBinding;
import app.databinding.CardItemBinding;
import app.databinding.CartBinding;
import app.databinding.CartItemBinding;
import app.databinding.CartItemsBindingImpl;
import app.databinding.CartOptionsBinding;
import app.databinding.CartProductItemBinding;
import app.databinding.CartSummaryBinding;
import app.databinding.CartSummaryBindingImpl;
import app.databinding.CategoriesBinding;
import app.databinding.ChangeContactBinding;
import app.databinding.ColorOptionBinding;
import app.databinding.CommentBinding;
import app.databinding.CommentInputBindingImpl;
import app.databinding.CommentsBinding;
import app.databinding.DateItemBinding;
import app.databinding.DateTimeGiftBinding;
import app.databinding.DateTimeInputBinding2;
import app.databinding.DeliveryOptionBinding;
import app.databinding.DeliveryOptionsBinding;
import app.databinding.DialogActionBinding;
import app.databinding.EditProfileBinding;
import app.databinding.EditProfileBinding2;
import app.databinding.EmptyStateLayoutBinding;
import app.databinding.ExchangeDialogBinding;
import app.databinding.FavoritesBinding;
import app.databinding.GenderRadioBinding;
import app.databinding.GiftMessageBinding;
import app.databinding.HelpCenterBinding;
import app.databinding.ImagesPagerBinding;
import app.databinding.IndicatorBinding;
import app.databinding.InputFieldBinding;
import app.databinding.InstallmentItemBinding;
import app.databinding.IconNameBinding;
import app.databinding.IconTextItemBinding;
import app.databinding.IntroImagesBinding2;
import app.databinding.ListItemIconTextBindingImpl;
import app.databinding.LoyaltyPointBindingImpl;
import app.databinding.LoyaltyPointsBinding;
import app.databinding.LoyaltyPointsBinding2;
import app.databinding.LoyaltyProgramBinding;
import app.databinding.LoyaltyProgramListBinding;
import app.databinding.LocationPickerBinding;
import app.databinding.MainActivityBinding2;
import app.databinding.MainActivityBinding3;
import app.databinding.MainDrawerBinding;
import app.databinding.MapLocationBinding;
import app.databinding.Media3dBinding;
import app.databinding.MessageBinding;
import app.databinding.MobileVerificationBinding;
import app.databinding.NoteDialogBinding;
import app.databinding.NoteEditorBinding;
import app.databinding.NotificationsBinding2;
import app.databinding.NotifyAvailabilityBinding;
import app.databinding.NotifyAvailabilityBinding2;
import app.databinding.OptionItemBinding;
import app.databinding.OptionsBinding;
import app.databinding.OrderDetailsBinding;
import app.databinding.OrderItemBinding;
import app.databinding.OrderOptionsBinding;
import app.databinding.OrderProductBinding;
import app.databinding.OrderRatingBindingImpl;
import app.databinding.OrderRatingItemBinding;
import app.databinding.OrdersBinding;
import app.databinding.OrdersRatingBinding;
import app.databinding.PageViewBinding2;
import app.databinding.PinVerificationBinding;
import app.databinding.PrizeItemBinding;
import app.databinding.ProductCardBinding;
import app.databinding.ProductCommentsBinding;
import app.databinding.ProductDetailsBinding;
import app.databinding.ProductDetailsBinding2;
import app.databinding.ProductDetailsBinding5;
import app.databinding.ProductDetailsItemBindingImpl;
import app.databinding.ProductInfoBinding2;
import app.databinding.ProductItemBinding;
import app.databinding.ProductRatingBinding2;
import app.databinding.ProductRatingCellBinding;
import app.databinding.ProductSearchBindingImpl;
import app.databinding.ProductSectionBinding;
import app.databinding.ProductSectionBinding2;
import app.databinding.ProductsCategoryBinding2;
import app.databinding.ProductsListBinding;
import app.databinding.ProductsListBinding2;
import app.databinding.ProductsListBinding3;
import app.databinding.ProfileHeaderBinding;
import app.databinding.ProgressBinding;
import app.databinding.QrScannerBinding;
import app.databinding.RatingSuccessItemBinding;
import app.databinding.RecyclerPagerBinding;
import app.databinding.RegisterBinding;
import app.databinding.ResendCodeBinding;
import app.databinding.SearchFragmentBinding;
import app.databinding.SectionBinding;
import app.databinding.SectionRadioBinding;
import app.databinding.SectionRadioGroupBinding;
import app.databinding.SectionRecyclerBinding;
import app.databinding.SendAsGiftBinding2;
import app.databinding.SettingsBinding2;
import app.databinding.SimilarProductsBinding;
import app.databinding.SizeGuideBinding;
import app.databinding.SortingTabBinding;
import app.databinding.SplashBinding2;
import app.databinding.StepsBinding;
import app.databinding.StoreRatingFragmentBinding;
import app.databinding.SubCategoryItemBinding;
import app.databinding.TextWithIconItemBinding;
import app.databinding.UploadImageBindingImpl;
import app.databinding.UserItemsBinding;
import app.databinding.ViewQuickOrderBinding;
import app.databinding.WebViewBinding2;
import app.databinding.WebViewBinding3;
import app.databinding.WebViewBinding4;
import app.databinding.WebViewDialogBindingImpl;

/**
 * Holds no instance fields: every answer comes from the static tables and switch cases in this
 * class, so any number of instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal ids run without gaps from 1 to 128, in alphabetical order of the layout names. The
     * value 0 is never assigned, because SparseIntArray.get returns 0 for an absent key and
     * getDataBinder treats 0 as a layout it does not handle.
     */
    private static final int LAYOUT_ACTIVITYAUTHENTICATION = 1;
    private static final int LAYOUT_ACTIVITYBRANCHES = 2;
    private static final int LAYOUT_ACTIVITYIMAGESZOOM = 3;
    private static final int LAYOUT_ACTIVITYINTROIMAGES = 4;
    private static final int LAYOUT_ACTIVITYMAIN = 5;
    private static final int LAYOUT_ACTIVITYMAINRESTAURANT = 6;
    private static final int LAYOUT_ACTIVITYMAP = 7;
    private static final int LAYOUT_ACTIVITYSEARCH = 8;
    private static final int LAYOUT_ACTIVITYSPLASH = 9;
    /**
     * Id 10 closes the activity layouts; like every id from 1 to 50 it falls in dispatch block 0,
     * since (10-1)/50 = 0 in integer division.
     */
    private static final int LAYOUT_ACTIVITYTEST = 10;
    /**
     * Ids 11 to 21 cover the bottom_sheet_fragment layouts, continuing directly from the activity
     * ids with no gap.
     */
    private static final int LAYOUT_BOTTOMSHEETFRAGMENTADDADDRESSNAME = 11;
    private static final int LAYOUT_BOTTOMSHEETFRAGMENTADDCUOPON = 12;
    private static final int LAYOUT_BOTTOMSHEETFRAGMENTBRANCHDETAILS = 13;
    private static final int LAYOUT_BOTTOMSHEETFRAGMENTEDITUSERINFORMATION = 14;
    private static final int LAYOUT_BOTTOMSHEETFRAGMENTINSTALLMENTS = 15;
    private static final int LAYOUT_BOTTOMSHEETFRAGMENTLOYALTYPROGRAM = 16;
    private static final int LAYOUT_BOTTOMSHEETFRAGMENTORDEROPTIONS = 17;
    private static final int LAYOUT_BOTTOMSHEETFRAGMENTPAYMENT = 18;
    private static final int LAYOUT_BOTTOMSHEETFRAGMENTSELECTOPTION = 19;
    private static final int LAYOUT_BOTTOMSHEETFRAGMENTUPLOADIMAGE = 20;
    private static final int LAYOUT_BOTTOMSHEETFRAGMENTWRITENOTE = 21;
    /**
     * Ids 22 to 50 cover the cell layouts, which fill the rest of dispatch block 0.
     */
    private static final int LAYOUT_CELLACTIONORDEROPTIONS = 22;
    private static final int LAYOUT_CELLADDRESS = 23;
    private static final int LAYOUT_CELLATTACHMENT = 24;
    private static final int LAYOUT_CELLCART = 25;
    private static final int LAYOUT_CELLCATEGORY = 26;
    private static final int LAYOUT_CELLCOLOR = 27;
    private static final int LAYOUT_CELLCOMMENT = 28;
    private static final int LAYOUT_CELLGIFTIMAGE = 29;
    private static final int LAYOUT_CELLINSTALLMENT = 30;
    private static final int LAYOUT_CELLLOGINITEM = 31;
    private static final int LAYOUT_CELLLOGINORADDADDRESS = 32;
    private static final int LAYOUT_CELLLOYALTYPOINT = 33;
    private static final int LAYOUT_CELLLOYALTYPRIZE = 34;
    private static final int LAYOUT_CELLNOTIFICATION = 35;
    private static final int LAYOUT_CELLONEOPTIONIMAGE = 36;
    private static final int LAYOUT_CELLORDER = 37;
    private static final int LAYOUT_CELLORDERRATING = 38;
    private static final int LAYOUT_CELLPORDUCTORDER = 39;
    private static final int LAYOUT_CELLPRODUCTRATING = 40;
    private static final int LAYOUT_CELLRATEUS = 41;
    private static final int LAYOUT_CELLRESTAURANTSLIDERMENU = 42;
    private static final int LAYOUT_CELLRESTUARANTPRODUCT = 43;
    private static final int LAYOUT_CELLRESTURANTPRODUCTINFO = 44;
    private static final int LAYOUT_CELLSEARCHPRODUCT = 45;
    private static final int LAYOUT_CELLSENDCOMMENT = 46;
    private static final int LAYOUT_CELLSLIDERIMAGE = 47;
    private static final int LAYOUT_CELLSQUAREIMAGES = 48;
    private static final int LAYOUT_CELLSTORERATING = 49;
    /**
     * 50 is the highest id in block 0: (50-1)/50 = 0, so cell_upload_image is handled by the first
     * inner switch of getDataBinder. Renumbering it to 51 would move it to block 1, where it has
     * no case, and its binding would no longer be built.
     */
    private static final int LAYOUT_CELLUPLOADIMAGE = 50;
    /**
     * 51 is the first id of block 1, because (51-1)/50 = 1; the dialog layouts take ids 51 to 56.
     */
    private static final int LAYOUT_DIALOGEXCHANGEPOINTS = 51;
    private static final int LAYOUT_DIALOGMAIN = 52;
    private static final int LAYOUT_DIALOGNOTIFIYME = 53;
    private static final int LAYOUT_DIALOGQUICKORDER = 54;
    private static final int LAYOUT_DIALOGSELECTGENDER = 55;
    private static final int LAYOUT_DIALOGUPDATEMOBILE = 56;
    /**
     * Ids 57 to 92 cover the fragment layouts, all inside block 1.
     */
    private static final int LAYOUT_FRAGMENT3DIMAGE = 57;
    private static final int LAYOUT_FRAGMENTADDNEWADDRESS = 58;
    private static final int LAYOUT_FRAGMENTALLCOMMENTS = 59;
    private static final int LAYOUT_FRAGMENTBRANDDETAILS = 60;
    private static final int LAYOUT_FRAGMENTBRANDS = 61;
    private static final int LAYOUT_FRAGMENTCART = 62;
    private static final int LAYOUT_FRAGMENTCATEGORIES = 63;
    private static final int LAYOUT_FRAGMENTCOMMENTSANDOFFERS = 64;
    private static final int LAYOUT_FRAGMENTFAVORITESLIST = 65;
    private static final int LAYOUT_FRAGMENTLOGINSOCIAL = 66;
    private static final int LAYOUT_FRAGMENTLOYALTYPROGRAM = 67;
    private static final int LAYOUT_FRAGMENTMENU = 68;
    private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 69;
    private static final int LAYOUT_FRAGMENTORDERDETAILS = 70;
    private static final int LAYOUT_FRAGMENTORDERLIST = 71;
    private static final int LAYOUT_FRAGMENTPAGEINFO = 72;
    private static final int LAYOUT_FRAGMENTPRODUCTDETAILS = 73;
    private static final int LAYOUT_FRAGMENTPRODUCTINFO = 74;
    private static final int LAYOUT_FRAGMENTPRODUCTOPTIONS = 75;
    private static final int LAYOUT_FRAGMENTPRODUCTSCATEGORY = 76;
    private static final int LAYOUT_FRAGMENTPRODUCTSRESTAURANT = 77;
    private static final int LAYOUT_FRAGMENTPROFILE = 78;
    private static final int LAYOUT_FRAGMENTQRCODE = 79;
    private static final int LAYOUT_FRAGMENTRATING = 80;
    private static final int LAYOUT_FRAGMENTRATINGDETAILS = 81;
    private static final int LAYOUT_FRAGMENTREGISTERUSER = 82;
    private static final int LAYOUT_FRAGMENTREGISTRATIONWEBVIEW = 83;
    private static final int LAYOUT_FRAGMENTRESTAURANTBRANCHES = 84;
    private static final int LAYOUT_FRAGMENTRESTAURANTPRODUCTOPTIONS = 85;
    private static final int LAYOUT_FRAGMENTRESTAURANTPROFILE = 86;
    private static final int LAYOUT_FRAGMENTSENDASGIFT = 87;
    private static final int LAYOUT_FRAGMENTSETTINGS = 88;
    private static final int LAYOUT_FRAGMENTSHOPPINGFEED = 89;
    private static final int LAYOUT_FRAGMENTSIGNIN = 90;
    private static final int LAYOUT_FRAGMENTUPDATEUSERINFO = 91;
    private static final int LAYOUT_FRAGMENTVERIFICATIONCODE = 92;
    /**
     * The shimmer and slider layouts take 93 and 94, between the fragment ids and the view ids.
     */
    private static final int LAYOUT_SHIMMERCELLSTORERATING = 93;
    private static final int LAYOUT_SLIDERMAINACTIVITY = 94;
    /**
     * The view layouts take ids 95 to 128 and so straddle two dispatch blocks: 95 to 100 are built
     * in getDataBinder's block 1, and 101 to 128 in createBindingForLayoutId.
     */
    private static final int LAYOUT_VIEWBRANDINFO = 95;
    private static final int LAYOUT_VIEWCARTTOTAL = 96;
    private static final int LAYOUT_VIEWCHANGELOYALTYPOINT = 97;
    private static final int LAYOUT_VIEWCOMMENTSWITHSECTION = 98;
    private static final int LAYOUT_VIEWCONSTRAINTLOADING = 99;
    /**
     * 100 is the last id of block 1, since (100-1)/50 = 1, which makes view_custom_toast the final
     * case of the second inner switch.
     */
    private static final int LAYOUT_VIEWCUSTOMTOAST = 100;
    /**
     * 101 starts block 2, since (101-1)/50 = 2; from this id on, getDataBinder delegates to
     * createBindingForLayoutId.
     */
    private static final int LAYOUT_VIEWDATEANDTIME = 101;
    private static final int LAYOUT_VIEWDELIVERYTYPE = 102;
    private static final int LAYOUT_VIEWDESCRIPTIONPRODUCTDETAILS = 103;
    private static final int LAYOUT_VIEWEMPTYSTATE = 104;
    private static final int LAYOUT_VIEWGIFTINFORMATION = 105;
    private static final int LAYOUT_VIEWHEADERLOYALTY = 106;
    private static final int LAYOUT_VIEWINFOPRODUCTOPTION = 107;
    private static final int LAYOUT_VIEWITEMINPUTFIELD = 108;
    private static final int LAYOUT_VIEWLOYALTYSECTION = 109;
    private static final int LAYOUT_VIEWMAINSLIDERHEADER = 110;
    private static final int LAYOUT_VIEWNOTIFYMEBUTTON = 111;
    private static final int LAYOUT_VIEWPAGERINDICATOR = 112;
    private static final int LAYOUT_VIEWPRODUCTINFO = 113;
    private static final int LAYOUT_VIEWPRODUCTSSLIDER = 114;
    private static final int LAYOUT_VIEWQUICKORDER = 115;
    private static final int LAYOUT_VIEWRADIOGROUPWITHTITLE = 116;
    private static final int LAYOUT_VIEWRECEIVERINFORMATION = 117;
    private static final int LAYOUT_VIEWRECYCLERWITHINDICATOR = 118;
    private static final int LAYOUT_VIEWRECYCLERWITHSECTION = 119;
    private static final int LAYOUT_VIEWRESTAURANTTOTAL = 120;
    private static final int LAYOUT_VIEWSEARCHBARWITHAUTOCOMPLETE = 121;
    private static final int LAYOUT_VIEWSORTING = 122;
    private static final int LAYOUT_VIEWSQUAREIMAGE = 123;
    private static final int LAYOUT_VIEWSTEPPER = 124;
    private static final int LAYOUT_VIEWSUGGESTIONSPRODUCTS = 125;
    private static final int LAYOUT_VIEWTESTIMONIALS = 126;
    private static final int LAYOUT_VIEWUSERLOGINITEMS = 127;
    /**
     * 128 is the largest id and still lands in block 2, since (128-1)/50 = 2. An id from 151 up
     * would compute block 3, for which getDataBinder has no case and returns null.
     */
    private static final int LAYOUT_VIEWWEIGHTANDSIZETABLE = 128;

    /**
     * Translates an R.layout resource id to the internal id used by the switches. The initial
     * capacity 128 equals the number of entries put below. The static initializer fills it once,
     * when the class is initialized, so it is full before any getDataBinder call reads it.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(128);

    static {
        // Every put pairs one resource id with one constant. The same 128 layouts are listed in
        // the same order in LayoutTagLookup and among the switch cases. A layout left out of this
        // table gets 0 from the lookup, so getDataBinder returns null for it even if its case and
        // tag entry exist.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication, LAYOUT_ACTIVITYAUTHENTICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_branches, LAYOUT_ACTIVITYBRANCHES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_images_zoom, LAYOUT_ACTIVITYIMAGESZOOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro_images, LAYOUT_ACTIVITYINTROIMAGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_restaurant, LAYOUT_ACTIVITYMAINRESTAURANT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
        // The bottom-sheet layouts map to 11 through 21, continuing after activity_test at 10.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fragment_add_address_name, LAYOUT_BOTTOMSHEETFRAGMENTADDADDRESSNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fragment_add_cuopon, LAYOUT_BOTTOMSHEETFRAGMENTADDCUOPON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fragment_branch_details, LAYOUT_BOTTOMSHEETFRAGMENTBRANCHDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fragment_edit_user_information, LAYOUT_BOTTOMSHEETFRAGMENTEDITUSERINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fragment_installments, LAYOUT_BOTTOMSHEETFRAGMENTINSTALLMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fragment_loyalty_program, LAYOUT_BOTTOMSHEETFRAGMENTLOYALTYPROGRAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fragment_order_options, LAYOUT_BOTTOMSHEETFRAGMENTORDEROPTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fragment_payment, LAYOUT_BOTTOMSHEETFRAGMENTPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fragment_select_option, LAYOUT_BOTTOMSHEETFRAGMENTSELECTOPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fragment_upload_image, LAYOUT_BOTTOMSHEETFRAGMENTUPLOADIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fragment_write_note, LAYOUT_BOTTOMSHEETFRAGMENTWRITENOTE);
        // cell_action_order_options maps to 22, the first cell id; the cell layouts run to 50.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_action_order_options, LAYOUT_CELLACTIONORDEROPTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_address, LAYOUT_CELLADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_attachment, LAYOUT_CELLATTACHMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_cart, LAYOUT_CELLCART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_category, LAYOUT_CELLCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_color, LAYOUT_CELLCOLOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_comment, LAYOUT_CELLCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_gift_image, LAYOUT_CELLGIFTIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_installment, LAYOUT_CELLINSTALLMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_login_item, LAYOUT_CELLLOGINITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_login_or_add_address, LAYOUT_CELLLOGINORADDADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_loyalty_point, LAYOUT_CELLLOYALTYPOINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_loyalty_prize, LAYOUT_CELLLOYALTYPRIZE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_notification, LAYOUT_CELLNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_one_option_image, LAYOUT_CELLONEOPTIONIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_order, LAYOUT_CELLORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_order_rating, LAYOUT_CELLORDERRATING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_porduct_order, LAYOUT_CELLPORDUCTORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_rating, LAYOUT_CELLPRODUCTRATING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_rate_us, LAYOUT_CELLRATEUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_restaurant_slider_menu, LAYOUT_CELLRESTAURANTSLIDERMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_restuarant_product, LAYOUT_CELLRESTUARANTPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_resturant_product_info, LAYOUT_CELLRESTURANTPRODUCTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_search_product, LAYOUT_CELLSEARCHPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_send_comment, LAYOUT_CELLSENDCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_slider_image, LAYOUT_CELLSLIDERIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_square_images, LAYOUT_CELLSQUAREIMAGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_store_rating, LAYOUT_CELLSTORERATING);
        // cell_upload_image maps to 50, the highest value that still computes block 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_upload_image, LAYOUT_CELLUPLOADIMAGE);
        // dialog_exchange_points maps to 51, the first value that computes block 1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exchange_points, LAYOUT_DIALOGEXCHANGEPOINTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_main, LAYOUT_DIALOGMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notifiy_me, LAYOUT_DIALOGNOTIFIYME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_quick_order, LAYOUT_DIALOGQUICKORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_gender, LAYOUT_DIALOGSELECTGENDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_mobile, LAYOUT_DIALOGUPDATEMOBILE);
        // fragment_3d_image maps to 57, the first of the fragment ids, which end at
        // fragment_verification_code with 92.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_3d_image, LAYOUT_FRAGMENT3DIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_new_address, LAYOUT_FRAGMENTADDNEWADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_comments, LAYOUT_FRAGMENTALLCOMMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brand_details, LAYOUT_FRAGMENTBRANDDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brands, LAYOUT_FRAGMENTBRANDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_categories, LAYOUT_FRAGMENTCATEGORIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comments_and_offers, LAYOUT_FRAGMENTCOMMENTSANDOFFERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorites_list, LAYOUT_FRAGMENTFAVORITESLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_social, LAYOUT_FRAGMENTLOGINSOCIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_program, LAYOUT_FRAGMENTLOYALTYPROGRAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_details, LAYOUT_FRAGMENTORDERDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_page_info, LAYOUT_FRAGMENTPAGEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_details, LAYOUT_FRAGMENTPRODUCTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_info, LAYOUT_FRAGMENTPRODUCTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_options, LAYOUT_FRAGMENTPRODUCTOPTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_products_category, LAYOUT_FRAGMENTPRODUCTSCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_products_restaurant, LAYOUT_FRAGMENTPRODUCTSRESTAURANT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_code, LAYOUT_FRAGMENTQRCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rating, LAYOUT_FRAGMENTRATING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rating_details, LAYOUT_FRAGMENTRATINGDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_user, LAYOUT_FRAGMENTREGISTERUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration_web_view, LAYOUT_FRAGMENTREGISTRATIONWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_restaurant_branches, LAYOUT_FRAGMENTRESTAURANTBRANCHES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_restaurant_product_options, LAYOUT_FRAGMENTRESTAURANTPRODUCTOPTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_restaurant_profile, LAYOUT_FRAGMENTRESTAURANTPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_as_gift, LAYOUT_FRAGMENTSENDASGIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_feed, LAYOUT_FRAGMENTSHOPPINGFEED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in, LAYOUT_FRAGMENTSIGNIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_user_info, LAYOUT_FRAGMENTUPDATEUSERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verification_code, LAYOUT_FRAGMENTVERIFICATIONCODE);
        // shimmer_cell_store_rating and slider_main_activity map to 93 and 94, still inside block
        // 1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_cell_store_rating, LAYOUT_SHIMMERCELLSTORERATING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slider_main_activity, LAYOUT_SLIDERMAINACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_brand_info, LAYOUT_VIEWBRANDINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cart_total, LAYOUT_VIEWCARTTOTAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_change_loyalty_point, LAYOUT_VIEWCHANGELOYALTYPOINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_comments_with_section, LAYOUT_VIEWCOMMENTSWITHSECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_constraint_loading, LAYOUT_VIEWCONSTRAINTLOADING);
        // view_custom_toast maps to 100, the last id whose binding getDataBinder builds itself.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_custom_toast, LAYOUT_VIEWCUSTOMTOAST);
        // view_date_and_time maps to 101, the first id handled by createBindingForLayoutId.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_date_and_time, LAYOUT_VIEWDATEANDTIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_delivery_type, LAYOUT_VIEWDELIVERYTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_description_product_details, LAYOUT_VIEWDESCRIPTIONPRODUCTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_state, LAYOUT_VIEWEMPTYSTATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_gift_information, LAYOUT_VIEWGIFTINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_header_loyalty, LAYOUT_VIEWHEADERLOYALTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_info_product_option, LAYOUT_VIEWINFOPRODUCTOPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_input_field, LAYOUT_VIEWITEMINPUTFIELD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loyalty_section, LAYOUT_VIEWLOYALTYSECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_main_slider_header, LAYOUT_VIEWMAINSLIDERHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_notify_me_button, LAYOUT_VIEWNOTIFYMEBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pager_indicator, LAYOUT_VIEWPAGERINDICATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_info, LAYOUT_VIEWPRODUCTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_products_slider, LAYOUT_VIEWPRODUCTSSLIDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_quick_order, LAYOUT_VIEWQUICKORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_radio_group_with_title, LAYOUT_VIEWRADIOGROUPWITHTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_receiver_information, LAYOUT_VIEWRECEIVERINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recycler_with_indicator, LAYOUT_VIEWRECYCLERWITHINDICATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recycler_with_section, LAYOUT_VIEWRECYCLERWITHSECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_restaurant_total, LAYOUT_VIEWRESTAURANTTOTAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_bar_with_autocomplete, LAYOUT_VIEWSEARCHBARWITHAUTOCOMPLETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sorting, LAYOUT_VIEWSORTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_square_image, LAYOUT_VIEWSQUAREIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stepper, LAYOUT_VIEWSTEPPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_suggestions_products, LAYOUT_VIEWSUGGESTIONSPRODUCTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_testimonials, LAYOUT_VIEWTESTIMONIALS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_login_items, LAYOUT_VIEWUSERLOGINITEMS);
        // view_weight_and_size_table maps to 128, the last entry, so the table ends up holding 128
        // keys.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_weight_and_size_table, LAYOUT_VIEWWEIGHTANDSIZETABLE);
    }

    /**
     * Name of a variable id, the ids the bindings' setters notify (named after those setters).
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get yields null for a key with no entry, so any localId outside 0 to 13
        // returns null instead of throwing. Example: localId 4 gives languageWords, 13 gives
        // viewModel and 14 gives null. Referencing InnerBrLookup here triggers its static
        // initializer the first time.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * As a nested static class, its table is built on the first access to sKeys, which is the
     * first convertBrIdToString call, rather than when the outer mapper class is initialized.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 14 equals the number of names stored, under keys 0 to 13.
         */
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(14);

        static {
            // A name's position in this array is its variable id: _all at 0, comment at 1, and so
            // on up to viewModel at 13. Reordering or inserting names shifts every id after the
            // change, and so changes what convertBrIdToString returns for those ids.
            String[] names = {"_all", "comment", "installment", "rated", "languageWords", "loyaltyProgram", "ratingProduct",
                    "orderDetails", "point", "prizeItem", "productDetails", "order", "label", "viewModel"};
            // Uses the loop index as the key, which gives consecutive keys with no gaps; with 14
            // names the last put is sKeys.put(13, viewModel).
            for (int i = 0; i < names.length; i++) {
                sKeys.put(i, names[i]);
            }
        }
    }

    /**
     * Reports the mappers this one depends on: a single mapper from the androidx databinding base
     * adapters library. Each call creates a new list and a new mapper instance; the list's
     * capacity of 1 matches its one element.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for one inflated root view. The R.layout id is first translated to an
     * internal id. An unmapped id returns null, a mapped id with a null tag throws
     * RuntimeException, and a tag unequal to the expected literal throws IllegalArgumentException.
     * A matching tag returns a new binding built from component and view. The caller must pass the
     * resource id the view was inflated from, because the tag test is the only check that the two
     * belong together.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.cell_address yields 23, R.layout.view_stepper yields 124, and a
        // resource id never put into the table yields 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Zero means the layout is not handled here: control skips straight to the final return
        // null, and the view's tag is not read.
        if(localizedLayoutId > 0) {
            // Read once and shared by every comparison in the chosen case, including the ones in
            // createBindingForLayoutId.
            final Object tag = view.getTag();
            // Checked before dispatch so that a mapped layout whose root has no tag fails with
            // this message. Without the check, a null tag would reach the case's equals test and
            // be reported as an invalid tag with Received: null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // layouts are dispatched in blocks of 50 ids
            switch((localizedLayoutId-1)/50) {
                // Block 0 holds internal ids 1 to 50, one case each, so for any id in this range
                // the inner switch either returns a binding or throws.
                case 0: {
                    switch(localizedLayoutId) {
                        // Internal id 1. Because equals is called on the string literal, a null or
                        // non-String tag simply compares false instead of throwing
                        // NullPointerException or ClassCastException. The comparison is exact, so
                        // a suffix other than _0 does not match.
                        case  LAYOUT_ACTIVITYAUTHENTICATION: {
                            if ("layout/activity_authentication_0".equals(tag)) {
                                return new AppBarToolbarBinding(component, view);
                            }
                            // Reached only on a tag mismatch, for instance when the view was
                            // inflated from a different layout than the id passed in. The message
                            // names the expected layout and echoes the tag actually found, and no
                            // binding is created.
                            throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
                        }
                        // Internal id 2. The case labels are the constants, so the value a
                        // constant holds, not its position in this switch, decides which case
                        // runs.
                        case  LAYOUT_ACTIVITYBRANCHES: {
                            if ("layout/activity_branches_0".equals(tag)) {
                                return new AppBarLayoutBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_branches is invalid. Received: " + tag);
                        }
                        // Internal id 3. A tag such as layout/activity_images_zoom_1 would fail
                        // this test and throw, because only the _0 form appears anywhere in this
                        // class.
                        case  LAYOUT_ACTIVITYIMAGESZOOM: {
                            if ("layout/activity_images_zoom_0".equals(tag)) {
                                return new ImagesPagerBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_images_zoom is invalid. Received: " + tag);
                        }
                        // Internal id 4: (4-1)/50 = 0, so this inner switch.
                        case  LAYOUT_ACTIVITYINTROIMAGES: {
                            if ("layout/activity_intro_images_0".equals(tag)) {
                                return new IntroImagesBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_intro_images is invalid. Received: " + tag);
                        }
                        // Internal id 5: (5-1)/50 = 0, so block 0.
                        case  LAYOUT_ACTIVITYMAIN: {
                            if ("layout/activity_main_0".equals(tag)) {
                                return new MainActivityBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                        }
                        // Internal id 6. Java rejects duplicate case labels in one switch, so the
                        // constants used in a block must keep distinct values.
                        case  LAYOUT_ACTIVITYMAINRESTAURANT: {
                            if ("layout/activity_main_restaurant_0".equals(tag)) {
                                return new MainActivityBinding3(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_main_restaurant is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYMAP: {
                            if ("layout/activity_map_0".equals(tag)) {
                                return new LocationPickerBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
                        }
                        // Internal id 8: this case returns only for R.layout.activity_search with
                        // tag layout/activity_search_0; any other tag on that view throws.
                        case  LAYOUT_ACTIVITYSEARCH: {
                            if ("layout/activity_search_0".equals(tag)) {
                                return new SearchFragmentBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYSPLASH: {
                            if ("layout/activity_splash_0".equals(tag)) {
                                return new SplashBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                        }
                        // Internal id 10, the last activity layout. Its tag literal must equal the
                        // key layout/activity_test_0 in LayoutTagLookup, so that getLayoutId maps
                        // the same tag back to R.layout.activity_test.
                        case  LAYOUT_ACTIVITYTEST: {
                            if ("layout/activity_test_0".equals(tag)) {
                                return new BaseUrlBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
                        }
                        // Internal id 11, the first of the bottom-sheet cases. Every case in this
                        // block follows the same pattern: one exact tag test, then either a new
                        // binding or an IllegalArgumentException.
                        case  LAYOUT_BOTTOMSHEETFRAGMENTADDADDRESSNAME: {
                            if ("layout/bottom_sheet_fragment_add_address_name_0".equals(tag)) {
                                return new AddressFieldBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for bottom_sheet_fragment_add_address_name is invalid. Received: " + tag);
                        }
                        // Internal id 12: (12-1)/50 = 0.
                        case  LAYOUT_BOTTOMSHEETFRAGMENTADDCUOPON: {
                            if ("layout/bottom_sheet_fragment_add_cuopon_0".equals(tag)) {
                                return new NoteDialogBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for bottom_sheet_fragment_add_cuopon is invalid. Received: " + tag);
                        }
                        // Internal id 13. The tag test runs before the constructor, so no binding
                        // is constructed for a view with the wrong tag.
                        case  LAYOUT_BOTTOMSHEETFRAGMENTBRANCHDETAILS: {
                            if ("layout/bottom_sheet_fragment_branch_details_0".equals(tag)) {
                                return new BottomSheetFragmentBranchDetailsBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for bottom_sheet_fragment_branch_details is invalid. Received: " + tag);
                        }
                        case  LAYOUT_BOTTOMSHEETFRAGMENTEDITUSERINFORMATION: {
                            if ("layout/bottom_sheet_fragment_edit_user_information_0".equals(tag)) {
                                return new MobileVerificationBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for bottom_sheet_fragment_edit_user_information is invalid. Received: " + tag);
                        }
                        // Internal id 15: (15-1)/50 = 0.
                        case  LAYOUT_BOTTOMSHEETFRAGMENTINSTALLMENTS: {
                            if ("layout/bottom_sheet_fragment_installments_0".equals(tag)) {
                                return new WebViewBinding3(component, view);
                            }
                            throw new IllegalArgumentException("The tag for bottom_sheet_fragment_installments is invalid. Received: " + tag);
                        }
                        case  LAYOUT_BOTTOMSHEETFRAGMENTLOYALTYPROGRAM: {
                            if ("layout/bottom_sheet_fragment_loyalty_program_0".equals(tag)) {
                                return new LoyaltyProgramBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for bottom_sheet_fragment_loyalty_program is invalid. Received: " + tag);
                        }
                        case  LAYOUT_BOTTOMSHEETFRAGMENTORDEROPTIONS: {
                            if ("layout/bottom_sheet_fragment_order_options_0".equals(tag)) {
                                return new OrderOptionsBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for bottom_sheet_fragment_order_options is invalid. Received: " + tag);
                        }
                        // Internal id 18. The exception message repeats the layout name from the
                        // literal, so renaming a layout means changing the tag literal, the
                        // message, the put above and the LayoutTagLookup key together.
                        case  LAYOUT_BOTTOMSHEETFRAGMENTPAYMENT: {
                            if ("layout/bottom_sheet_fragment_payment_0".equals(tag)) {
                                return new AdBannerBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for bottom_sheet_fragment_payment is invalid. Received: " + tag);
                        }
                        case  LAYOUT_BOTTOMSHEETFRAGMENTSELECTOPTION: {
                            if ("layout/bottom_sheet_fragment_select_option_0".equals(tag)) {
                                return new SectionRadioBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for bottom_sheet_fragment_select_option is invalid. Received: " + tag);
                        }
                        // Internal id 20. The throw at the end of the case ends it, so control
                        // never falls into the next case.
                        case  LAYOUT_BOTTOMSHEETFRAGMENTUPLOADIMAGE: {
                            if ("layout/bottom_sheet_fragment_upload_image_0".equals(tag)) {
                                return new UploadImageBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for bottom_sheet_fragment_upload_image is invalid. Received: " + tag);
                        }
                        // Internal id 21, the last of the bottom-sheet ids.
                        case  LAYOUT_BOTTOMSHEETFRAGMENTWRITENOTE: {
                            if ("layout/bottom_sheet_fragment_write_note_0".equals(tag)) {
                                return new NoteEditorBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for bottom_sheet_fragment_write_note is invalid. Received: " + tag);
                        }
                        // Internal id 22, the first of the cell layouts, which run through id 50
                        // in this block.
                        case  LAYOUT_CELLACTIONORDEROPTIONS: {
                            if ("layout/cell_action_order_options_0".equals(tag)) {
                                return new TextWithIconItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for cell_action_order_options is invalid. Received: " + tag);
                        }
                        // Internal id 23. getDataBinder lands here for R.layout.cell_address, and
                        // getLayoutId maps layout/cell_address_0 back to that same resource id, so
                        // the two lookups round-trip.
                        case  LAYOUT_CELLADDRESS: {
                            if ("layout/cell_address_0".equals(tag)) {
                                return new AddressItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for cell_address is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CELLATTACHMENT: {
                            if ("layout/cell_attachment_0".equals(tag)) {
                                return new AttachmentItemBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for cell_attachment is invalid. Received: " + tag);
                        }
                        // Internal id 25: (25-1)/50 = 0.
                        case  LAYOUT_CELLCART: {
                            if ("layout/cell_cart_0".equals(tag)) {
                                return new CartProductItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for cell_cart is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CELLCATEGORY: {
                            if ("layout/cell_category_0".equals(tag)) {
                                return new SubCategoryItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for cell_category is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CELLCOLOR: {
                            if ("layout/cell_color_0".equals(tag)) {
                                return new ColorOptionBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for cell_color is invalid. Received: " + tag);
                        }
                        // Internal id 28, block 0.
                        case  LAYOUT_CELLCOMMENT: {
                            if ("layout/cell_comment_0".equals(tag)) {
                                return new CommentBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for cell_comment is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CELLGIFTIMAGE: {
                            if ("layout/cell_gift_image_0".equals(tag)) {
                                return new AttachmentItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for cell_gift_image is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CELLINSTALLMENT: {
                            if ("layout/cell_installment_0".equals(tag)) {
                                return new InstallmentItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for cell_installment is invalid. Received: " + tag);
                        }
                        // Internal id 31: (31-1)/50 = 0, still within block 0.
                        case  LAYOUT_CELLLOGINITEM: {
                            if ("layout/cell_login_item_0".equals(tag)) {
                                return new ListItemIconTextBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for cell_login_item is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CELLLOGINORADDADDRESS: {
                            if ("layout/cell_login_or_add_address_0".equals(tag)) {
                                return new IconNameBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for cell_login_or_add_address is invalid. Received: " + tag);
                        }
                        // Internal id 33: (33-1)/50 = 0.
                        case  LAYOUT_CELLLOYALTYPOINT: {
                            if ("layout/cell_loyalty_point_0".equals(tag)) {
                                return new LoyaltyPointBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for cell_loyalty_point is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CELLLOYALTYPRIZE: {
                            if ("layout/cell_loyalty_prize_0".equals(tag)) {
                                return new PrizeItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for cell_loyalty_prize is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CELLNOTIFICATION: {
                            if ("layout/cell_notification_0".equals(tag)) {
                                return new DateItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for cell_notification is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CELLONEOPTIONIMAGE: {
                            if ("layout/cell_one_option_image_0".equals(tag)) {
                                return new OptionItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for cell_one_option_image is invalid. Received: " + tag);
                        }
                        // Internal id 37, reached for R.layout.cell_order, which is the resource
                        // id getLayoutId returns for tag layout/cell_order_0.
                        case  LAYOUT_CELLORDER: {
                            if ("layout/cell_order_0".equals(tag)) {
                                return new OrderItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for cell_order is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CELLORDERRATING: {
                            if ("layout/cell_order_rating_0".equals(tag)) {
                                return new OrderRatingItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for cell_order_rating is invalid. Received: " + tag);
                        }
                        // Internal id 39. The tag literal spells the layout name exactly as the
                        // R.layout field and the LayoutTagLookup key do; changing one spelling
                        // without the others breaks the match.
                        case  LAYOUT_CELLPORDUCTORDER: {
                            if ("layout/cell_porduct_order_0".equals(tag)) {
                                return new OrderProductBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for cell_porduct_order is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CELLPRODUCTRATING: {
                            if ("layout/cell_product_rating_0".equals(tag)) {
                                return new ProductRatingBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for cell_product_rating is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CELLRATEUS: {
                            if ("layout/cell_rate_us_0".equals(tag)) {
                                return new RatingSuccessItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for cell_rate_us is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CELLRESTAURANTSLIDERMENU: {
                            if ("layout/cell_restaurant_slider_menu_0".equals(tag)) {
                                return new IconTextItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for cell_restaurant_slider_menu is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CELLRESTUARANTPRODUCT: {
                            if ("layout/cell_restuarant_product_0".equals(tag)) {
                                return new ProductCardBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for cell_restuarant_product is invalid. Received: " + tag);
                        }
                        // Internal id 44: (44-1)/50 = 0.
                        case  LAYOUT_CELLRESTURANTPRODUCTINFO: {
                            if ("layout/cell_resturant_product_info_0".equals(tag)) {
                                return new ProductDetailsItemBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for cell_resturant_product_info is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CELLSEARCHPRODUCT: {
                            if ("layout/cell_search_product_0".equals(tag)) {
                                return new ProductItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for cell_search_product is invalid. Received: " + tag);
                        }
                        // Internal id 46: (46-1)/50 = 0.
                        case  LAYOUT_CELLSENDCOMMENT: {
                            if ("layout/cell_send_comment_0".equals(tag)) {
                                return new CommentInputBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for cell_send_comment is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CELLSLIDERIMAGE: {
                            if ("layout/cell_slider_image_0".equals(tag)) {
                                return new Media3dBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for cell_slider_image is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CELLSQUAREIMAGES: {
                            if ("layout/cell_square_images_0".equals(tag)) {
                                return new CardItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for cell_square_images is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CELLSTORERATING: {
                            if ("layout/cell_store_rating_0".equals(tag)) {
                                return new OrderRatingBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for cell_store_rating is invalid. Received: " + tag);
                        }
                        // Internal id 50, the last case in block 0: (50-1)/50 = 0. Without the
                        // subtraction of 1, 50/50 would give 1 and this case would be looked for
                        // in the wrong inner switch.
                        case  LAYOUT_CELLUPLOADIMAGE: {
                            if ("layout/cell_upload_image_0".equals(tag)) {
                                return new AttachmentImageBinding(component, view);
                            }
                            // The last throw of block 0. Every case above ends in either a return
                            // or a throw, so no case falls through into the next one.
                            throw new IllegalArgumentException("The tag for cell_upload_image is invalid. Received: " + tag);
                        }
                    }
                }
                // Reached only if the inner switch matches no case. Since all of ids 1 to 50 are
                // present, a mapped id does not get here; if it did, control would leave the outer
                // switch and return null.
                break;
                // Block 1 holds ids 51 to 100: (51-1)/50 = 1 and (100-1)/50 = 1, with one case per
                // id.
                case 1: {
                    switch(localizedLayoutId) {
                        // Internal id 51, the first case of block 1.
                        case  LAYOUT_DIALOGEXCHANGEPOINTS: {
                            if ("layout/dialog_exchange_points_0".equals(tag)) {
                                return new ExchangeDialogBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_exchange_points is invalid. Received: " + tag);
                        }
                        case  LAYOUT_DIALOGMAIN: {
                            if ("layout/dialog_main_0".equals(tag)) {
                                return new DialogActionBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_main is invalid. Received: " + tag);
                        }
                        case  LAYOUT_DIALOGNOTIFIYME: {
                            if ("layout/dialog_notifiy_me_0".equals(tag)) {
                                return new NotifyAvailabilityBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_notifiy_me is invalid. Received: " + tag);
                        }
                        // Internal id 54: (54-1)/50 = 1.
                        case  LAYOUT_DIALOGQUICKORDER: {
                            if ("layout/dialog_quick_order_0".equals(tag)) {
                                return new AuthMobileBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_quick_order is invalid. Received: " + tag);
                        }
                        case  LAYOUT_DIALOGSELECTGENDER: {
                            if ("layout/dialog_select_gender_0".equals(tag)) {
                                return new GenderRadioBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_select_gender is invalid. Received: " + tag);
                        }
                        // Internal id 56, the last dialog layout.
                        case  LAYOUT_DIALOGUPDATEMOBILE: {
                            if ("layout/dialog_update_mobile_0".equals(tag)) {
                                return new PinVerificationBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_update_mobile is invalid. Received: " + tag);
                        }
                        // Internal id 57: (57-1)/50 = 1; the first of the fragment cases.
                        case  LAYOUT_FRAGMENT3DIMAGE: {
                            if ("layout/fragment_3d_image_0".equals(tag)) {
                                return new WebViewDialogBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_3d_image is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTADDNEWADDRESS: {
                            if ("layout/fragment_add_new_address_0".equals(tag)) {
                                return new MapLocationBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_add_new_address is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTALLCOMMENTS: {
                            if ("layout/fragment_all_comments_0".equals(tag)) {
                                return new AllCommentsBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_all_comments is invalid. Received: " + tag);
                        }
                        // Internal id 60. As in every case, the DataBindingComponent is passed to
                        // the binding unchanged; this method never inspects it.
                        case  LAYOUT_FRAGMENTBRANDDETAILS: {
                            if ("layout/fragment_brand_details_0".equals(tag)) {
                                return new ProductsListBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_brand_details is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTBRANDS: {
                            if ("layout/fragment_brands_0".equals(tag)) {
                                return new BrandsFragmentBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_brands is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTCART: {
                            if ("layout/fragment_cart_0".equals(tag)) {
                                return new CartBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
                        }
                        // Internal id 63: (63-1)/50 = 1.
                        case  LAYOUT_FRAGMENTCATEGORIES: {
                            if ("layout/fragment_categories_0".equals(tag)) {
                                return new CategoriesBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTCOMMENTSANDOFFERS: {
                            if ("layout/fragment_comments_and_offers_0".equals(tag)) {
                                return new ProductCommentsBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_comments_and_offers is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTFAVORITESLIST: {
                            if ("layout/fragment_favorites_list_0".equals(tag)) {
                                return new FavoritesBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_favorites_list is invalid. Received: " + tag);
                        }
                        // Internal id 66: (66-1)/50 = 1.
                        case  LAYOUT_FRAGMENTLOGINSOCIAL: {
                            if ("layout/fragment_login_social_0".equals(tag)) {
                                return new WebViewBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_login_social is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTLOYALTYPROGRAM: {
                            if ("layout/fragment_loyalty_program_0".equals(tag)) {
                                return new LoyaltyProgramListBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_loyalty_program is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTMENU: {
                            if ("layout/fragment_menu_0".equals(tag)) {
                                return new HelpCenterBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
                        }
                        // Internal id 69, block 1.
                        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
                            if ("layout/fragment_notifications_0".equals(tag)) {
                                return new NotificationsBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTORDERDETAILS: {
                            if ("layout/fragment_order_details_0".equals(tag)) {
                                return new OrderDetailsBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTORDERLIST: {
                            if ("layout/fragment_order_list_0".equals(tag)) {
                                return new OrdersBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTPAGEINFO: {
                            if ("layout/fragment_page_info_0".equals(tag)) {
                                return new PageViewBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_page_info is invalid. Received: " + tag);
                        }
                        // Internal id 73. Each call constructs a new binding object, so calling
                        // getDataBinder twice for the same view builds two bindings.
                        case  LAYOUT_FRAGMENTPRODUCTDETAILS: {
                            if ("layout/fragment_product_details_0".equals(tag)) {
                                return new ProductDetailsBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_product_details is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTPRODUCTINFO: {
                            if ("layout/fragment_product_info_0".equals(tag)) {
                                return new ProductInfoBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_product_info is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTPRODUCTOPTIONS: {
                            if ("layout/fragment_product_options_0".equals(tag)) {
                                return new OptionsBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_product_options is invalid. Received: " + tag);
                        }
                        // Internal id 76: (76-1)/50 = 1.
                        case  LAYOUT_FRAGMENTPRODUCTSCATEGORY: {
                            if ("layout/fragment_products_category_0".equals(tag)) {
                                return new ProductsListBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_products_category is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTPRODUCTSRESTAURANT: {
                            if ("layout/fragment_products_restaurant_0".equals(tag)) {
                                return new ProductsListBinding3(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_products_restaurant is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTPROFILE: {
                            if ("layout/fragment_profile_0".equals(tag)) {
                                return new EditProfileBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
                        }
                        // Internal id 79: (79-1)/50 = 1.
                        case  LAYOUT_FRAGMENTQRCODE: {
                            if ("layout/fragment_qr_code_0".equals(tag)) {
                                return new QrScannerBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_qr_code is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTRATING: {
                            if ("layout/fragment_rating_0".equals(tag)) {
                                return new OrdersRatingBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_rating is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTRATINGDETAILS: {
                            if ("layout/fragment_rating_details_0".equals(tag)) {
                                return new StoreRatingFragmentBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_rating_details is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTREGISTERUSER: {
                            if ("layout/fragment_register_user_0".equals(tag)) {
                                return new RegisterBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_register_user is invalid. Received: " + tag);
                        }
                        // Internal id 83, block 1.
                        case  LAYOUT_FRAGMENTREGISTRATIONWEBVIEW: {
                            if ("layout/fragment_registration_web_view_0".equals(tag)) {
                                return new WebViewBinding4(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_registration_web_view is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTRESTAURANTBRANCHES: {
                            if ("layout/fragment_restaurant_branches_0".equals(tag)) {
                                return new DeliveryOptionsBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_restaurant_branches is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTRESTAURANTPRODUCTOPTIONS: {
                            if ("layout/fragment_restaurant_product_options_0".equals(tag)) {
                                return new CartOptionsBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_restaurant_product_options is invalid. Received: " + tag);
                        }
                        // Internal id 86: (86-1)/50 = 1.
                        case  LAYOUT_FRAGMENTRESTAURANTPROFILE: {
                            if ("layout/fragment_restaurant_profile_0".equals(tag)) {
                                return new EditProfileBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_restaurant_profile is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTSENDASGIFT: {
                            if ("layout/fragment_send_as_gift_0".equals(tag)) {
                                return new SendAsGiftBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_send_as_gift is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTSETTINGS: {
                            if ("layout/fragment_settings_0".equals(tag)) {
                                return new SettingsBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTSHOPPINGFEED: {
                            if ("layout/fragment_shopping_feed_0".equals(tag)) {
                                return new ProductsCategoryBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_shopping_feed is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTSIGNIN: {
                            if ("layout/fragment_sign_in_0".equals(tag)) {
                                return new AuthSignInBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTUPDATEUSERINFO: {
                            if ("layout/fragment_update_user_info_0".equals(tag)) {
                                return new ChangeContactBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_update_user_info is invalid. Received: " + tag);
                        }
                        // Internal id 92, the last of the fragment layouts.
                        case  LAYOUT_FRAGMENTVERIFICATIONCODE: {
                            if ("layout/fragment_verification_code_0".equals(tag)) {
                                return new ResendCodeBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_verification_code is invalid. Received: " + tag);
                        }
                        // Internal id 93, right after the fragment ids: (93-1)/50 = 1.
                        case  LAYOUT_SHIMMERCELLSTORERATING: {
                            if ("layout/shimmer_cell_store_rating_0".equals(tag)) {
                                return new ProductRatingCellBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for shimmer_cell_store_rating is invalid. Received: " + tag);
                        }
                        case  LAYOUT_SLIDERMAINACTIVITY: {
                            if ("layout/slider_main_activity_0".equals(tag)) {
                                return new MainDrawerBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for slider_main_activity is invalid. Received: " + tag);
                        }
                        // Internal id 95, the first of the view layouts. Ids 95 to 100 are handled
                        // here and the remaining view layouts in createBindingForLayoutId.
                        case  LAYOUT_VIEWBRANDINFO: {
                            if ("layout/view_brand_info_0".equals(tag)) {
                                return new BrandBannerBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for view_brand_info is invalid. Received: " + tag);
                        }
                        case  LAYOUT_VIEWCARTTOTAL: {
                            if ("layout/view_cart_total_0".equals(tag)) {
                                return new CartSummaryBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for view_cart_total is invalid. Received: " + tag);
                        }
                        case  LAYOUT_VIEWCHANGELOYALTYPOINT: {
                            if ("layout/view_change_loyalty_point_0".equals(tag)) {
                                return new LoyaltyPointsBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for view_change_loyalty_point is invalid. Received: " + tag);
                        }
                        case  LAYOUT_VIEWCOMMENTSWITHSECTION: {
                            if ("layout/view_comments_with_section_0".equals(tag)) {
                                return new CommentsBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for view_comments_with_section is invalid. Received: " + tag);
                        }
                        // Internal id 99: (99-1)/50 = 1.
                        case  LAYOUT_VIEWCONSTRAINTLOADING: {
                            if ("layout/view_constraint_loading_0".equals(tag)) {
                                return new ProgressBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for view_constraint_loading is invalid. Received: " + tag);
                        }
                        // Internal id 100, the last case in block 1: (100-1)/50 = 1. Id 101
                        // already computes block 2.
                        case  LAYOUT_VIEWCUSTOMTOAST: {
                            if ("layout/view_custom_toast_0".equals(tag)) {
                                return new MessageBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for view_custom_toast is invalid. Received: " + tag);
                        }
                    }
                }
                // As in block 0, reached only for an id in this block that has no case. All of 51
                // to 100 have one, so a mapped id does not reach this line.
                break;
                // Block 2 covers ids 101 to 128: (101-1)/50 = 2 and (128-1)/50 = 2. Their cases
                // are in createBindingForLayoutId, which is handed the internal id and the tag
                // already read and null-checked here, so it repeats neither step.
                case 2: {
                    return createBindingForLayoutId(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached when the resource id is unmapped, or when the computed block has no case; ids
        // from 151 upward would give block 3 and end here.
        return null;
    }

    /**
     * Variant for a layout whose root consists of several views; only views[0] and its tag are
     * examined.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null before any lookup, since views[0] below would otherwise
        // throw ArrayIndexOutOfBoundsException.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read. As in the single-view method, a mapped layout
            // whose first view has no tag throws RuntimeException.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Holds the cases for internal ids 101 to 128. Despite its name, layoutId must be an internal
     * id from INTERNAL_LAYOUT_ID_LOOKUP, not an R.layout value. tag must be the root view's tag,
     * which this method does not read from the view itself. A null tag is not rejected separately
     * here: it fails the equals test, which throws IllegalArgumentException reporting Received:
     * null.
     */
    public final ViewDataBinding createBindingForLayoutId(DataBindingComponent component, View view,
                                                          int layoutId, Object tag) {
        switch (layoutId) {
            // Internal id 101, the lowest value that computes block 2 in getDataBinder.
            case LAYOUT_VIEWDATEANDTIME: {
                if ("layout/view_date_and_time_0".equals(tag)) {
                    return new DateTimeInputBinding2(component, view);
                }
                // A mismatched tag throws rather than returning null, so a null result from this
                // method means only that the id has no case here.
                throw new IllegalArgumentException("The tag for view_date_and_time is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWDELIVERYTYPE: {
                if ("layout/view_delivery_type_0".equals(tag)) {
                    return new DeliveryOptionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_delivery_type is invalid. Received: " + tag);
            }
            // Internal id 103: (103-1)/50 = 2.
            case LAYOUT_VIEWDESCRIPTIONPRODUCTDETAILS: {
                if ("layout/view_description_product_details_0".equals(tag)) {
                    return new ProductDetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_description_product_details is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWEMPTYSTATE: {
                if ("layout/view_empty_state_0".equals(tag)) {
                    return new EmptyStateLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_empty_state is invalid. Received: " + tag);
            }
            // Internal id 105, block 2.
            case LAYOUT_VIEWGIFTINFORMATION: {
                if ("layout/view_gift_information_0".equals(tag)) {
                    return new GiftMessageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_gift_information is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWHEADERLOYALTY: {
                if ("layout/view_header_loyalty_0".equals(tag)) {
                    return new LoyaltyPointsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_header_loyalty is invalid. Received: " + tag);
            }
            // Internal id 107: (107-1)/50 = 2.
            case LAYOUT_VIEWINFOPRODUCTOPTION: {
                if ("layout/view_info_product_option_0".equals(tag)) {
                    return new CartItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_info_product_option is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWITEMINPUTFIELD: {
                if ("layout/view_item_input_field_0".equals(tag)) {
                    return new InputFieldBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_item_input_field is invalid. Received: " + tag);
            }
            // Internal id 109, block 2.
            case LAYOUT_VIEWLOYALTYSECTION: {
                if ("layout/view_loyalty_section_0".equals(tag)) {
                    return new CartItemsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_loyalty_section is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWMAINSLIDERHEADER: {
                if ("layout/view_main_slider_header_0".equals(tag)) {
                    return new ProfileHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_main_slider_header is invalid. Received: " + tag);
            }
            // Internal id 111. Because this method is public, it can be called directly: passing
            // 111 with tag layout/view_notify_me_button_0 returns the same kind of binding
            // getDataBinder would build.
            case LAYOUT_VIEWNOTIFYMEBUTTON: {
                if ("layout/view_notify_me_button_0".equals(tag)) {
                    return new NotifyAvailabilityBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for view_notify_me_button is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWPAGERINDICATOR: {
                if ("layout/view_pager_indicator_0".equals(tag)) {
                    return new IndicatorBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_pager_indicator is invalid. Received: " + tag);
            }
            // Internal id 113: (113-1)/50 = 2.
            case LAYOUT_VIEWPRODUCTINFO: {
                if ("layout/view_product_info_0".equals(tag)) {
                    return new ProductDetailsBinding5(component, view);
                }
                throw new IllegalArgumentException("The tag for view_product_info is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWPRODUCTSSLIDER: {
                if ("layout/view_products_slider_0".equals(tag)) {
                    return new ProductSectionBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for view_products_slider is invalid. Received: " + tag);
            }
            // Internal id 115: (115-1)/50 = 2.
            case LAYOUT_VIEWQUICKORDER: {
                if ("layout/view_quick_order_0".equals(tag)) {
                    return new ViewQuickOrderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_quick_order is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWRADIOGROUPWITHTITLE: {
                if ("layout/view_radio_group_with_title_0".equals(tag)) {
                    return new SectionRadioGroupBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_radio_group_with_title is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWRECEIVERINFORMATION: {
                if ("layout/view_receiver_information_0".equals(tag)) {
                    return new DateTimeGiftBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_receiver_information is invalid. Received: " + tag);
            }
            // Internal id 118. Every case in this method follows the pattern used in
            // getDataBinder: one exact tag test, then either a new binding or an
            // IllegalArgumentException naming the layout.
            case LAYOUT_VIEWRECYCLERWITHINDICATOR: {
                if ("layout/view_recycler_with_indicator_0".equals(tag)) {
                    return new RecyclerPagerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_recycler_with_indicator is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWRECYCLERWITHSECTION: {
                if ("layout/view_recycler_with_section_0".equals(tag)) {
                    return new ProductSectionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_recycler_with_section is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWRESTAURANTTOTAL: {
                if ("layout/view_restaurant_total_0".equals(tag)) {
                    return new CartSummaryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_restaurant_total is invalid. Received: " + tag);
            }
            // Internal id 121: (121-1)/50 = 2.
            case LAYOUT_VIEWSEARCHBARWITHAUTOCOMPLETE: {
                if ("layout/view_search_bar_with_autocomplete_0".equals(tag)) {
                    return new ProductSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_search_bar_with_autocomplete is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWSORTING: {
                if ("layout/view_sorting_0".equals(tag)) {
                    return new SortingTabBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_sorting is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWSQUAREIMAGE: {
                if ("layout/view_square_image_0".equals(tag)) {
                    return new SectionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_square_image is invalid. Received: " + tag);
            }
            // Internal id 124, the value R.layout.view_stepper translates to in
            // INTERNAL_LAYOUT_ID_LOOKUP.
            case LAYOUT_VIEWSTEPPER: {
                if ("layout/view_stepper_0".equals(tag)) {
                    return new StepsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_stepper is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWSUGGESTIONSPRODUCTS: {
                if ("layout/view_suggestions_products_0".equals(tag)) {
                    return new SimilarProductsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_suggestions_products is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWTESTIMONIALS: {
                if ("layout/view_testimonials_0".equals(tag)) {
                    return new SectionRecyclerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_testimonials is invalid. Received: " + tag);
            }
            // Internal id 127, block 2.
            case LAYOUT_VIEWUSERLOGINITEMS: {
                if ("layout/view_user_login_items_0".equals(tag)) {
                    return new UserItemsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_user_login_items is invalid. Received: " + tag);
            }
            // Internal id 128, the last case and the largest internal id: (128-1)/50 = 2.
            case LAYOUT_VIEWWEIGHTANDSIZETABLE: {
                if ("layout/view_weight_and_size_table_0".equals(tag)) {
                    return new SizeGuideBinding(component, view);
                }
                // The final throw of the method; like the others, it reports both the layout name
                // and the tag received.
                throw new IllegalArgumentException("The tag for view_weight_and_size_table is invalid. Received: " + tag);
            }
        }
        // Reached for any layoutId without a case here. That includes ids 1 to 100, whose bindings
        // only getDataBinder's first two blocks build, and any value outside the internal range.
        return null;
    }

    /**
     * Maps a root-view tag back to its R.layout id, the reverse of the tag test in getDataBinder.
     * Returns 0 for a null or unknown tag, the same 0 that INTERNAL_LAYOUT_ID_LOOKUP gives for an
     * unknown layout. Example: layout/cell_order_0 yields R.layout.cell_order, which getDataBinder
     * then translates to internal id 37.
     */
    @Override
    public final int getLayoutId(String tag) {
        // Returns 0 before any lookup; no null key is ever put into tagLayoutIds.
        if (tag == null) {
            return 0;
        }
        // The lookup is exact and case-sensitive, so a tag with a different suffix, such as _1, is
        // not found and yields 0.
        Integer tmpVal = LayoutTagLookup.tagLayoutIds.get(tag);
        // Unboxing a null Integer would throw NullPointerException, so a missing key is turned
        // into 0 before the int is returned.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Public holder for the tag table. Its static initializer runs once, when the class is first
     * used, for instance by the first getLayoutId call with a non-null tag.
     */
    public static final class LayoutTagLookup {

        // maps a layout tag to its layout resource id
        public static final HashMap<String, Integer> tagLayoutIds = new HashMap<>(128);

        static {
            // Each key is the exact literal the matching case compares the root tag with, and each
            // value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP translates. With both in
            // step, the chain from tag to resource id to internal id to binding succeeds end to
            // end. With HashMap's default load factor of 0.75, an initial capacity of 128 holds 96
            // entries before growing, so putting these 128 keys resizes the table once, to 256
            // buckets.
            tagLayoutIds.put("layout/activity_authentication_0", R.layout.activity_authentication);
            tagLayoutIds.put("layout/activity_branches_0", R.layout.activity_branches);
            tagLayoutIds.put("layout/activity_images_zoom_0", R.layout.activity_images_zoom);
            tagLayoutIds.put("layout/activity_intro_images_0", R.layout.activity_intro_images);
            tagLayoutIds.put("layout/activity_main_0", R.layout.activity_main);
            tagLayoutIds.put("layout/activity_main_restaurant_0", R.layout.activity_main_restaurant);
            tagLayoutIds.put("layout/activity_map_0", R.layout.activity_map);
            tagLayoutIds.put("layout/activity_search_0", R.layout.activity_search);
            tagLayoutIds.put("layout/activity_splash_0", R.layout.activity_splash);
            tagLayoutIds.put("layout/activity_test_0", R.layout.activity_test);
            tagLayoutIds.put("layout/bottom_sheet_fragment_add_address_name_0", R.layout.bottom_sheet_fragment_add_address_name);
            tagLayoutIds.put("layout/bottom_sheet_fragment_add_cuopon_0", R.layout.bottom_sheet_fragment_add_cuopon);
            tagLayoutIds.put("layout/bottom_sheet_fragment_branch_details_0", R.layout.bottom_sheet_fragment_branch_details);
            tagLayoutIds.put("layout/bottom_sheet_fragment_edit_user_information_0", R.layout.bottom_sheet_fragment_edit_user_information);
            tagLayoutIds.put("layout/bottom_sheet_fragment_installments_0", R.layout.bottom_sheet_fragment_installments);
            tagLayoutIds.put("layout/bottom_sheet_fragment_loyalty_program_0", R.layout.bottom_sheet_fragment_loyalty_program);
            tagLayoutIds.put("layout/bottom_sheet_fragment_order_options_0", R.layout.bottom_sheet_fragment_order_options);
            tagLayoutIds.put("layout/bottom_sheet_fragment_payment_0", R.layout.bottom_sheet_fragment_payment);
            tagLayoutIds.put("layout/bottom_sheet_fragment_select_option_0", R.layout.bottom_sheet_fragment_select_option);
            tagLayoutIds.put("layout/bottom_sheet_fragment_upload_image_0", R.layout.bottom_sheet_fragment_upload_image);
            tagLayoutIds.put("layout/bottom_sheet_fragment_write_note_0", R.layout.bottom_sheet_fragment_write_note);
            // The cell entries start here; their resource ids map on to internal ids 22 to 50.
            tagLayoutIds.put("layout/cell_action_order_options_0", R.layout.cell_action_order_options);
            tagLayoutIds.put("layout/cell_address_0", R.layout.cell_address);
            tagLayoutIds.put("layout/cell_attachment_0", R.layout.cell_attachment);
            tagLayoutIds.put("layout/cell_cart_0", R.layout.cell_cart);
            tagLayoutIds.put("layout/cell_category_0", R.layout.cell_category);
            tagLayoutIds.put("layout/cell_color_0", R.layout.cell_color);
            tagLayoutIds.put("layout/cell_comment_0", R.layout.cell_comment);
            tagLayoutIds.put("layout/cell_gift_image_0", R.layout.cell_gift_image);
            tagLayoutIds.put("layout/cell_installment_0", R.layout.cell_installment);
            tagLayoutIds.put("layout/cell_login_item_0", R.layout.cell_login_item);
            tagLayoutIds.put("layout/cell_login_or_add_address_0", R.layout.cell_login_or_add_address);
            tagLayoutIds.put("layout/cell_loyalty_point_0", R.layout.cell_loyalty_point);
            tagLayoutIds.put("layout/cell_loyalty_prize_0", R.layout.cell_loyalty_prize);
            tagLayoutIds.put("layout/cell_notification_0", R.layout.cell_notification);
            tagLayoutIds.put("layout/cell_one_option_image_0", R.layout.cell_one_option_image);
            tagLayoutIds.put("layout/cell_order_0", R.layout.cell_order);
            tagLayoutIds.put("layout/cell_order_rating_0", R.layout.cell_order_rating);
            tagLayoutIds.put("layout/cell_porduct_order_0", R.layout.cell_porduct_order);
            tagLayoutIds.put("layout/cell_product_rating_0", R.layout.cell_product_rating);
            tagLayoutIds.put("layout/cell_rate_us_0", R.layout.cell_rate_us);
            tagLayoutIds.put("layout/cell_restaurant_slider_menu_0", R.layout.cell_restaurant_slider_menu);
            tagLayoutIds.put("layout/cell_restuarant_product_0", R.layout.cell_restuarant_product);
            tagLayoutIds.put("layout/cell_resturant_product_info_0", R.layout.cell_resturant_product_info);
            tagLayoutIds.put("layout/cell_search_product_0", R.layout.cell_search_product);
            tagLayoutIds.put("layout/cell_send_comment_0", R.layout.cell_send_comment);
            tagLayoutIds.put("layout/cell_slider_image_0", R.layout.cell_slider_image);
            tagLayoutIds.put("layout/cell_square_images_0", R.layout.cell_square_images);
            tagLayoutIds.put("layout/cell_store_rating_0", R.layout.cell_store_rating);
            // The last cell entry, whose resource id maps to 50, the end of block 0.
            tagLayoutIds.put("layout/cell_upload_image_0", R.layout.cell_upload_image);
            // The keys from here through view_custom_toast belong to layouts built in block 1 of
            // getDataBinder.
            tagLayoutIds.put("layout/dialog_exchange_points_0", R.layout.dialog_exchange_points);
            tagLayoutIds.put("layout/dialog_main_0", R.layout.dialog_main);
            tagLayoutIds.put("layout/dialog_notifiy_me_0", R.layout.dialog_notifiy_me);
            tagLayoutIds.put("layout/dialog_quick_order_0", R.layout.dialog_quick_order);
            tagLayoutIds.put("layout/dialog_select_gender_0", R.layout.dialog_select_gender);
            tagLayoutIds.put("layout/dialog_update_mobile_0", R.layout.dialog_update_mobile);
            tagLayoutIds.put("layout/fragment_3d_image_0", R.layout.fragment_3d_image);
            tagLayoutIds.put("layout/fragment_add_new_address_0", R.layout.fragment_add_new_address);
            tagLayoutIds.put("layout/fragment_all_comments_0", R.layout.fragment_all_comments);
            tagLayoutIds.put("layout/fragment_brand_details_0", R.layout.fragment_brand_details);
            tagLayoutIds.put("layout/fragment_brands_0", R.layout.fragment_brands);
            tagLayoutIds.put("layout/fragment_cart_0", R.layout.fragment_cart);
            tagLayoutIds.put("layout/fragment_categories_0", R.layout.fragment_categories);
            tagLayoutIds.put("layout/fragment_comments_and_offers_0", R.layout.fragment_comments_and_offers);
            tagLayoutIds.put("layout/fragment_favorites_list_0", R.layout.fragment_favorites_list);
            tagLayoutIds.put("layout/fragment_login_social_0", R.layout.fragment_login_social);
            tagLayoutIds.put("layout/fragment_loyalty_program_0", R.layout.fragment_loyalty_program);
            tagLayoutIds.put("layout/fragment_menu_0", R.layout.fragment_menu);
            tagLayoutIds.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
            tagLayoutIds.put("layout/fragment_order_details_0", R.layout.fragment_order_details);
            tagLayoutIds.put("layout/fragment_order_list_0", R.layout.fragment_order_list);
            tagLayoutIds.put("layout/fragment_page_info_0", R.layout.fragment_page_info);
            tagLayoutIds.put("layout/fragment_product_details_0", R.layout.fragment_product_details);
            tagLayoutIds.put("layout/fragment_product_info_0", R.layout.fragment_product_info);
            tagLayoutIds.put("layout/fragment_product_options_0", R.layout.fragment_product_options);
            tagLayoutIds.put("layout/fragment_products_category_0", R.layout.fragment_products_category);
            tagLayoutIds.put("layout/fragment_products_restaurant_0", R.layout.fragment_products_restaurant);
            tagLayoutIds.put("layout/fragment_profile_0", R.layout.fragment_profile);
            tagLayoutIds.put("layout/fragment_qr_code_0", R.layout.fragment_qr_code);
            tagLayoutIds.put("layout/fragment_rating_0", R.layout.fragment_rating);
            tagLayoutIds.put("layout/fragment_rating_details_0", R.layout.fragment_rating_details);
            tagLayoutIds.put("layout/fragment_register_user_0", R.layout.fragment_register_user);
            tagLayoutIds.put("layout/fragment_registration_web_view_0", R.layout.fragment_registration_web_view);
            tagLayoutIds.put("layout/fragment_restaurant_branches_0", R.layout.fragment_restaurant_branches);
            tagLayoutIds.put("layout/fragment_restaurant_product_options_0", R.layout.fragment_restaurant_product_options);
            tagLayoutIds.put("layout/fragment_restaurant_profile_0", R.layout.fragment_restaurant_profile);
            tagLayoutIds.put("layout/fragment_send_as_gift_0", R.layout.fragment_send_as_gift);
            tagLayoutIds.put("layout/fragment_settings_0", R.layout.fragment_settings);
            tagLayoutIds.put("layout/fragment_shopping_feed_0", R.layout.fragment_shopping_feed);
            tagLayoutIds.put("layout/fragment_sign_in_0", R.layout.fragment_sign_in);
            tagLayoutIds.put("layout/fragment_update_user_info_0", R.layout.fragment_update_user_info);
            tagLayoutIds.put("layout/fragment_verification_code_0", R.layout.fragment_verification_code);
            tagLayoutIds.put("layout/shimmer_cell_store_rating_0", R.layout.shimmer_cell_store_rating);
            tagLayoutIds.put("layout/slider_main_activity_0", R.layout.slider_main_activity);
            tagLayoutIds.put("layout/view_brand_info_0", R.layout.view_brand_info);
            tagLayoutIds.put("layout/view_cart_total_0", R.layout.view_cart_total);
            tagLayoutIds.put("layout/view_change_loyalty_point_0", R.layout.view_change_loyalty_point);
            tagLayoutIds.put("layout/view_comments_with_section_0", R.layout.view_comments_with_section);
            tagLayoutIds.put("layout/view_constraint_loading_0", R.layout.view_constraint_loading);
            tagLayoutIds.put("layout/view_custom_toast_0", R.layout.view_custom_toast);
            // From this key on, createBindingForLayoutId builds the layouts rather than
            // getDataBinder's own switch.
            tagLayoutIds.put("layout/view_date_and_time_0", R.layout.view_date_and_time);
            tagLayoutIds.put("layout/view_delivery_type_0", R.layout.view_delivery_type);
            tagLayoutIds.put("layout/view_description_product_details_0", R.layout.view_description_product_details);
            tagLayoutIds.put("layout/view_empty_state_0", R.layout.view_empty_state);
            tagLayoutIds.put("layout/view_gift_information_0", R.layout.view_gift_information);
            tagLayoutIds.put("layout/view_header_loyalty_0", R.layout.view_header_loyalty);
            tagLayoutIds.put("layout/view_info_product_option_0", R.layout.view_info_product_option);
            tagLayoutIds.put("layout/view_item_input_field_0", R.layout.view_item_input_field);
            tagLayoutIds.put("layout/view_loyalty_section_0", R.layout.view_loyalty_section);
            tagLayoutIds.put("layout/view_main_slider_header_0", R.layout.view_main_slider_header);
            tagLayoutIds.put("layout/view_notify_me_button_0", R.layout.view_notify_me_button);
            tagLayoutIds.put("layout/view_pager_indicator_0", R.layout.view_pager_indicator);
            tagLayoutIds.put("layout/view_product_info_0", R.layout.view_product_info);
            tagLayoutIds.put("layout/view_products_slider_0", R.layout.view_products_slider);
            tagLayoutIds.put("layout/view_quick_order_0", R.layout.view_quick_order);
            tagLayoutIds.put("layout/view_radio_group_with_title_0", R.layout.view_radio_group_with_title);
            tagLayoutIds.put("layout/view_receiver_information_0", R.layout.view_receiver_information);
            tagLayoutIds.put("layout/view_recycler_with_indicator_0", R.layout.view_recycler_with_indicator);
            tagLayoutIds.put("layout/view_recycler_with_section_0", R.layout.view_recycler_with_section);
            tagLayoutIds.put("layout/view_restaurant_total_0", R.layout.view_restaurant_total);
            tagLayoutIds.put("layout/view_search_bar_with_autocomplete_0", R.layout.view_search_bar_with_autocomplete);
            tagLayoutIds.put("layout/view_sorting_0", R.layout.view_sorting);
            tagLayoutIds.put("layout/view_square_image_0", R.layout.view_square_image);
            tagLayoutIds.put("layout/view_stepper_0", R.layout.view_stepper);
            tagLayoutIds.put("layout/view_suggestions_products_0", R.layout.view_suggestions_products);
            tagLayoutIds.put("layout/view_testimonials_0", R.layout.view_testimonials);
            tagLayoutIds.put("layout/view_user_login_items_0", R.layout.view_user_login_items);
            // The 128th and last entry, matching the final case in createBindingForLayoutId.
            tagLayoutIds.put("layout/view_weight_and_size_table_0", R.layout.view_weight_and_size_table);
        }
    }
}
