/*
 * Runs the login screen inside a host activity. It is the view side of LoginPopupPresenter: taps
 * on its buttons go to the presenter, and the presenter calls back through the LoginPopupView
 * methods to update views or to navigate. Each navigation and message call goes to
 * LoginPopupActivity, and only when the host is one. The color from the arguments is read in
 * onCreate. Views are looked up in onCreateView, and presenter.init runs last in onViewCreated, so
 * the presenter's first callbacks find every view reference already set.
 */
package com.valviro.app.ui.authentication.login

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.support.v7.widget.AppCompatButton
import android.support.v7.widget.AppCompatImageButton
import android.support.v7.widget.SwitchCompat
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.Toast
import com.valviro.app.ValviRoApp
import com.valviro.app.R
import com.valviro.app.data.TermsAndNotificationDataResult
import com.valviro.app.ui.authentication.login.popup.LoginPopupPresenter
import com.valviro.app.ui.authentication.login.popup.LoginPopupView
import com.valviro.app.ui.common.forms.Form
import com.valviro.app.ui.common.forms.dialog.LargeTextDialogFragment
import com.valviro.app.ui.common.fragments.DaggerFragment
import com.valviro.app.ui.terms.TermsAndConditionsActivity
import com.valviro.app.ui.utils.DialogUtils
import com.valviro.app.ui.utils.SecurityUtils
import com.valviro.app.ui.utils.ViewUtils
import com.valviro.app.ui.utils.typefaces.TypefaceButtonTransparent
import com.valviro.app.ui.utils.typefaces.TypefaceTextView
import com.torravio.valviro.core.data.MessageType
import java.util.Arrays
import java.util.Locale
import javax.inject.Inject

