// Stand-in for firebase-common-ktx, which the registry here does not serve: the `Firebase` entry
// object that the app's files name. Its analytics extension hands on to the served FirebaseAnalytics.
package com.google.firebase.ktx

object Firebase
