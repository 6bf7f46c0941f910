/*
 * Shows an ad-ball campaign as a draggable floating image over the current activity, with a web
 * content panel that can open under it and a close target along the bottom edge. show() measures
 * the screen, builds the close target, the ball image and the web panel in that order, and adds
 * this view to the activity's content view. It then reports the shown message and the impression.
 * Touches on the ball go through AdBallTouchListener: a tap opens the content, and a drag either
 * snaps the ball to the nearest side or, when released over the close band, animates it into the
 * close button and calls close(). The flags showingContent, moving and inTrash, along with the
 * saved last position, are shared between the listener, showContent() and closeContent().
 */
package io.emma.android.messaging

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import io.emma.android.controllers.EMMAController
import io.emma.android.controllers.EMMAImageController
import io.emma.android.controllers.EMMALinkController
import io.emma.android.model.EMMAAdBallCampaign
import io.emma.android.model.EMMAClickMode
import io.emma.android.net.EMMAWebViewClient
import io.emma.android.utils.EMMALog
import io.emma.android.utils.EMMAUrlUtils
import io.emma.android.utils.EMMAUtils

/**
 * The view is only built in code from the controller and campaign. It has no (Context,
 * AttributeSet) constructor and cannot be inflated from XML, which is why the ViewConstructor lint
 * warning is suppressed.
 */
