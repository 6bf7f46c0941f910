/*
 * A fragment that lets the user choose member or non-member and passes the choice to its hosting
 * activity. newInstance stores a main color and a reveal-animation setting in the arguments.
 * onCreate reads the color back, and onCreateView plays a circular reveal using white and that
 * color. It then wires the close button and the two choice containers to onClick. dismiss replays
 * the same setting as an exit animation and notifies the given listener when it ends. Both
 * onCreateView and dismiss read the reveal setting from the arguments, so instances must be
 * created through newInstance.
 */
package com.valviro.app.ui.authentication.login

import android.content.Context
import android.os.Bundle
import android.support.v7.widget.AppCompatImageButton
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valviro.app.R
import com.valviro.app.ui.animations.AnimUtils
import com.valviro.app.ui.animations.Dismissible
import com.valviro.app.ui.animations.`Dismissible$OnDismissedListener`
import com.valviro.app.ui.animations.RevealAnimationSetting
import com.valviro.app.ui.authentication.register.registertype.membertype.MemberType
import com.valviro.app.ui.authentication.register.registertype.membertype.OnMemberTypeSelectedListener
import com.valviro.app.ui.common.fragments.BaseFragment

class SelectUserTypeFragment : BaseFragment(), View.OnClickListener, Dismissible {

    private lateinit var rootView: View

    /**
     * Holds a color resource id, not a color value. It stays colorPrimary until onCreate
     * overwrites it from the arguments.
     */
    private var mainColor : Int = R.color.colorPrimary

    private var btnClose: AppCompatImageButton? = null
    private var containerMemberBtn: View? = null
    private var containerNotMemberBtn: View? = null


    override fun onClick(view: View?) {
        // The view is force-unwrapped, and clicks on any id other than the three listed are
        // ignored.
        when (view!!.id) {
            R.id.btn_close -> {
                // Closing goes through the activity's back handling, not a direct fragment
                // removal.
                activity!!.onBackPressed()
            }
            R.id.container_member_btn -> {
                onMemberTypeSelected(MemberType.MEMBER)
            }
            R.id.container_not_member_btn -> {
                onMemberTypeSelected(MemberType.NOT_MEMBER)
            }
        }
    }

    private fun onMemberTypeSelected(member: MemberType) {
        // If the host does not implement OnMemberTypeSelectedListener, the choice is dropped
        // silently.
        if (activity is OnMemberTypeSelectedListener) {
            (activity as OnMemberTypeSelectedListener).onMemberTypeSelected(member)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // If the arguments exist but lack ARG_MAINCOLOR, getInt returns 0, which replaces the
            // colorPrimary default.
            mainColor = it.getInt(ARG_MAINCOLOR)
        }
    }

    companion object {
        @JvmField var ARG_MAINCOLOR = "arg_main_color"
        @JvmField var ARG_REVEAL_SETTINGS = "arg_reveal_settings"

        @JvmStatic fun newInstance(mainColor : Int, revealAnimationSetting: RevealAnimationSetting) =
                SelectUserTypeFragment().apply {
                    arguments = Bundle().apply {
                        putInt(ARG_MAINCOLOR, mainColor)
                        putParcelable(ARG_REVEAL_SETTINGS, revealAnimationSetting)
                    }
                }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_select_user_type, container, false)

        val args = arguments
        // Both args!! and the cast throw if the fragment was built without the arguments that
        // newInstance supplies.
        val revealSettings = args!!.getParcelable<RevealAnimationSetting>(ARG_REVEAL_SETTINGS) as RevealAnimationSetting

        // The finish listener is empty, so nothing runs after the entry reveal completes.
        AnimUtils.registerCircularRevealAnimation(context, rootView, revealSettings,
                AnimUtils.getColor(activity as Context?, R.color.white), AnimUtils.getColor(activity as Context?, mainColor), AnimUtils.AnimationFinishedListener {  })

        // findViews must run before initListeners; otherwise the safe calls see null fields and no
        // clicks are wired.
        findViews()

        initListeners()

        return rootView

    }

    private fun initListeners() {
        btnClose?.setOnClickListener(this)
        containerMemberBtn?.setOnClickListener(this)
        containerNotMemberBtn?.setOnClickListener(this)
    }

    private fun findViews() {
        btnClose = rootView.findViewById(R.id.btn_close)
        containerMemberBtn = rootView.findViewById(R.id.container_member_btn)
        containerNotMemberBtn = rootView.findViewById(R.id.container_not_member_btn)
    }

    override fun dismiss(listener: `Dismissible$OnDismissedListener`?) {

        val args = arguments
        val revealSettings = args!!.getParcelable<RevealAnimationSetting>(ARG_REVEAL_SETTINGS) as RevealAnimationSetting

        // Animates the fragment's current view, so this depends on onCreateView having already
        // run.
        AnimUtils.startCircularRevealExitAnimation(context, view, revealSettings,
                AnimUtils.getColor(activity as Context?, R.color.white), AnimUtils.getColor(activity as Context?, mainColor),
                AnimUtils.AnimationFinishedListener {
                    // The listener is force-unwrapped only when the exit animation finishes, so
                    // callers must pass a non-null listener.
                    listener!!.onDismissed()
                })

    }

}
