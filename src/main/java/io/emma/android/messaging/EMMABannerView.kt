/*
 * Shows an image banner campaign as a full-width FrameLayout laid over the current activity.
 * show() checks the activity, then prepareBannerView builds the hidden ImageView, starts loading
 * the image and posts showBanner. Only after that is this view inserted, either into the ViewGroup
 * found by bannerParams.parentViewId or into the content root at the top or bottom. Because the
 * post runs after show() returns, showBanner finds the view already inserted; it reveals the
 * image, reports an impression and a shown event, and may schedule hideBanner. closeBanner reports
 * hiding and removes the view from parentView, which the insertion path sets.
 */
package io.emma.android.messaging

import I0.a_2
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import io.emma.android.EmmaResources
import io.emma.android.controllers.EMMAController
import io.emma.android.controllers.EMMAImageController
import io.emma.android.model.EMMABannerCampaign
import io.emma.android.model.EMMABannerParams
import io.emma.android.utils.EMMALog
import io.emma.android.utils.EMMAUrlUtils
import io.emma.android.utils.EMMAUtils

@SuppressLint("ViewConstructor")
class EMMABannerView(
        private val currentActivity: Activity,
        private val emmaController: EMMAController,
        private val bannerCampaign: EMMABannerCampaign,
        private val bannerParams: EMMABannerParams)
    : FrameLayout(currentActivity) {

    /**
     * Created in prepareBannerView; null before show() runs, which the safe calls below allow.
     */
    private var imageBanner: ImageView? = null
    private var handlerBanner: Handler? = null
    /**
     * The ViewGroup this view was added to, kept so closeBanner can remove it; stays null if no
     * insertion path ran.
     */
    private var parentView: ViewGroup? = null
    /**
     * Banner size in pixels, set in prepareBannerView; bannerHeight also feeds the bottom offset
     * in addBannerBottom.
     */
    private var bannerWidth: Float = 0.toFloat()
    private var bannerHeight: Float = 0.toFloat()
    /**
     * Sent with every impression and click this view reports.
     */
    private val communicationId = 5

    private val hideBanner = Runnable { closeBanner() }
    /**
     * Posted from prepareBannerView; it runs on the handler's looper after show() returns, by
     * which time the view has been inserted.
     */
    private val showBanner = Runnable {
        imageBanner?.visibility = View.VISIBLE
        emmaController.campaignController.sendImpression(communicationId, bannerCampaign)
        emmaController.campaignController.invokeShownInAppMessage(bannerCampaign)
        val bannerDuration = bannerCampaign.bannerTime
        // bannerTime is taken as seconds: 3 becomes a 3000 ms delay before hideBanner closes the
        // banner; zero or less leaves it up until it is closed another way.
        if (bannerDuration > 0) {
            handlerBanner?.postDelayed(hideBanner, (bannerDuration * 1000).toLong())
        }
    }

    private fun addBannerBottom(rootLayout: ViewGroup, layoutParams: ViewGroup.LayoutParams) {
        // Negative offsets count as zero, so the banner then sits flush with the bottom.
        val offsetBottom = if (bannerParams.offsetBottom > 0) bannerParams.offsetBottom else 0
        // With no offset the image is pinned by bottom gravity inside this match-parent frame,
        // with no padding.
        if (offsetBottom == 0) {
            (imageBanner?.layoutParams as? FrameLayout.LayoutParams)?.gravity = Gravity.BOTTOM
            addViewToParent(rootLayout, layoutParams)
            addViewsAtFront()
        } else {
            // Otherwise a top padding pushes the image down so its bottom edge ends offsetBottom
            // pixels above the screen bottom: screen 1920, banner 185, status bar 63 and offset
            // 100 give 1920 - 348 = 1572.
            val paddingBottom = EMMAUtils.getScreenHeight(currentActivity) -
                    (bannerHeight + emmaController.appController.statusBarHeight + offsetBottom)
            addBannerWithPadding(rootLayout, layoutParams, paddingBottom.toInt())
        }
    }

    private fun addBannerOnTop(firstBarComponent: View?, rootLayout: ViewGroup,
                               layoutParams: ViewGroup.LayoutParams) {
        // A negative offsetTop with a bar found places the banner right under that bar by padding
        // with its height; otherwise offsetTop is used as the padding unchanged.
        val paddingTop = if (bannerParams.offsetTop < 0 && firstBarComponent != null)
            firstBarComponent.height
        else
            bannerParams.offsetTop
        (imageBanner?.layoutParams as? FrameLayout.LayoutParams)?.gravity = Gravity.TOP
        addBannerWithPadding(rootLayout, layoutParams, paddingTop)
    }

    private fun addBannerWithPadding(rootLayout: ViewGroup,
                                     layoutParams: ViewGroup.LayoutParams, paddingBottom: Int) {
        // Whichever placement calls this, the value becomes the top padding, shifting the image
        // down inside the match-parent frame.
        setPadding(0, paddingBottom, 0, 0)
        addViewToParent(rootLayout, layoutParams)
        // Runs after insertion, since it walks parentView's children and needs parentView set.
        addViewsAtFront()
    }

    private fun addViewToParent(rootLayout: ViewGroup, layoutParams: ViewGroup.LayoutParams) {
        // When a strip is shown it is the first child of the root, so the content is the second one
        if (!stripIsAdded(rootLayout)) {
            // The candidate is kept as parent only when it holds an a_2; otherwise
            // chooseParentView falls back to the root.
            chooseParentView(rootLayout.getChildAt(0) as ViewGroup, rootLayout, layoutParams)
        } else {
            chooseParentView(rootLayout.getChildAt(1) as ViewGroup, rootLayout, layoutParams)
        }
    }

    @Suppress("LoopToCallChain")
    private fun addViewsAtFront() {
        // Calls bringToFront on the child at each index in turn; parentView must already be set,
        // as the !! would throw otherwise.
        var i = 0
        while (i < parentView!!.childCount) {
            parentView!!.getChildAt(i).bringToFront()
            i++
        }
    }

    /**
     * Chooses the parent where this view is added.
     *
     * If [parentView] is a DrawerLayout or has one as a direct child, this view is added
     * to [parentView]. If not, it is added to [rootLayout].
     *
     * @param parentView    The candidate parent for this view
     * @param rootLayout    The content layout of the activity
     * @param layoutParams  The layout params used to add this view
     */
    private fun chooseParentView(parentView: ViewGroup?, rootLayout: ViewGroup?, layoutParams: ViewGroup.LayoutParams) {
        // existsDrawerLayout dereferences the candidate with !!, so a non-null candidate is
        // required here.
        var viewGroup: ViewGroup? = parentView
        if (!existsDrawerLayout(viewGroup)) {
            viewGroup = rootLayout
        }
        this.parentView = viewGroup
        // Index 0 puts the banner first among the parent's children, before addViewsAtFront
        // reorders them.
        this.parentView!!.addView(this, 0, layoutParams)
    }

    /**
     * Checks the layout itself and its direct children only; deeper descendants are not searched.
     */
    private fun existsDrawerLayout(inputLayout: ViewGroup?): Boolean {
        if (inputLayout is a_2) {
            return true
        } else {
            for (i in 0 until inputLayout!!.childCount) {
                if (inputLayout.getChildAt(i) is a_2) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Finds the first app bar layout or toolbar in the view tree of [inputLayout]
     */
    private fun findBarComponent(inputLayout: ViewGroup): ViewGroup? {
        // Depth-first in child order: each non-bar ViewGroup is searched fully before its next
        // sibling, and the first match ends the loop; null means no bar anywhere.
        var viewGroup: ViewGroup? = null
        for (i in 0 until inputLayout.childCount) {
            val currentView = inputLayout.getChildAt(i)
            if (isAppBarLayout(currentView) || isToolbar(currentView)) {
                viewGroup = currentView as ViewGroup
            } else if (currentView is ViewGroup) {
                viewGroup = findBarComponent(currentView)
            }

            if (viewGroup != null) {
                break
            }
        }
        return viewGroup
    }

    /**
     * Matches exact class names only, so subclasses of these widgets are not recognised.
     */
    private fun isAppBarLayout(currentView: View) =
            currentView.javaClass.name == "android.support.design.widget.AppBarLayout"

    private fun isToolbar(currentView: View) =
            currentView.javaClass.name == "android.support.v7.widget.Toolbar" ||
                    currentView.javaClass.name == "android.widget.Toolbar"

    // Checks that the parent id of the params points to a ViewGroup inside the content view
    private fun isValidParentId(): Boolean {
        // A negative id means no parent was configured, and show() falls back to showIntoRoot.
        if (bannerParams.parentViewId < 0) {
            return false
        }

        // The lookup is scoped to the content view, so views outside it are not found.
        val parent = currentActivity.findViewById<View>(android.R.id.content)
                .findViewById<View>(bannerParams.parentViewId)

        return parent != null && parent is ViewGroup
    }

    private fun openBannerUrlInApp() {
        // The in-app path closes the banner, while the Chrome path leaves it showing.
        emmaController.campaignController.webViewController.showStandardWebView(bannerCampaign, true)
        closeBanner()
    }

    private fun openBannerUrlInChrome() {
        emmaController.campaignController.webViewController.showUrlOnChrome(context, bannerCampaign.campaignUrl)
    }

    private fun prepareBannerView() {

        id = EmmaResources.id.emma_banner_id

        // The base phone and tablet sizes only supply the aspect ratio: phone 55/320 = 0.171875,
        // so a 1080 px wide screen gives a 1080 x 185 banner after toInt; tablet 90/768 on a 1536
        // px screen gives 180.
        bannerWidth = 320f
        bannerHeight = 55f

        if (EMMAUtils.isTabletDevice(currentActivity)) {
            bannerWidth = 768f
            bannerHeight = 90f
        }

        // Calculate the correct ratio so the ImageView always keeps it ratio
        val ratio = bannerHeight / bannerWidth

        // Setting to cover all the width and height
        bannerWidth = EMMAUtils.getScreenWidth(currentActivity).toFloat()
        bannerHeight = bannerWidth * ratio

        val params = FrameLayout.LayoutParams(bannerWidth.toInt(), bannerHeight.toInt())

        imageBanner = ImageView(currentActivity)
        imageBanner?.scaleType = ImageView.ScaleType.FIT_XY
        imageBanner?.minimumWidth = bannerWidth.toInt()
        imageBanner?.minimumHeight = bannerHeight.toInt()
        imageBanner?.setBackgroundColor(Color.TRANSPARENT)
        // Hidden until showBanner runs.
        imageBanner?.visibility = View.GONE


        imageBanner?.setOnClickListener {

            // The click is reported before the URL is opened.
            emmaController.campaignController.sendClick(communicationId, bannerCampaign)

            val showOnWebview = bannerCampaign.showOnWebview()
            // Chrome is used only when the campaign is not set to show in a web view and its URL
            // is a web address; everything else, including non-web URLs, opens in the app.
            if (!showOnWebview && EMMAUrlUtils.isWebAddress(bannerCampaign.campaignUrl)) {
                openBannerUrlInChrome()
            } else {
                openBannerUrlInApp()
            }

        }

        // Added with FrameLayout params so the later gravity changes can cast to
        // FrameLayout.LayoutParams.
        addView(imageBanner, params)

        // Load the campaign image into the banner
        EMMAImageController.loadImage(currentActivity.applicationContext,
                bannerCampaign.imageURL, imageBanner)
        // Handler() binds to the calling thread's looper, so show() must run on a looper thread
        // such as the main one.
        handlerBanner = Handler()
        handlerBanner?.post(showBanner)
    }

    private fun removeCurrentView() {
        if (parentView != null) {
            parentView?.removeView(this)
        }
    }

    private fun showIntoParentId() {

        val parent = currentActivity.findViewById<View>(android.R.id.content)
                .findViewById<View>(bannerParams.parentViewId)
        if (parent != null && parent is ViewGroup) {

            // Offsets are applied as given here, without the clamping of negatives done in
            // addBannerBottom.
            setPadding(0, bannerParams.offsetTop, 0, bannerParams.offsetBottom)

            val showOnTop = bannerCampaign.showOnTop()
            // Setting gravity relies on prepareBannerView having already given the image
            // FrameLayout params.
            if (showOnTop) {
                (imageBanner!!.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.TOP
            } else {
                (imageBanner!!.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.BOTTOM
            }

            parentView = parent
            // No layout params are passed, so the parent supplies defaults; indexIntoParent must
            // be -1 or at most the parent's child count.
            parent.addView(this, bannerParams.indexIntoParent)

        } else {
            EMMALog.e("Error showing banner: parent id invalid or not is instance of ViewGroup")
        }
    }

    private fun showIntoRoot() {
        // Every root placement adds the banner with match-parent size on the content view.
        val rootLayout = currentActivity.findViewById<View>(android.R.id.content) as ViewGroup

        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)

        // Found before placement so a top banner can sit under a toolbar or app bar.
        val firstBarComponent = findBarComponent(rootLayout)

        val showOnTop = bannerCampaign.showOnTop()

        if (showOnTop) {
            addBannerOnTop(firstBarComponent, rootLayout, layoutParams)
        } else {
            addBannerBottom(rootLayout, layoutParams)
        }
    }

    private fun stripIsAdded(rootLayout: ViewGroup): Boolean {
        // Searches the whole root tree for the strip's id, which EMMAStripView sets on itself in
        // show().
        return rootLayout.findViewById<View>(EmmaResources.id.emma_strip_id) != null
    }

    fun closeBanner() {
        // Hide is reported on every call, even when the banner was already removed.
        emmaController.campaignController.invokeHideInAppMessage(bannerCampaign)
        if (imageBanner != null) {
            imageBanner?.visibility = View.GONE
        }
        removeCurrentView()
    }

    override fun onDetachedFromWindow() {
        // Drops pending show and hide callbacks so they do not run for a detached view.
        if (handlerBanner != null) {
            handlerBanner?.removeCallbacks(hideBanner)
            handlerBanner?.removeCallbacks(showBanner)
        }

        super.onDetachedFromWindow()
    }

    fun show() {
        // Nothing is created or reported for an invalid activity.
        if (!EMMAUtils.isValidActivityAtRuntime(currentActivity)) {
            EMMALog.d("The banner will not be shown in a null context or in activity finished or destroyed")
            return
        }

        prepareBannerView()

        // A usable parentViewId takes precedence over automatic placement in the content root.
        if (isValidParentId()) {
            showIntoParentId()
        } else {
            showIntoRoot()
        }

        EMMALog.d("Showing banner with url:" + bannerCampaign.campaignUrl + " and id " + bannerCampaign.campaignID)
    }

}
