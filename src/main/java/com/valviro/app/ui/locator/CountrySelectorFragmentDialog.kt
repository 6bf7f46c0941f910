/*
 * A dialog fragment that shows two buttons, each reporting a country code to a caller-supplied
 * listener, and that opens and closes with a circular reveal animation. newInstance stores a
 * colour and reveal settings in the arguments, onCreate reads them back, and onCreateView inflates
 * the layout, registers the entry reveal and wires the buttons. A click moves the reveal centre
 * before notifying the listener, so a later hide() plays the exit animation from that centre, then
 * hides the window and dismisses. Without a listener set through setOnCountrySelectedListener,
 * clicks only move the centre.
 */
package com.valviro.app.ui.locator

import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentManager
import android.support.v7.widget.AppCompatButton
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valviro.app.R
import com.valviro.app.data.CountryType
import com.valviro.app.ui.animations.AnimUtils
import com.valviro.app.ui.animations.RevealAnimationSetting
import com.valviro.app.ui.utils.ViewUtils

class CountrySelectorFragmentDialog : DialogFragment(), View.OnClickListener {

    private var btn1: AppCompatButton? = null
    private var btn2: AppCompatButton? = null
    private lateinit var rootView: View
    /**
     * Colour given to both reveal animations; it is replaced in onCreate by the value stored under
     * ARG_MAINCOLOR when arguments exist.
     */
    private var mainColor = R.color.primary

    /**
     * Shared by the entry and exit animations; onClick rewrites its centre, so hide() animates
     * from the last clicked position.
     */
    private lateinit var exitRevealAnimationSetting: RevealAnimationSetting
    private var onCountrySelectedListener: OnCountrySelectedListener? = null

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog.window
        // A transparent window background with a light 0.3 dim leaves the reveal animation as the
        // visible backdrop.
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        window.setDimAmount(0.3f)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            mainColor = arguments!!.getInt(ARG_MAINCOLOR)
        }
        // The reveal settings are required: if they are missing, this throws, so instances must
        // come from newInstance.
        exitRevealAnimationSetting = arguments!!.getParcelable(ARG_REVEAL_SETTINGS) ?: throw TypeCastException("null cannot be cast to non-null type com.valviro.app.ui.animations.RevealAnimationSetting")

    }

    override fun onClick(v: View?) {
        // The centre is updated before the listener runs, so a hide() called from the listener
        // already uses the new centre.
        exitRevealAnimationSetting.centerX = ViewUtils.getCenterX(v!!.rootView)
        exitRevealAnimationSetting.centerY = ViewUtils.getCenterY(v!!.rootView)
        // Click ids other than btn1 and btn2 change the centre but select nothing.
        when (v.id) {
            R.id.btn1 -> {
                setCountrySelected(CountryType.SPAIN)
            }
            R.id.btn2 -> setCountrySelected(CountryType.PORTUGAL)
        }
    }

    private fun setCountrySelected(country: CountryType) {
        // When no listener is set, the selection is dropped.
        onCountrySelectedListener?.onCountrySelected(country.code)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = activity!!.layoutInflater.inflate(R.layout.fragment_country_selector_dialog, container,
        false)

        // The entry reveal goes from the translucent colour to mainColor, and nothing happens when
        // it finishes.
        AnimUtils.registerCircularRevealAnimation(context, rootView, exitRevealAnimationSetting, AnimUtils.getColor(activity, R.color.translucent), mainColor, object : AnimUtils.AnimationFinishedListener {
            override fun onAnimationFinished() {}
        })
        findViews()
        initListeners()
        return rootView
    }

    private fun initListeners() {
        btn1?.setOnClickListener(this)
        btn2?.setOnClickListener(this)
    }

    private fun findViews() {
        btn1 = rootView.findViewById(R.id.btn1)
        btn2 = rootView.findViewById(R.id.btn2)
    }

    fun hide() {
        // The exit animation uses the same colours; when it finishes, the decor view is hidden and
        // the dialog is then dismissed.
        AnimUtils.startCircularRevealExitAnimation(context, view, exitRevealAnimationSetting,
                AnimUtils.getColor(activity, R.color.translucent),
                mainColor,
                object : AnimUtils.AnimationFinishedListener {
                    override fun onAnimationFinished() {
                        dialog.window!!.decorView.visibility = View.GONE
                        dismiss()
                    }
                })
    }

    fun setOnCountrySelectedListener(listener: OnCountrySelectedListener) {
        this.onCountrySelectedListener = listener
    }

    interface OnCountrySelectedListener {
        fun onCountrySelected(countryISO: String)
    }

    /**
     * The add is committed allowing state loss, so it can run after state is saved; an
     * IllegalStateException is printed instead of propagating.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    companion object {

        @JvmField
        var ARG_REVEAL_SETTINGS = "arg_reveal_settings"
        @JvmField
        var ARG_MAINCOLOR = "arg_main_color"


        /**
         * The only path that fills both argument keys that onCreate reads.
         */
        @JvmStatic
        fun newInstance(mainColor: Int, revealAnimationSetting: RevealAnimationSetting): CountrySelectorFragmentDialog {
            val f = CountrySelectorFragmentDialog()
            val b = Bundle()
            b.putInt(ARG_MAINCOLOR, mainColor)
            b.putParcelable(ARG_REVEAL_SETTINGS, revealAnimationSetting)
            f.arguments = b
            return f
        }
    }
}
