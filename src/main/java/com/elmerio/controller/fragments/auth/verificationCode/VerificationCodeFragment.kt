/*
 * Shows the code-entry screen for an email or phone AuthModel passed in the arguments. onCreate
 * copies that model into the view model. onViewCreated shows the matching resend controls and
 * wires up the clicks and the PIN watcher. submitCode sends the code with a key chosen by channel
 * and by the is_update flag. A CountDownHandler keeps resend disabled until it finishes; onStop
 * saves its remaining time, onStart starts it again and onDestroy cancels and releases it.
 */
package com.elmerio.controller.fragments.auth.verificationCode

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.elmerio.bases.NewBaseFragment
import com.elmerio.controller.fragments.auth.signIn.views.TabContainer
import com.elmerio.filahah.R
import com.elmerio.model.AuthModel
import common.CountDownHandler
import app.databinding.VerificationCodeBinding
import a0.ViewUtils
import app.verification.CodeTextWatcher
import app.verification.VerificationClickListener
import app.verification.VerificationResponseHandler

class VerificationCodeFragment : NewBaseFragment<VerificationCodeBinding, VerificationViewModel>() {

    companion object {
        /**
         * Packs the title, the serializable AuthModel and the update flag under the keys that
         * authModelArg and isUpdateArg read back.
         */
        fun createArguments(
            title: String,
            authModel: AuthModel,
            isUpdate: Boolean
        ): Bundle = Bundle().apply {
            putString("the_title", title)
            putSerializable("auth_model", authModel)
            putBoolean("is_update", isUpdate)
        }
        /** The companion and its arguments under the names the contact editor's response handler calls. */
        val argsFactory get() = this
        /**
         * Maps a null title to an empty string before building the same bundle.
         */
        fun create(title: String?, authModel: AuthModel, isUpdate: Boolean) = createArguments(title ?: "", authModel, isUpdate)
    }

    override fun getViewModelClass(): Class<VerificationViewModel> = VerificationViewModel::class.java
    /**
     * Null when arguments are missing or the stored value is not an AuthModel; in that case
     * onCreate leaves the view model's default AuthModel in place.
     */
    private val authModelArg by lazy {  arguments?.getSerializable("auth_model") as? AuthModel }
    /**
     * Null without arguments; submitCode unwraps it, so the fragment must be created with a bundle
     * from createArguments.
     */
    private val isUpdateArg by lazy {  arguments?.getBoolean("is_update") }

    private var countDownTimer: CountDownHandler? = null

    fun getAuthModel(): AuthModel? = this.authModelArg