@SuppressLint("ViewConstructor")
class EMMAAdBallView(
    private val emmaController: EMMAController,
    private val campaign: EMMAAdBallCampaign
) : FrameLayout(emmaController.currentActivity) {
    /**
     * Passed with every impression, click and dismissed-click report sent from this view.
     */
    private val communicationId = 4
    private val currentActivity = emmaController.currentActivity

    /**
     * Both sizes stay 0 until show() derives them from the screen density, so every layout built
     * later depends on show() having set them first.
     */
    private var imageSize = 0
    private var bottomSpace = 0

    private var webViewLayout: LinearLayout? = null
    private var adBallWebView: EMMAWebView? = null
    private var adBallImage: ImageView? = null

    /**
     * True while the web panel is open. closeContent() clears it, and so does any drag past the
     * movement threshold.
     */
    private var showingContent: Boolean = false

    private var closeAdBall: TextView? = null
    private var closeBackground: View? = null
    /**
     * Kept so that updateViewLayout can reapply the same bottom-centred params after the close
     * button's shape changes.
     */
    private var closeParams: LayoutParams? = null

    private var screenWidth = 0
    private var screenHeight = 0
    /**
     * moving becomes true once a drag passes 10 px. inTrash is true while the ball's centre is
     * inside the close band at the bottom.
     */
    private var moving: Boolean = false
    private var inTrash: Boolean = false

    /**
     * The ball's position just before showContent() moved it to the top. closeContent() animates
     * the ball back to this point.
     */
    private var lastXPos = 0f
    private var lastYPos = 0f

    /**
     * Detaches this view and its children and drops the child references, so later null-safe calls
     * on them do nothing. It then tells the campaign controller the message was closed.
     */
    fun close() {
        visibility = GONE

        val contentView = currentActivity.findViewById<ViewGroup>(android.R.id.content)
        contentView?.removeView(this)

        if (adBallImage != null) {
            removeView(adBallImage)
        }
        if (closeAdBall != null) {
            removeView(closeAdBall)
        }
        if (closeBackground != null) {
            removeView(closeBackground)
        }
        if (webViewLayout != null) {
            removeView(webViewLayout)
        }

        adBallImage = null
        closeAdBall = null
        closeBackground = null
        webViewLayout = null

        removeAllViews()

        emmaController.campaignController.invokeCloseInAppMessage(campaign)
    }

    /**
     * The view stays hidden until the ball image has loaded, so a campaign whose image never loads
     * is attached but never seen.
     */
    fun show() {
        if (!EMMAUtils.isValidActivityAtRuntime(currentActivity)) {
            EMMALog.d("The adball will not be shown in a null context or in activity finished or destroyed")
            return
        }

        visibility = GONE

        val metrics = DisplayMetrics()
        currentActivity.windowManager.defaultDisplay.getMetrics(metrics)
        screenWidth = metrics.widthPixels
        screenHeight = metrics.heightPixels
        // Converts 66 dp and 15 dp to pixels. At densityDpi 480, the factor is 3, so imageSize is
        // 198 and bottomSpace is 45. These values must be set before the add/prepare calls below,
        // which size their views from them.
        imageSize = (66f * (resources.displayMetrics.densityDpi / 160f)).toInt()
        bottomSpace = (15f * (resources.displayMetrics.densityDpi / 160f)).toInt()
        addCloseAdBallView()
        addImage()
        prepareWebView()

        setWebViewVisibility(View.GONE)
        adBallImage?.visibility = GONE
        closeAdBall?.visibility = GONE
        closeBackground?.visibility = GONE

        // The callback can arrive after the activity has finished, so it checks the activity again
        // before showing anything.
        EMMAImageController.loadCropImage(
            currentActivity,
            campaign.imageURL
        ) { drawable ->
            if (EMMAUtils.isValidActivityAtRuntime(currentActivity)) {
                adBallImage?.setImageDrawable(drawable)
                adBallImage?.visibility = VISIBLE

                visibility = VISIBLE
                setWebViewVisibility(View.GONE)
                closeAdBall?.visibility = GONE
                closeAdBall?.clearAnimation()
                closeBackground?.visibility = GONE
            }
        }

        val contentView = currentActivity.findViewById<ViewGroup>(android.R.id.content)
        // Added at index 0 with full size. Outside a LinearLayout, bringToFront then raises it
        // above its siblings. Inside a LinearLayout, bringToFront would move it to the end of the
        // linear order instead, so it is skipped.
        contentView.addView(this, 0, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))

        if (contentView !is LinearLayout) {
            bringToFront()
        }

        emmaController.campaignController.invokeShownInAppMessage(campaign)
        emmaController.campaignController.sendImpression(communicationId, campaign)
        EMMALog.d("Showing adball with url:" + campaign.campaignUrl + " and id " + campaign.campaignID)
    }

    /** Builds the 'x' View to close the AdBall. */
    private fun addCloseAdBallView() {
        // The tag records the close button's size state: 1 means normal and 0 means enlarged.
        // setCloseButtonShape() reads it to decide whether to animate.
        closeAdBall = TextView(currentActivity).apply {
            text = "x"
        }
        closeAdBall?.typeface = Typeface.SANS_SERIF
        closeAdBall?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f)
        closeAdBall?.setTextColor(Color.BLACK)
        closeAdBall?.gravity = Gravity.CENTER
        closeAdBall?.tag = 1

        val shape = GradientDrawable(
            GradientDrawable.Orientation.BOTTOM_TOP,
            intArrayOf(-0x22111112, -0x22111112, -0x11000001)
        )
        // Half the side length turns the imageSize square into a circle.
        shape.cornerRadius = (imageSize / 2).toFloat()
        setDrawableAsBackground(shape)

        closeBackground = View(currentActivity)
        val closeShape = GradientDrawable(
            GradientDrawable.Orientation.BOTTOM_TOP,
            intArrayOf(0x66000000, 0x33000000, 0x00000000)
        )
        closeShape.cornerRadius = 0f
        closeBackground?.background = closeShape

        closeParams = LayoutParams(
            imageSize,
            imageSize,
            Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
        )
        closeParams!!.bottomMargin = bottomSpace * 2

        // The dark band behind the close button is imageSize + 4 × bottomSpace tall, which is 378
        // px with the sizes 198 and 45. The drag listener uses this band's height as the close
        // zone.
        val backParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            imageSize + bottomSpace * 4,
            Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
        )
        addView(closeBackground!!, backParams)
        addView(closeAdBall!!, closeParams)
    }

    /** Builds the  Adball image. */
    private fun addImage() {
        adBallImage = ImageView(currentActivity)
            .apply {
                scaleType = ImageView.ScaleType.FIT_CENTER
            }

        adBallImage?.setOnTouchListener(AdBallTouchListener())

        val params = LayoutParams(
            imageSize,
            imageSize,
            getGravityForLocation(campaign)
        )

        // Pushes the ball below the status bar when its gravity places it at the top.
        params.topMargin = emmaController.appController.getStatusBarHeight()

        addView(adBallImage!!, params)
    }

    /** Builds the  WebView for the urlContent. */
    private fun prepareWebView() {
        // Lays out a vertical stack: a tappable filler, an arrow, a divider and the web view.
        // Because it is added after the ball, it would cover the ball, so setWebViewVisibility()
        // brings the ball back to the front.
        webViewLayout = LinearLayout(currentActivity)
            .apply {
                orientation = LinearLayout.VERTICAL
            }

        val topFiller = View(currentActivity)
        topFiller.setOnClickListener {
            closeContent()
        }

        // Integer division applies, so bottomSpace 45 gives 45/3*2 = 30. The filler then spans the
        // area where showContent() parks the ball, and tapping it closes the content.
        webViewLayout?.addView(
            topFiller, MATCH_PARENT,
            imageSize + emmaController.appController.getStatusBarHeight() + bottomSpace / 3 * 2
        )

        val arrowView = ArrowView(currentActivity)
        webViewLayout?.addView(
            arrowView, MATCH_PARENT,
            imageSize / 5
        )

        val divider = View(currentActivity)
        divider.setBackgroundColor(-0x222223)
        webViewLayout?.addView(divider, MATCH_PARENT, 3)

        val webView = EMMAWebView(currentActivity).also { emmaWebView ->
            adBallWebView = emmaWebView
        }

        val webViewClient = EMMAAdBallWebViewClient(currentActivity)
        webView.setClient(webViewClient)

        webViewLayout?.addView(webView, MATCH_PARENT, MATCH_PARENT)

        addView(webViewLayout!!, MATCH_PARENT, MATCH_PARENT)
    }

    private inner class AdBallTouchListener : OnTouchListener {
        private var initialX: Int = 0
        private var initialY: Int = 0
        private var initialTouchX: Float = 0.toFloat()
        private var initialTouchY: Float = 0.toFloat()

        /**
         * Returning true for each handled action keeps the later move and up events of the same
         * gesture coming to this listener.
         */
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    val location = IntArray(2)
                    v.getLocationInWindow(location)
                    val parentLocation = IntArray(2)
                    this@EMMAAdBallView.getLocationInWindow(parentLocation)
                    // Records the ball's start position relative to this view, and the raw touch
                    // point, so that moves can be applied as offsets.
                    initialX = location[0] - parentLocation[0]
                    initialY = location[1] - parentLocation[1]
                    initialTouchX = event.rawX
                    initialTouchY = event.rawY
                    closeAdBall?.visibility = VISIBLE
                    closeBackground!!.visibility = VISIBLE
                    if (showingContent) {
                        setWebViewVisibility(View.INVISIBLE)
                    }
                    moving = false
                    return true
                }
                MotionEvent.ACTION_UP -> {
                    if (!inTrash) {
                        closeAdBall?.visibility = INVISIBLE
                        closeAdBall?.clearAnimation()
                        closeBackground!!.visibility = INVISIBLE
                    }

                    // A drag clears showingContent, so this branch runs only when the content was
                    // open and the ball was tapped.
                    if (showingContent) {
                        closeContent()
                    } else {
                        if (!moving) {
                            // With tap click mode, the click is reported here before showContent()
                            // runs. Deeplink mode is reported inside showContent() instead.
                            if (campaign.clickMode != null) {
                                if (campaign.clickMode?.type == EMMAClickMode.Type.TAP) {
                                    emmaController.campaignController.sendClick(
                                        communicationId,
                                        campaign
                                    )
                                }
                            }
                            showContent(v)
                        } else {
                            if (inTrash) {
                                closeAdBallWithAnimation(v)
                            } else {
                                // Snaps to whichever side is nearer. With screenWidth 1080 and
                                // imageSize 198, the midpoint is 441. A ball at x = 500 moves by
                                // 882 − 500 = 382 and ends at the right edge, x = 882.
                                val xPos =
                                    if (v.x <= (screenWidth - imageSize) / 2) -v.x else screenWidth - imageSize - v.x
                                v.animate().translationXBy(xPos)
                            }
                        }
                    }
                    moving = false
                    return true
                }
                MotionEvent.ACTION_MOVE -> {
                    val X = event.rawX - initialTouchX
                    val Y = event.rawY - initialTouchY

                    v.x = initialX + X
                    v.y = initialY + Y

                    // Movement is measured as |dx| + |dy|, so a press that wanders 10 px or less
                    // still counts as a tap.
                    if (Math.abs(X) + Math.abs(Y) > 10) {
                        moving = true
                        // The ball enters the close zone when its centre passes above the band.
                        // With screenHeight 1920 and a 378 px band, the limit is 1542, so v.y must
                        // exceed 1443 for a 198 px ball.
                        if (v.y + imageSize / 2 > screenHeight - (closeBackground?.height ?: 0)) {
                            inTrash = true
                            // The enlarged corner radius is (198 × 1.3).toInt() / 2 = 257 / 2 =
                            // 128.
                            val newTrashSize = (imageSize * 1.3f).toInt()
                            setCloseButtonShape(true, newTrashSize / 2)
                            updateViewLayout(closeAdBall, closeParams)
                        } else {
                            if (inTrash) {
                                inTrash = false
                                setCloseButtonShape(false, imageSize / 2)
                                updateViewLayout(closeAdBall, closeParams)
                            }
                        }
                        showingContent = false
                    }
                    return true
                }
            }
            return false
        }
    }

    /**
     * Each target is given as a delta from the ball's current position. The panel becomes
     * INVISIBLE rather than GONE.
     */
    private fun closeContent() {
        showingContent = false
        adBallImage?.animate()?.translationXBy(lastXPos - adBallImage!!.x)
        adBallImage?.animate()?.translationYBy(lastYPos - adBallImage!!.y)
        setWebViewVisibility(View.INVISIBLE)
    }

    /** Show the close button with possible shape-changes for when in trash. */
    private fun setCloseButtonShape(inTrash: Boolean, cornerRadius: Int) {
        // Scales only when the state actually changes, as read from the tag, so repeated moves
        // inside or outside the zone do not restart the animation. fillAfter keeps the scaled size
        // after the 200 ms run.
        val isExpanded = closeAdBall?.tag as Int
        if (inTrash) {
            if (isExpanded == 1) {
                val anim = ScaleAnimation(
                    1.0f, 1.1f,
                    1.0f, 1.1f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                )
                anim.fillAfter = true
                anim.duration = 200
                closeAdBall?.startAnimation(anim)
            }
            closeAdBall?.tag = 0
            closeAdBall?.setTextColor(Color.WHITE)
            val shape = GradientDrawable(
                GradientDrawable.Orientation.BOTTOM_TOP,
                intArrayOf(-0x1000000, -0x56000000, 0x66000000)
            )
            shape.cornerRadius = cornerRadius.toFloat()
            setDrawableAsBackground(shape)
        } else {
            if (isExpanded == 0) {
                val anim = ScaleAnimation(
                    1.0f, 0.9f,
                    1.0f, 0.9f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                )
                anim.fillAfter = true
                anim.duration = 200
                closeAdBall?.startAnimation(anim)
            }
            closeAdBall?.tag = 1
            closeAdBall?.setTextColor(Color.BLACK)
            val shape = GradientDrawable(
                GradientDrawable.Orientation.BOTTOM_TOP,
                intArrayOf(-0x44000001, -0x22000001, -0x1)
            )
            shape.cornerRadius = cornerRadius.toFloat()
            setDrawableAsBackground(shape)
        }
    }

    /** Disposes the AdBall and sends the DISMISSED Click status. */
    private fun closeAdBallWithAnimation(view: View) {
        // The dismissal is reported before the animation starts, so it is sent even if close()
        // runs later.
        emmaController.campaignController.sendDismissedClick(communicationId, campaign)
        // The absolute width difference between the close button and the ball. Half of it is added
        // so that the ball lines up over the button. When both are 198 px wide, the offset is 0.
        var rightDiff = (closeAdBall?.width ?: 0) - imageSize
        if (rightDiff < 0) {
            rightDiff *= -1
        }

        view.animate().translationXBy(closeAdBall!!.x + rightDiff / 2 - view.x)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    close()
                }

                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })


        // Both translations go to the view's single property animator, so they run together.
        // close() runs when that combined move ends.
        view.animate().translationYBy(closeAdBall!!.y + rightDiff / 2 - view.y)
    }

    /** Sets a Drawable as the close button background. */
    private fun setDrawableAsBackground(shape: Drawable) {
        closeAdBall?.background = shape
    }

    /**
     * Draws a filled triangle with its point at the top centre and a base twice its height. On a
     * 1080 × 39 canvas, the triangle runs from (540, 0) to a base spanning x 501 to 579.
     */
    inner class ArrowView(context: Context) : View(context) {
        private val paint = Paint()
        private val path = Path()

        init {
            paint.color = -0x222223
            paint.style = Paint.Style.FILL
            paint.isAntiAlias = true
        }

        public override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            val cWidth = canvas.width
            val cHeight = canvas.height
            path.moveTo((cWidth / 2).toFloat(), 0f)
            path.lineTo((cWidth / 2 + cHeight).toFloat(), cHeight.toFloat())
            path.lineTo((cWidth / 2 - cHeight).toFloat(), cHeight.toFloat())
            path.close()

            canvas.drawPath(path, paint)
        }
    }

    /** Show the Content for an AdBall when clicked. */
    private fun showContent(view: View) {
        val url = campaign.campaignUrl

        // A web address opens in the panel, with the ball moved to the top centre just under the
        // status bar. Any other URL is handed to EMMALinkController, and then the ball closes.
        if (EMMAUrlUtils.isWebAddress(url)) {
            showingContent = true
            lastXPos = view.x
            lastYPos = view.y
            view.animate().translationXBy((screenWidth - imageSize) / 2 - view.x)
            view.animate().translationYBy(bottomSpace / 3 + emmaController.appController.getStatusBarHeight() - view.y)
            adBallWebView?.update(campaign.campaignUrl, true)
            setWebViewVisibility(View.VISIBLE)
        } else {
            val linkController = EMMALinkController(context)
            linkController.execute(campaign.campaignUrl)
            if (campaign.clickMode?.type == EMMAClickMode.Type.DEEPLINK) {
                emmaController.campaignController.sendClick(communicationId, campaign)
            }
            close()
        }
    }

    /** Hides/shows the WebView and its children views. */
    private fun setWebViewVisibility(visibility: Int) {
        // This covers a call made before prepareWebView() has created the panel, in which case
        // only the ball is hidden.
        if (webViewLayout == null) {
            adBallImage?.visibility = View.GONE
            return
        }
        webViewLayout?.visibility = visibility
        val childCount = webViewLayout?.childCount ?: 0
        // Each direct child is also set, so that the children match the panel's visibility.
        for (i in 0 until childCount) {
            webViewLayout?.getChildAt(i)?.visibility = visibility
        }

        // While the panel is visible, the ball is raised above it and the panel gets a dim
        // backdrop. Otherwise the backdrop is cleared.
        if (visibility == View.VISIBLE) {
            adBallImage?.bringToFront()
            webViewLayout?.setBackgroundColor(-0x56000000)
        } else {
            webViewLayout?.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /** Converts an `EMMAAdBallCampaign` location into Android's `Gravity` values. */
    @SuppressLint("RtlHardcoded")
    private fun getGravityForLocation(campaign: EMMAAdBallCampaign): Int {
        // Horizontal value 1 maps to right. Any value other than 1 maps to left. Vertical values 0
        // and 2 map to top and bottom, and every other value maps to centre. For example, (1, 2)
        // gives RIGHT | BOTTOM.
        var gravity = Gravity.LEFT
        when (campaign.horizontalLocation) {
            0 -> gravity = Gravity.LEFT
            1 -> gravity = Gravity.RIGHT
        }

        when (campaign.verticalLocation) {
            0 -> gravity = gravity or Gravity.TOP
            2 -> gravity = gravity or Gravity.BOTTOM
            else -> gravity = gravity or Gravity.CENTER_VERTICAL
        }

        return gravity
    }

    /**
     * Routes web view events to this ball. A completed deep link closes it, and click and
     * dismissal events are reported with this view's communication id. It is built with the
     * campaign's click mode.
     */
    private inner class EMMAAdBallWebViewClient(context: Context)
        : EMMAWebViewClient(context, campaign.clickMode) {

        override fun onDeepLinkExecuted() {
            close()
        }

        override fun onClickEvent() {
            emmaController.campaignController.sendClick(communicationId, campaign)
        }

        override fun onDismissedClickEvent() {
            emmaController.campaignController.sendDismissedClick(communicationId, campaign)
        }


    }
}
