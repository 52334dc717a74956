/*
 * Names the actions a fragment can ask for, such as opening activities, showing toasts and
 * loaders, checking the cart, logging out and opening checkout sheets.
 */
package com.elmerio.model.enums

enum class FragmentFunctionType {
    OpenAuthActivity, OpenSplashActivity, UserFinishPayment, SetTitle,
    SetLogo,
    SetUpActionBar,
    Finish,
    ShowElmerioSuccessToast,
    ShowElmerioFailedToast,
    UpdateBadgeCounter,
    UpdateProfile,
    OpenExternalURL,
    ShowAd, HideAd,TEL,
    ShowLoader,
    HideLoader,
    CartAssign,
    CheckCartStatus,
    NavigateToCartFragment,
    Logout,OpenCheckoutSheet,OpenCheckoutSheetWithOutGenerateNewCart,
    ShowMessage, ChangeVisibility
}
