package com.elmerio.model.appArchitecture.enums

/** The screen a tab-bar tab opens, as the schema names it. */
enum class ScreenType { Home, Cart, Settings, Categories, Notifications, Category }