class LoginFragment : DaggerFragment(), View.OnClickListener,
    CompoundButton.OnCheckedChangeListener, OnLoginRateDialogListener, LoginPopupView {

    //region Vars
    companion object {
        /**
         * Key under which newInstance stores the color and onCreate reads it back.
         */
        @JvmField
        var ARG_MAINCOLOR = "mainColor"

        @JvmStatic
        fun newInstance(mainColor: Int) = LoginFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_MAINCOLOR, mainColor)
            }
        }
    }

    /**
     * Every user action and lifecycle event is delegated to this presenter, which drives the
     * screen through the LoginPopupView callbacks below.
     */
    @Inject
    lateinit var loginPresenter: LoginPopupPresenter

    private lateinit var rootView: View
    private var formContainer: LinearLayout? = null
    private var btnLogin: Button? = null
    private var btnForgotPassword: TypefaceTextView? = null
    private var btnRegister: TypefaceButtonTransparent? = null
    private var btnRememberPassword: SwitchCompat? = null
    private var showQr: AppCompatButton? = null
    private var btnClose: AppCompatImageButton? = null
    private var title: TypefaceTextView? = null
    private var tosDialogFragment: LargeTextDialogFragment? = null
    private var btnFaqs: TypefaceTextView? = null
    /**
     * Starts as a color resource id. onCreate may replace it with the argument value, which can be
     * a resolved color, so setRegisterButtonAccentColors compares it both ways.
     */
    private var mainColor = R.color.club_red_b9

    //endregion
    override fun showDocumentDialog() {

        // On cancel the dialog hides progress and finishes the activity. When DialogUtils.success
        // is false it also calls goToHome, which still reaches the host because finish does not
        // detach the fragment at once.
        val dialog = DialogUtils.createAlertValviRo(
            AlertDialog.Builder(context!!).create(), context, activity, this
        )
        dialog.setOnCancelListener { dialogInterface ->
            hideProgress()
            activity!!.finish()
            if (!DialogUtils.success) goToHome()
        }
        dialog.show()
    }

    //region Gestión de los clicks en los botones
    override fun onClick(v: View?) {
        // Login and forgot-password clear any shown messages before starting, so an old alert is
        // not left beside the new result. The remember-password switch also routes clicks here but
        // has no branch, so only onCheckedChanged reacts to it.
        when (v!!.id) {
            R.id.btnLogin -> {
                hideAllMessages()
                loginPresenter.doLogin()
            }
            R.id.btnForgotPassword -> {
                hideAllMessages()
                loginPresenter.forgotPassword()
            }
            R.id.btnShowQR -> loginPresenter.showQrCard()
            R.id.btnFaqs -> loginPresenter.openFAQs()
            R.id.close -> {
                // closeSessionAndGoHome reads the host activity, so it only runs while the
                // fragment is attached.
                if (isAdded) {
                    closeSessionAndGoHome()
                }
            }
        }
    }

    fun closeSessionAndGoHome() {
        if (activity == activity as LoginPopupActivity) {
            // If the session expired from the private section, the presenter performs a logout.
            // Otherwise the popup simply closes.
            if ((activity as LoginPopupActivity).isSessionExpiredFromPrivateSectionScreen) {
                loginPresenter.logoutFromCloseSession()
            } else {
                activity!!.finish()
            }
        }
    }


    //endregion
    //region Ciclo de vida del fragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, mainColor keeps the club red default.
        arguments?.let {
            mainColor = it.getInt(ARG_MAINCOLOR)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_login, container, false)
        // The lookups must run before initViews and initListeners, which dereference the fields
        // set here.
        findViews()
        initViews()
        initListeners()
        return rootView
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListeners() {
        btnLogin?.setOnClickListener(this)
        // A touch listener is used instead of a click listener so the touch coordinates can reach
        // the presenter. It returns true, which consumes every event, so no click is ever
        // delivered to this button.
        btnRegister!!.setOnTouchListener { view, motionEvent ->
            onClickRegisterButton(view, motionEvent)
        }
        btnForgotPassword?.setOnClickListener(this)
        btnRememberPassword?.setOnClickListener(this)
        showQr?.setOnClickListener(this)
        btnFaqs?.setOnClickListener(this)
        btnClose?.setOnClickListener(this)
    }

    fun onClickRegisterButton(v: View, event: MotionEvent): Boolean {
        // A tap sends ACTION_DOWN and then ACTION_UP. Only the UP event calls register, passing
        // its x and y relative to the button, which later arrive in navigateToRegisterSelection.
        if (event.action == MotionEvent.ACTION_UP) {
            hideAllMessages()
            loginPresenter.register(event.x, event.y)
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The checked-change listener is attached only after the views exist, so toggles are
        // reported only once the view is built.
        this.initRememberPassword()
        this.setRegisterButtonAccentColors(mainColor)
        loginPresenter.init(mainColor)
    }

    //endregion
    //region Funciones para inflar los diferentes componentes del layout
    private fun findViews() {
        formContainer = rootView.findViewById(R.id.formContainer)
        showQr = rootView.findViewById(R.id.btnShowQR)
        btnLogin = rootView.findViewById(R.id.btnLogin)
        btnForgotPassword = rootView.findViewById(R.id.btnForgotPassword)
        btnRegister = rootView.findViewById(R.id.btnRegister)
        btnRememberPassword = rootView.findViewById(R.id.btnRememberPassword)
        btnClose = rootView.findViewById(R.id.close)
        title = rootView.findViewById(R.id.title)
        btnFaqs = rootView.findViewById(R.id.btnFaqs)
    }

    private fun initViews() {
        var paintFlags = btnForgotPassword!!.paintFlags
        // The underline flag is added to any existing paint flags
        if ((paintFlags and Paint.UNDERLINE_TEXT_FLAG) == 0) {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        btnForgotPassword?.paintFlags = paintFlags
        btnForgotPassword?.setText(R.string.txt_forgot_password)
    }

    private fun checkLoginState() {
        loginPresenter.checkLoginState()
    }

    private fun initRememberPassword() {
        btnRememberPassword?.setOnCheckedChangeListener(this)
    }

    private fun setRegisterButtonAccentColors(mainColor: Int) {
        btnRegister?.generateText(R.string.txt_register)
        // Accent backgrounds only apply to the default color
        if (mainColor != R.color.club_red_b9 && mainColor != ContextCompat.getColor(
                context!!,
                R.color.club_red_b9
            )
        ) {
            return
        }

        // Reached only when mainColor is club red, either as the resource id or as the resolved
        // color int. For any other color the backgrounds from the layout stay as they are.
        btnRegister!!.setBackgroundResource(R.drawable.shape_cornered_accent_button)
        showQr!!.setBackgroundResource(R.drawable.shape_cornered_accent_button)
        btnRegister?.setAlpha(1.0f)
        showQr?.setAlpha(1.0f)
    }


    //endregion
    //region Funciones del ciclo de vida al interaccionar con el usuario
    override fun onResume() {
        super.onResume()
        loginPresenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        loginPresenter.onPause()
    }
    //endregion

    //region LoginPopupView
    override fun getModules(): List<Any> {
        // Returns a one-element list holding a LoginModule built around this fragment, the same
        // object the presenter talks back to.
        return Arrays.asList<Any>(LoginModule(this))
    }

    override fun setForm(form: Form?) {
        // The form inflates its fields into formContainer. A null form throws at the !! here.
        form!!.withContext(activity).withInflater(layoutInflater).into(formContainer)
            .createForm()
    }

    override fun showInvalidFormMessage() {
        // Undoes the view state set by loginStarted (views disabled, progress shown) so the user
        // can correct the form.
        setViewEnabled(true)
        hideProgress()
        if (activity is LoginPopupActivity) {
            (activity as LoginPopupActivity).showMessage(
                R.string.login_popup_invalid_form_message,
                MessageType.MESSAGE_TYPE_ALERT
            )
        }
    }

    override fun showValidForm() {
    }

    /**
     * Toggles the login, QR, register and forgot-password buttons. The remember switch, FAQs and
     * close buttons stay enabled throughout.
     */
    fun setViewEnabled(enabled: Boolean) {
        setLoginEnabled(enabled)
        showQr!!.setEnabled(enabled)
        btnRegister!!.setEnabled(enabled)
        btnForgotPassword!!.setEnabled(enabled)
    }

    override fun setLoginEnabled(enabled: Boolean) {
        btnLogin!!.setEnabled(enabled)
    }

    override fun navigateToNextActivity(cardTypePreference: Int, userTypePreference: Int) {
        if (activity is LoginPopupActivity) {
            (activity as LoginPopupActivity).navigateToHome(cardTypePreference, userTypePreference)
        }
    }

    override fun navigateToRegisterSelection(x: Float, y: Float) {
        if (activity is LoginPopupActivity) {
            (activity as LoginPopupActivity).navigateToRegisterSelectionForResult(
                x,
                y
            )
        }
    }

    override fun navigateToForgotPassword() {
        if (activity is LoginPopupActivity) {
            (activity as LoginPopupActivity).navigateToForgotPassword()
        }
    }

    override fun navigateToFaqs() {
        if (activity is LoginPopupActivity) {
            (activity as LoginPopupActivity).navigateToFaqs()
        }
    }

    override fun navigateToQrCard(cardType: Int) {
        if (activity is LoginPopupActivity) {
            (activity as LoginPopupActivity).navigateToQrCard(cardType)
        }
    }

    override fun showLegalConditions(needToShowCommunicationCommercial: Boolean) {
        val bundle = Bundle()
        // Both acceptance flags start false, and only the commercial-communication flag comes from
        // the presenter. The object travels under "result_data", the same key onActivityResult
        // reads back.
        val result = TermsAndNotificationDataResult(false, false, needToShowCommunicationCommercial)

        bundle.putSerializable("result_data", result)
        navigateForResult(TermsAndConditionsActivity::class.java, TermsAndConditionsActivity.REQUEST_CODE, bundle)
    }

    override fun setPassword(password: String?) {

    }

    override fun loginStarted() {
        ViewUtils.hideKeyboard(activity)
        showProgress()
        setViewEnabled(false)
    }

    override fun init() {
        hideProgress()
    }

    override fun goToHome() {
        if (activity is LoginPopupActivity) {
            (activity as LoginPopupActivity).navigateToHome()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code and a non-null intent are checked; resultCode is ignored. Declined
        // terms show a toast and close the popup, while accepted terms go back to the presenter to
        // continue the login.
        if (requestCode == TermsAndConditionsActivity.REQUEST_CODE && data != null) {
            val terms = data.getSerializableExtra("result_data") as TermsAndNotificationDataResult
            if (terms.isAccepted) {
                loginPresenter.legalConditionsAccepted(terms)
            } else {
                Toast.makeText(activity, R.string.login_terms_not_accepted, Toast.LENGTH_SHORT).show()
                if (activity != null) {
                    activity!!.finish()
                }
            }
        }
    }

    override fun showQRButton() {
        // Employees get a different label before the button is shown. Otherwise the text from the
        // layout is kept.
        if (loginPresenter.isEmployee()) {
            showQr!!.setText(R.string.txt_btn_qr_employees)
        }
        showQr!!.setVisibility(View.VISIBLE)
    }

    override fun hideQRButton() {
        showQr!!.setVisibility(View.GONE)
    }

    override fun showLoginButton() {
        setViewEnabled(true)
    }

    override fun legalTermsObtained(legalTerms: String?) {
        // The legal text is dropped when no terms dialog fragment is held.
        if (tosDialogFragment != null) {
            tosDialogFragment!!.setText(legalTerms)
        }
    }

    override fun checkRememberPassword() {
        btnRememberPassword!!.setChecked(true)
    }

    override fun isRememberPasswordViewChecked(): Boolean {
        return btnRememberPassword!!.isChecked()
    }

    override fun getDeviceId(): String {
        return SecurityUtils.getDeviceId(context)
    }

    override fun getIndigitalId(): String {
        val marca = Build.BRAND.uppercase(Locale.getDefault())
        val modelo = Build.MODEL.uppercase(Locale.getDefault())
        val version = Build.VERSION.RELEASE.uppercase(Locale.getDefault())
        // When nothing is stored under "OblazoId", the returned id is this string, not null.
        // An example is ERROR_BRAND_MODEL_10_ followed by the message, so the log shows which
        // device lacked the stored value.
        val failValue = "ERROR_" + marca + "_" + modelo + "_" + version + "_No hay valor guardado en Shared Preferences"
        // Returns the stored value when present, otherwise the failValue string above. The log
        // then records which of the two was used.
        val indigitalId =
            getSharedPreferences().getString("OblazoId", failValue)

        ValviRoApp.appendLog(
            "LoginFragment " + "getIndigitalId",
            "OblazoId: $indigitalId"
        )

        return indigitalId!!
    }

    override fun enableAllViews() {
        hideProgress()
        setViewEnabled(true)
    }

    override fun getSharedPreferences(): SharedPreferences {
        // Opens the private "prefs" file of the host activity. The !! throws if the fragment is
        // detached.
        return activity!!.getSharedPreferences(
            "prefs",
            Context.MODE_PRIVATE
        )
    }

    override fun showRatingDialog(cardType: Int, userType: Int) {
        // This fragment is passed as the dialog listener, so the dialog's neutral button comes
        // back to onNeutralOnclick.
        if (activity is LoginPopupActivity) {
            (activity as LoginPopupActivity).showRatingDialog(
                cardType,
                userType,
                this
            )
        }
    }

    override fun onDeletedUser() {
        (activity as LoginPopupActivity).reInitHomeActivityWithoutSession()
    }

    override fun showDefaultLoginError() {
        if (activity is LoginPopupActivity) {
            (activity as LoginPopupActivity).showDefaultLoginError()
        }
    }

    //endregion
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Also fires when checkRememberPassword sets the switch from code, as long as the state
        // actually changes. The presenter therefore sees that change too.
        loginPresenter.onRememberPasswordChanged(isChecked)
    }

    override fun onNeutralOnclick() {
        // The neutral choice in the rating dialog resets the stored login preference through the
        // presenter.
        loginPresenter.resetLoginPreference()
    }

    /**
     * Passes the credentials straight to the presenter without touching any views. Any progress or
     * disabled state comes from the presenter calling loginStarted.
     */
    fun performAutoLogin(userLogin: String, userPassword: String) {
        loginPresenter.performAutoLogin(userLogin, userPassword)
    }

    fun startLoginProccess() {
        loginPresenter.startLoginProccess()
    }

    private fun hideAllMessages() {
        // Messages are owned by the host, so nothing is hidden when the host is some other
        // activity.
        if (activity is LoginPopupActivity) {
            (activity as LoginPopupActivity).hideAllMessages()
        }
    }
}
