package com.elmerio.model.enums

/** The input kind of a custom form field (product options, booking, checkout forms). */
enum class FieldsType { number, date, datetime, time, text, textarea, radio, checkbox, image }
