/*
 * Shows a text strip campaign in the status-bar area of the activity. show() validates the
 * activity and the content root's first child, colours this frame, and builds a plain centred
 * TextView or, when the message would not fit, a ScrollTextView that starts scrolling after one
 * second. It then turns on fullscreen if needed, pushes the first child down by the status bar
 * height and inserts this frame as the root's first child. closeStrip() undoes these steps,
 * clearing the window flag only if show() set it. The strip closes itself after shownTime when
 * that is positive, and reports shown and impression events.
 */
package io.emma.android.messaging

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Handler
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.Scroller
import android.widget.TextView
import io.emma.android.EmmaResources
import io.emma.android.controllers.EMMAController
import io.emma.android.model.EMMAStripCampaign
import io.emma.android.utils.EMMALog
import io.emma.android.utils.EMMAUtils

@SuppressLint("ViewConstructor")
class EMMAStripView(private val emmaController: EMMAController,
                    private val currentActivity: Activity,
                    private val campaign: EMMAStripCampaign)
    : FrameLayout(currentActivity) {

    /**
     * Evaluated on construction, so the activity's content view must be a FrameLayout when this
     * view is created.
     */
    private val rootLayout = currentActivity.findViewById<View>(android.R.id.content) as FrameLayout
    private val communicationId = 6
    /**
     * Captured once at construction, before this strip inserts itself at index 0, so it stays the
     * content view whose margin is moved.
     */
    private val screenDirectChild: View? = rootLayout.getChildAt(0)
    // False when show() had to turn on fullscreen, so closeStrip() turns it off again
    private var isDefaultFullScreen = true

    private fun addDirectChildMargin() {
        // show() has already returned early if this child is null or has non-margin params, so the
        // !! and the cast hold when called from there.
        screenDirectChild!!.let {
            if (it.layoutParams == null) {
                // Missing params are replaced by match-parent margin params so the top margin can
                // be set.
                it.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT)
            }
            (it.layoutParams as ViewGroup.MarginLayoutParams).topMargin = emmaController.appController.statusBarHeight
        }

    }

    private fun isTextTooLarge(message: String): Boolean {
        val textView = TextView(currentActivity)
        // Measured with a fresh TextView's default paint, not the strip's own text view.
        val textViewWidth = textView.paint.measureText(message)

        // 52 px are set aside: on a 1080 px screen, text measuring 1028 px or more scrolls.
        return (textViewWidth >= EMMAUtils.getScreenWidth(currentActivity) - 52)
    }

    private fun prepareStripTextView(textView: TextView, textColor: String, message: String) {
        // The width is MATCH_PARENT. The height equals the status bar height so the strip fills
        // that area.
        val stripWidth = ViewGroup.LayoutParams.MATCH_PARENT
        // Same height as the top margin added to the content, so the strip fills the space freed
        // above it.
        val stripHeight = emmaController.appController.statusBarHeight
        textView.layoutParams = ViewGroup.LayoutParams(stripWidth, stripHeight)
        // Color.parseColor throws IllegalArgumentException on an unparseable colour string.
        textView.setTextColor(Color.parseColor(textColor))
        textView.setSingleLine(true)
        textView.text = message
        textView.isSelected = true
    }

    private fun presentView(view: TextView) {
        addView(view)
        // Index 0 makes the strip the root's first child; EMMABannerView relies on this, looking
        // for content at index 1 when the strip's id is present.
        rootLayout.addView(this, 0)
    }

    /**
     * Assumes the margin params set in addDirectChildMargin are still in place.
     */
    private fun removeDirectChildMargin() {
        (screenDirectChild!!.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0
    }

    fun closeStrip() {
        // Fullscreen is turned off only if show() turned it on
        if (!isDefaultFullScreen) {
            currentActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        // The margin is zeroed after removal so the content moves back up to the top.
        rootLayout.removeView(this)
        removeDirectChildMargin()
        emmaController.campaignController.invokeHideInAppMessage(campaign)
    }

    @SuppressLint("AppCompatCustomView")
    private class ScrollTextView : TextView {
        /**
         * Stays null until the first resumeScroll, so pauseScroll and computeScroll do nothing
         * before then.
         */
        private var mSlr: Scroller? = null
        /**
         * Time in ms for one full pass across the scrolling length.
         */
        private var mRndDuration: Int = 0
        /**
         * X scroll position where the next pass starts or resumes.
         */
        private var mXPaused: Int = 0
        private var mPaused: Boolean = false

        @JvmOverloads
        constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs, android.R.attr.textViewStyle) {
            mRndDuration = 10000
            mPaused = true
            setSingleLine()
            ellipsize = null
            visibility = View.INVISIBLE
        }

        constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
            mRndDuration = 10000
            mPaused = true
            setSingleLine()
            ellipsize = null
            visibility = View.INVISIBLE
        }

        /**
         * Calculates the scrolling length, in pixels
         *
         * @return the scrolling length, in pixels
         */
        private fun calculateScrollingLen(): Int {
            val paint = this.paint
            val r = Rect()
            val sTx = text.toString()
            paint.getTextBounds(sTx, 0, sTx.length, r)
            // Text width plus view width, so the text travels from just past the right edge to
            // fully off the left: 1500 px text in a 1080 px view gives 2580.
            return r.width() + width
        }

        override fun computeScroll() {
            super.computeScroll()
            val slr = mSlr ?: return
            // Each finished pass starts a new one while not paused, so the text loops
            // continuously.
            if (slr.isFinished && !mPaused) {
                startScroll()
            }
        }

        fun pauseScroll() {
            val slr = mSlr ?: return

            if (mPaused) {
                return
            }

            mPaused = true
            // Saves where the text stopped so resumeScroll continues from there.
            mXPaused = slr.currX
            slr.abortAnimation()
        }

        fun resumeScroll() {
            if (!mPaused) {
                return
            }

            setHorizontallyScrolling(true)
            // Create a Scroller and set the interpolator
            mSlr = Scroller(context, LinearInterpolator())
            // setScroller lets TextView drive its scroll position from this Scroller on each
            // computeScroll.
            setScroller(mSlr)

            // Calculate the scrolling length
            val scrollingLen = this.calculateScrollingLen()

            // Distance left to scroll
            val distance = scrollingLen - (width + mXPaused)
            // Duration proportional to the distance left
            val duration = mRndDuration * distance / scrollingLen

            visibility = View.VISIBLE
            mSlr!!.startScroll(mXPaused, 0, distance, 0, duration)
            invalidate()
            mPaused = false
        }

        fun startScroll() {
            // Begin outside the right edge
            mXPaused = -1 * width
            // Pretend like it's paused
            mPaused = true
            resumeScroll()
        }
    }

    fun show() {
        if (!EMMAUtils.isValidActivityAtRuntime(currentActivity)) {
            EMMALog.d("The strip will not be shown in a null context or in activity finished or destroyed")
            return
        }
        if (screenDirectChild == null) {
            EMMALog.w("Strip cannot be loaded: problems with root direct child")
            return
        }
        screenDirectChild?.let {
            // Params must be absent or margin params, as addDirectChildMargin and
            // removeDirectChildMargin cast them to MarginLayoutParams.
            if (it.layoutParams != null && it.layoutParams !is ViewGroup.MarginLayoutParams) {
                EMMALog.w("Strip cannot be loaded: problems with root direct child")
                return
            }
            // This id is how EMMABannerView detects a shown strip.
            id = EmmaResources.id.emma_strip_id
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Set the backgrounds color
            setBackgroundColor(Color.parseColor(campaign.backgroundColor))

            val option : TextView // Declare Textview option

            if (isTextTooLarge(campaign.message)) {
                // Create the scrollable TextView
                val scrollTitle = ScrollTextView(currentActivity)
                scrollTitle.gravity = Gravity.CENTER_VERTICAL
                scrollTitle.text = campaign.message

                option = scrollTitle

                // startScroll reads width, which is 0 until layout; the one-second delay runs it
                // after presentView has added the view below.
                Handler().postDelayed({ scrollTitle.startScroll() }, 1000)
            } else {
                val titleTextView = TextView(currentActivity)
                titleTextView.gravity = Gravity.CENTER
                option = titleTextView
            }

            // Prepare the TextView
            prepareStripTextView(option, campaign.textColor, campaign.message)

            // Set flag fullscreen
            if (!EMMAUtils.isFullScreen(currentActivity)) {
                // Recorded so closeStrip clears the flag only when this call set it.
                isDefaultFullScreen = false
                currentActivity.window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }

            // The content is pushed down by the status bar height before the strip is added in
            // that space.
            addDirectChildMargin()

            presentView(option)


            // shownTime goes straight to postDelayed, so it is in milliseconds; zero or less keeps
            // the strip until closeStrip is called elsewhere.
            if (campaign.shownTime > 0) {
                // Close after showTime
                val runnable = Runnable { closeStrip() }
                // Main looper, so closeStrip runs on the main thread whichever thread show() ran
                // on.
                val handler = Handler(currentActivity.mainLooper)
                handler.postDelayed(runnable, campaign.shownTime)
            }

            emmaController.campaignController.invokeShownInAppMessage(campaign)
            emmaController.campaignController.sendImpression(communicationId, campaign)

            EMMALog.d("Showing strip with url:" + campaign.campaignUrl + " and id " + campaign.campaignID)

        }
    }

    companion object {

        /**
         * Reposts itself every 5 ms indefinitely, moving the text one pixel right each time while
         * scrollX is below the view's width minus the root view's width.
         */
        private fun moveScroll(outView: TextView) {
            if (outView.scrollX < outView.width - outView.rootView.width) {
                outView.scrollBy(1, 0)
            }
            outView.postDelayed({ moveScroll(outView) }, 5)
        }
    }
}
