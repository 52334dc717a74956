package app.settings2

import androidx.appcompat.app.AppCompatActivity

/** The root of every activity of the app: the AppCompat activity that SettingsActivity builds on. */
open class BaseActivity : AppCompatActivity()
