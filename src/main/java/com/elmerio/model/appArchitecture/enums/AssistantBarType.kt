package com.elmerio.model.appArchitecture.enums

/** What the bar under the app bar shows: a search box or a category strip. */
enum class AssistantBarType { Search, Category }
