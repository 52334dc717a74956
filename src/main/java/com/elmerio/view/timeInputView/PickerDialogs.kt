package com.elmerio.view.timeInputView

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Runs [block] on this context, where the date and time fields build and show their picker dialog. */
fun Context.showDialog(block: Context.() -> Unit) = block()

/** A date option's bound as the server sends it ("yyyy-MM-dd"). */
fun parseDate(text: String): Date = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(text)!!
