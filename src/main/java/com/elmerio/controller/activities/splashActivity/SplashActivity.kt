/*
 * Runs the launch screen: it shows an image or animated splash, fetches the app schema, translated
 * words and ads through SplashViewModel, and stores them. It also sets up notification channels
 * and the device token, then opens the next screen. onViewReady starts the loads, and the
 * observers in observeViewModel save each result as it arrives. saveConfig sets dataLoaded and the
 * words observer sets wordsLoaded. The words observer then calls navigateNext, which leaves the
 * screen only when navigated is false and dataLoaded, isReady and wordsLoaded are all true.
 */
package com.elmerio.controller.activities.splashActivity

import app.preferences.AdStorage
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import androidx.preference.PreferenceManager
import androidx.viewbinding.ViewBinding
import app.databinding.SplashBinding
import app.dispatch.TokenRegistrar
import app.preferences.AppConfigRepository
import app.preferences.LanguageStorage
import app.preferences.LanguageWordsStorage
import app.preferences.NoOpSingleton
import com.elmerio.controller.activities.AuthenticationActivity
import com.elmerio.controller.activities.introImages.IntroImagesActivity
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity
import com.elmerio.model.AppSetting
import com.elmerio.model.NotificationAlert
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.appArchitecture.SchemaModel
import com.elmerio.model.singleton.AppSettingsHolder
import extensions.loadImage
import localization.LocaleHelper
import localization.setLocale
import device.DeviceUtils
import splash.actions.SplashBaseActivity
import splash.actions.SplashReloadAction
import splash.actions.SplashRecheckAction
import splash.actions.SplashResumeAction
import splash.actions.SplashLogoutAction
import splash.actions.SplashFailureListener
import splash.actions.SplashAnimatorListener
import java.util.Calendar
import java.util.Date