    override fun createBinding(): VerificationCodeBinding {
        val binding = VerificationCodeBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.setLanguageWords(languageWords)
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onViewCreated, so the authType switch there sees the passed model rather
        // than a fresh AuthModel.
        getAuthModel()?.let {
            viewModel.authModel = it
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The handler is cancelled and dropped, so later lifecycle calls find nothing to act on.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onStart() {
        super.onStart()
        // Starts the same handler again after onStop paused it; the reference stays null until
        // startResendTimer has run.
        countDownTimer?.start()
    }

    override fun onStop() {
        super.onStop()
        countDownTimer?.apply {
            // Only an unfinished timer is paused. Its remaining time is saved into millisRemaining
            // before cancel, so the value is there for the next start.
            if (!isFinished()) {
                millisRemaining = timeLeft()
                cancel()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onResultCallback = VerificationResponseHandler(this)

        ViewUtils.setFontStyle((binding as VerificationCodeBinding).tvMessageTitle, 1)

        // Email shows only the single email resend view; Mobile shows the container that holds the
        // SMS and voice resend buttons.
        when (viewModel.authModel.authType) {
            TabContainer.SwitchType.Email -> {
                ViewUtils.setGone((binding as VerificationCodeBinding).tvEmailResend, false)
                ViewUtils.setGone((binding as VerificationCodeBinding).resendContainer, true)
            }
            TabContainer.SwitchType.Mobile -> {
                ViewUtils.setGone((binding as VerificationCodeBinding).resendContainer, false)
                ViewUtils.setGone((binding as VerificationCodeBinding).tvEmailResend, true)
            }
        }

        ViewUtils.setFontStyle((binding as VerificationCodeBinding).tvCounter, 0)

        (binding as VerificationCodeBinding).tvEmailResend.bindContent(
            languageWords.common.elements["email"],
            60759
        )

        (binding as VerificationCodeBinding).submitButton.apply {
            // A primary color of 0 leaves the drawable with whatever color createShapeDrawable
            // gave it.
            val color = ViewUtils.getPrimaryColor()
            val drawable = android.support.v4.media.DrawableStrings.createShapeDrawable(0, 0, -1, ViewUtils.dpToPxF(this, 8F))
            if (color != 0) {
                drawable.setColor(ColorStateList.valueOf(color))
            }
            background = drawable
        }

        // Disables the resend controls and sets up the countdown that enables them again.
        startResendTimer()

        (binding as VerificationCodeBinding).submitButton.setOnClickListener(
            VerificationClickListener(this, 2)
        )
        (binding as VerificationCodeBinding).tvEmailResend.setOnClickListener(
            VerificationClickListener(this, 0)
        )
        (binding as VerificationCodeBinding).resendContainer.tvVoiceResend.setOnClickListener(
            VerificationClickListener(this, 1)
        )
        (binding as VerificationCodeBinding).resendContainer.tvSMSResend.setOnClickListener(
            VerificationClickListener(this, 3)
        )

        (binding as VerificationCodeBinding).pinView.requestFocus()
        (binding as VerificationCodeBinding).pinView.apply {
            // Every text change in the PIN view goes to a CodeTextWatcher that holds this
            // fragment.
            setAnimationEnable(true)
        }.addTextChangedListener(CodeTextWatcher(this))
    }



    /**
     * An empty code is ignored. The key depends on channel and isUpdateArg: Email sends 9 when
     * updating and 4 otherwise, Mobile sends 8 or 3. For example, a Mobile update with code 1234
     * sends key 8 along with the stored mobile, countryKey and countryCode.
     */
    fun submitCode(code: String) {
        if (code.isNotEmpty()) {
            viewModel.authModel.code = code
            when (viewModel.authModel.authType) {
                TabContainer.SwitchType.Email -> {
                    viewModel.sendVerificationCode(
                        this,
                        if (isUpdateArg!!) 9 else 4,
                        code = code,
                        email = viewModel.authModel.email
                    )
                }
                TabContainer.SwitchType.Mobile -> {
                    viewModel.sendVerificationCode(
                        this,
                        if (isUpdateArg!!) 8 else 3,
                        code = code,
                        mobile = viewModel.authModel.mobile,
                        countryKey = viewModel.authModel.countryKey,
                        countryCode = viewModel.authModel.countryCode
                    )
                }
            }
        }
    }

    /**
     * Disables both resend paths and turns the email resend view gray, then builds a new handler
     * that replaces whatever countDownTimer held.
     */
    fun startResendTimer() {
        // Setup Email Resend Button
        (binding as VerificationCodeBinding).resendContainer.setResendEnabled(false)
        (binding as VerificationCodeBinding).tvEmailResend.apply {
            applyColors(
                ViewUtils.colorFromRes(this, R.color.lighter_border3),
                ViewUtils.colorFromRes(this, R.color.lighter_border3)
            )
        }
        (binding as VerificationCodeBinding).tvEmailResend.isEnabled = false

        // Setup CountDownTimer for Timer Text
        val resendText = languageWords.blocks.header["resend_after"]
        val timer = object : CountDownHandler() {
            // On finish the counter shows the resend_after text with 00, and the resend controls
            // are enabled and take the highlight color.
            override fun onFinish() {
                (binding as VerificationCodeBinding).tvCounter.text = String.format("%s %s", resendText, "00")
                (binding as VerificationCodeBinding).resendContainer.setResendEnabled(true)
                ViewUtils.getHighlightColor().let {
                    (binding as VerificationCodeBinding).tvEmailResend.applyColors(
                        it,
                        it
                    )
                }
                (binding as VerificationCodeBinding).tvEmailResend.isEnabled = true
            }

            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds are truncated and padded to two digits: 65000 ms gives 65, and
                // 7500 ms gives 7, shown as 07.
                val seconds = (millisUntilFinished / 1000).let {
                    if (it > 9) it.toString() else ("0$it")
                }
                (binding as VerificationCodeBinding).tvCounter.text = String.format("%s %s", resendText, seconds)
            }
        }
        // A millisInFuture of zero or less finishes at once and enables resend straight away;
        // otherwise the full duration is loaded into millisRemaining. The handler starts here only
        // if runAtStart is set.
        synchronized(timer) {
            val millisInFuture = timer.millisInFuture
            if (millisInFuture <= 0L) {
                timer.onFinish()
            } else {
                timer.millisRemaining = millisInFuture
            }
            if (timer.runAtStart) {
                timer.start()
            }
        }
        // Kept so that onStart, onStop and onDestroy can resume, pause and cancel it.
        countDownTimer = timer
    }

}