class SplashActivity : SplashBaseActivity<SplashBinding, SplashViewModel>() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Each of these must be assigned before it is first read, or Kotlin throws
     * UninitializedPropertyAccessException. onViewReady reads currentLang and appData, and
     * navigateNext reads appData and settings.
     */
    lateinit var currentLang: SchemaModel.Supported
    lateinit var appData: AppData
    lateinit var settings: AppSetting

    override fun getViewModelClass(): Class<SplashViewModel> = SplashViewModel::class.java

    override fun createBinding(): ViewBinding {
        val binding = SplashBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.ads.observe(this) {
            it?.let { ads -> AdStorage.instance.saveAds(this, ads) }
        }

        viewModel.schema.observe(this) {
            saveConfig(it)
        }

        viewModel.languageWords.observe(this) {
            // A null result skips the saving, but the next line still sets wordsLoaded, so a
            // failed fetch does not block navigation.
            it?.let { words -> languageWords = words; LanguageWordsStorage.instance.saveLanguageWords(this, words); AppSettingsHolder.instance.languageWords = words }
            viewModel.wordsLoaded = true
            // navigateNext's own guards stop it until the schema has loaded and the splash is ready.
            navigateNext()
        }

    }

    override fun onViewReady() {
        // On the first launch both the default preferences and the elmerio file are wiped. That
        // also removes token_time, so the later token check reads epoch 0 and registers the token
        // again.
        if (LanguageStorage.instance.isFirstTime(this)) {
            PreferenceManager.getDefaultSharedPreferences(this).edit().clear().apply()
            getSharedPreferences("elmerio", MODE_PRIVATE).edit().clear().apply()
            LanguageStorage.instance.markFirstTimeDone(this)
        }
        AppSettingsHolder.instance.isoCode = currentLang.isoCode.toString()

        // check language change
        if (LanguageStorage.instance.isLanguageChanged(this)) {
            LanguageStorage.instance.setLanguageChanged(this, false)
            // The flag is cleared before the locale is applied, so the switch happens once per
            // change. rtl must be exactly true, so null counts as left-to-right.
            if (currentLang.rtl == true) {
                setLocale(LocaleHelper.rtlLocale)
            } else {
                setLocale(LocaleHelper.ltrLocale)
            }
        }

        val splashScreen = appData.splashScreen

        // Without a splashScreen entry no type or colour is posted and isReady stays true. A
        // missing type is posted as image, but only an explicit image type loads the logo, so a
        // null type takes the animation branch.
        splashScreen?.let {
            viewModel.splashType.postValue(it.type ?: AppData.SplashType.image)
            viewModel.splashBgColor.postValue((it.bg ?: Color.WHITE).toInt())
            if (it.type == AppData.SplashType.image) {
                binding.logoImage.loadImage(it.image ?: "")
            } else {
                // Clearing isReady makes navigateNext return early, so in animation mode
                // navigation waits until isReady is set back to true.
                viewModel.isReady = false
                binding.animationView.setFailureListener(SplashFailureListener(this))
                binding.animationView.addAnimatorListener(SplashAnimatorListener(this))
                binding.animationView.setAnimationFromUrl(it.image ?: "", "ANIMATION_FILE")
            }
        }

        // The schema always loads. With isTesting set, words and ads are skipped, and navigateNext
        // then ignores wordsLoaded.
        viewModel.loadSchema()
        if (!intent.getBooleanExtra("isTesting", false)) {
            viewModel.loadLanguageWords(currentLang)
            viewModel.loadAds()
        }
    }

    /**
     * Persists every present part of the schema through AppConfigRepository and updates the
     * appData and settings fields. Null parts are skipped and keep their earlier values.
     */
    private fun saveConfig(schema: SchemaModel?) {
        AppConfigRepository.instance.let { repo ->
            schema?.let { model ->
                repo.saveSchema(this, model)
                model.appData?.let { app ->
                    appData = app
                    repo.saveAppData(this, app)
                }
                model.settings?.let { set ->
                    settings = set
                    repo.saveAppSetting(this, set)
                }
                model.languages?.let { repo.set(this, it) }
                model.currencies?.let { repo.setCurrencies(this, it) }
            }
        }

        // This is set even when schema is null, so a failed schema fetch still counts as loaded
        // for navigateNext.
        viewModel.dataLoaded = true

        schema?.let { conf ->
            conf.appData?.let { app -> appData = app }
        }

        // Channels are created only on API 26 and up and only for non-empty sound URLs. The
        // channel ID is also used as its name and description. A custom sound comes from the raw
        // resource named after the channel ID, and only when useDefaultSound is false rather than
        // null. Android keeps the sound a channel was first created with.
        appData.notificationsSound?.forEach { sound ->
            sound.soundUrl?.let { url ->
                if (url.isNotEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val channel =
                        NotificationChannel(sound.channelId, sound.channelId, NotificationManager.IMPORTANCE_HIGH)
                    channel.description = sound.channelId

                    val att = AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build()

                    if (sound.useDefaultSound == false) {
                        channel.setSound(
                            Uri.parse("android.resource://$packageName/raw/${sound.channelId}"), att
                        )
                    }

                    val notificationManager =
                        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.createNotificationChannel(channel)
                }
            }
        }


        val onReloadApp = SplashReloadAction(this)
        val onUnauthorizedLogout = SplashRecheckAction(this)
        val onTokenRefreshed = SplashResumeAction(this)
        val onTokenFailed = SplashLogoutAction(this)

        // A null or empty token goes to onReloadApp. Otherwise the age of the last refresh, stored
        // as token_time in milliseconds, decides between onUnauthorizedLogout and a new
        // registration.
        val appToken = DeviceUtils.getToken(this)
        if (appToken != null && appToken.isNotEmpty()) {
            val calendar = Calendar.getInstance()
            val now = System.currentTimeMillis()
            calendar.time = Date(now)
            val yearNow: Int = calendar[Calendar.YEAR]
            val monthNow: Int = calendar[Calendar.MONTH] + 1
            val dayNow: Int = calendar[Calendar.DAY_OF_MONTH]

            val prefs = getSharedPreferences("elmerio", MODE_PRIVATE)
            val refreshedTime = prefs.getLong("token_time", 0L)
            calendar.time = Date(refreshedTime)
            val yearOld: Int = calendar[Calendar.YEAR]
            val monthOld: Int = calendar[Calendar.MONTH] + 1
            val dayOld: Int = calendar[Calendar.DAY_OF_MONTH]

            // keep the token if it was refreshed in the same month at most six days ago
            if (yearNow == yearOld && monthNow == monthOld && (dayNow - dayOld) <= 6) {
                // Example: a refresh on 3 March checked on 9 March gives 9 - 3 = 6, so this branch
                // runs. On 10 March, or on 2 April after a 30 March refresh, the test fails and
                // TokenRegistrar is called. A missing token_time reads as 1970 and never matches.
                onUnauthorizedLogout.invoke()
            } else {
                TokenRegistrar.registerToken(
                    this, appToken, onTokenRefreshed, onTokenFailed
                )
            }
        } else {
            onReloadApp.invoke()
        }
    }

    /**
     * Can be called any number of times, but only the first call that passes every guard
     * navigates. Flipping navigated to true turns every later call into a no-op.
     */
    fun navigateNext() {
        // This runs before the guards, so the holder gets the current words on every call,
        // including blocked ones.
        AppSettingsHolder.instance.languageWords = languageWords
        if (viewModel.navigated || !viewModel.dataLoaded || !viewModel.isReady) return
        // The next screen reads the saved words, so it waits for the store's words (or their failure).
        if (!viewModel.wordsLoaded && !intent.getBooleanExtra("isTesting", false)) return

        viewModel.navigated = !viewModel.navigated

        // In test runs the activity only finishes once the gates pass; no next screen is started.
        if (intent.getBooleanExtra("isTesting", false)) {
            finish()
            return
        }

        val isAppFirstOpened = NoOpSingleton.instance.isAppFirstOpened(this)

        val introImages = appData.introImages ?: arrayListOf()

        // Checked in order, and the first match wins. Forced authentication without a token comes
        // first. Intro images come next, but only when the list is non-empty and isAppFirstOpened
        // is false. Then a menu theme picks MainRestaurantActivity. Example: forced auth with a
        // stored token, two intro images and isAppFirstOpened false leads to IntroImagesActivity.
        val target = when {
            settings.auth?.forced == true && DeviceUtils.getToken(this) == null -> AuthenticationActivity::class.java
            introImages.isEmpty().not() && !isAppFirstOpened -> IntroImagesActivity::class.java
            appData.themeType == AppData.ThemeType.menu -> MainRestaurantActivity::class.java
            else -> MainActivity::class.java
        }

        val nextIntent = Intent(this, target)
        // Forward the notification extra, if any
        (intent.getSerializableExtra("notification") as NotificationAlert?)?.let {
            nextIntent.putExtra("notification", it)
        }
        startActivity(nextIntent)
        // Closes this activity and those below it in the same task, so Back does not return to the
        // splash.
        finishAffinity()
    }
}
