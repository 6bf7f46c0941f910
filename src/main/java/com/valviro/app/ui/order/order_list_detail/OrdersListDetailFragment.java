/*
 * Shows one order's detail: store brand and address, total, order number, pick-up options, eat-in
 * or take-away label, payment summary, product rows and today's hours, over a background image
 * sized to the layout. The host activity must implement OrdersFragmentCallback. Once the view
 * exists the fragment notifies the host, which later pushes data in through updateUI, and updateUI
 * passes it to the update helpers. The check-in overlay shows only for an unpicked order whose
 * cutoff has not passed, and clicks on it or on the QR button go back to the host.
 */
package com.valviro.app.ui.order.order_list_detail;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valviro.app.R;
import com.valviro.app.ui.common.fragments.BaseHeaderListFragment;
import com.valviro.app.ui.order.order_list_detail.adapter.OrderListDetailAdapter;
import com.valviro.app.ui.utils.UITextUtils;
import com.valviro.app.ui.utils.ViewCompatUtil;
import com.valviro.app.ui.utils.images.ImageLoaderTarget;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;
import com.torravio.valviro.core.data.Brand;
import com.torravio.valviro.core.data.Local;
import com.torravio.valviro.core.data.OrderTypeEnum;
import com.torravio.valviro.core.data.Orders;
import com.torravio.valviro.core.data.TakeAway;
import com.torravio.valviro.core.data.UIGetOrders;
import com.torravio.valviro.core.data.UIGetOrdersCard;
import com.torravio.valviro.core.data.UIGetOrdersProduct;
import com.torravio.valviro.core.data.UIGetOrdersTicket;
import com.torravio.valviro.core.data.UIUnityDetail;
import com.torravio.valviro.core.data.UnitySchedule;
import com.torravio.valviro.core.utils.TextUtils;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OrdersListDetailFragment extends BaseHeaderListFragment {

    /**
     * Marks an unused schedule slot; when both the lunch and dinner windows equal it, the store is
     * shown as closed.
     */
    private static final String DEFAULT_HOUR = "0:00";
    private OrderListDetailAdapter adapter;

    @BindView(R.id.brand) TypefaceTextView brand;
    @BindView(R.id.address) TypefaceTextView address;
    @BindView(R.id.total_amount) TypefaceTextView totalAmount;
    @BindView(R.id.holder_name) TypefaceTextView holderName;
    @BindView(R.id.paid_with) TypefaceTextView paymentMethod;
    @BindView(R.id.order_number) TypefaceTextView orderNumber;
    @BindView(R.id.check_in_overlay) TextView alreadyHereImageView;
    @BindView(R.id.pick_order_options_container) LinearLayout pickOrderOptionsContainer;
    @BindView(R.id.time) TypefaceTextView pickUpTime;
    @BindView(R.id.time_container) LinearLayout pickUpTimeContainer;
    @BindView(R.id.eat_at) TypefaceTextView eatAt;
    @BindView(R.id.unity_today_schedule) TypefaceTextView unityTodaySchedule;
    @BindView(R.id.container) LinearLayout container;

    private OrdersFragmentCallback callback;
    ImageLoaderWrapper imageLoader;
    /**
     * Kept in a field so the callback object stays reachable while the fragment lives; each bitmap
     * it receives goes to applyBackground.
     */
    ImageLoaderTarget target = new ImageLoaderTarget() {
        @Override public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            applyBackground(bitmap);
        }
    };

    public static OrdersListDetailFragment newInstance() {
        return new OrdersListDetailFragment();
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement OrdersFragmentCallback, or this cast throws
        // ClassCastException on attach.
        callback = (OrdersFragmentCallback) activity;
    }

    @Override public int getListViewLayoutRes() {
        return  R.layout.fragment_orders_list_detail;
    }

    @Override public void createAdapter() {
        adapter = new OrderListDetailAdapter(getActivity());
        adapter.setItemsEnabled(false);
    }

    @Override public void initAdapter() {
        getHeaderListView().setAdapter(adapter);
    }

    @Override public void initListView() {
        super.initListView();

        initDivider();
    }

    private void initDivider() {
        // A divider height of zero removes the separator between product rows.
        getHeaderListView().setDividerHeight(0);
    }

    @Override public void initHeader() {
        createHeader();
    }

    private void createHeader() {
        getHeaderListView().setHeaderLayout(R.layout.header_empty);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host answers by asking the presenter for data and setting the background URL, so
        // updateUI and the layout listener only touch views that already exist.
        callback.onViewCreated();
    }

    /**
     * The brand and address come from uiUnityDetail and the pick-up rules from brandData's order
     * settings. holderName shows accumulatedPoints capitalized, and the other fields come from
     * uiGetOrders.
     */
    public void updateUI(UIUnityDetail uiUnityDetail, UIGetOrders uiGetOrders, String accumulatedPoints, Brand brandData) {
        brand.setText(uiUnityDetail.getBrand().getDisplayName());
        address.setText(uiUnityDetail.getAddress());
        totalAmount.setText(getString(R.string.product_abbreviated_cost, uiGetOrders.getTotalAmount().getViewAmount()));
        holderName.setText(UITextUtils.capitalize(accumulatedPoints));
        orderNumber.setText(TextUtils.obfuscateWithStars(uiGetOrders.getOrderId()));
        updatePickOrder(brandData, uiGetOrders.getOrderType(), uiGetOrders.getPicked(), uiGetOrders.getOpeningTime());
        updatePickUpTime(uiGetOrders.getPickUpTime());
        updateEatAt(uiGetOrders.getOrderType());
        updatePaymentMethod(uiGetOrders.getTickets(), uiGetOrders.getCards());
        updateItems(uiGetOrders.getItems());
        updateTodaySchedule(uiUnityDetail.getTodaySchedule());
    }

    private void updateTodaySchedule(UnitySchedule unitySchedule) {
        // With no schedule for today, the previous text is left as it is.
        if (unitySchedule != null) {
            unityTodaySchedule.setText(getResources().getString(R.string.text_today) + " " + buildScheduleString(unitySchedule));
        }
    }

    private String buildScheduleString(UnitySchedule unitySchedule){
        // Example: lunch 13:00–16:00 with both dinner times "0:00" gives the one-line format with
        // only the lunch window. All four times at "0:00" give the closed text, and any other mix
        // prints both windows.
        if (unitySchedule.getOpenDinnerTime().equals(DEFAULT_HOUR) && unitySchedule.getCloseDinnerTime().equals(DEFAULT_HOUR) &&
                unitySchedule.getOpenLunchTime().equals(DEFAULT_HOUR) && unitySchedule.getCloseLunchTime().equals(DEFAULT_HOUR)) {
            return getResources().getString(R.string.text_closed);
        } else if (unitySchedule.getOpenDinnerTime().equals(DEFAULT_HOUR) && unitySchedule.getCloseDinnerTime().equals(DEFAULT_HOUR)) {
            return getResources().getString(R.string.text_schedule_one_line, unitySchedule.getOpenLunchTime(), unitySchedule.getCloseLunchTime());
        } else {
            return getResources().getString(R.string.text_schedule_two_lines, unitySchedule.getOpenLunchTime(), unitySchedule.getCloseLunchTime(), unitySchedule.getOpenDinnerTime(), unitySchedule.getCloseDinnerTime());
        }
    }

    private void updatePickOrder(Brand brandData, OrderTypeEnum orderType, Boolean picked, String openingTime) {
        Orders orders = brandData.getOrders();
        // LOCAL and TAKE_AWAY read the matching brand section. Other types leave the overlay's
        // visibility unchanged, and a null type makes the enum switch throw NullPointerException.
        switch (orderType) {
            case LOCAL:
                Local local = orders.getLocal();
                updateAlreadyHere(local.getAlreadyHere(), picked, local.getPickUpTime(), openingTime);
                updateQr(local.getPickUpTime());
                break;

            case TAKE_AWAY:
                TakeAway takeAway = orders.getTakeAway();
                updateAlreadyHere(takeAway.getAlreadyHere(), picked, takeAway.getPickUpTime(), openingTime);
                updateQr(takeAway.getPickUpTime());
                break;
        }
    }

    private void updateAlreadyHere(Boolean alreadyHere, Boolean picked, Boolean timeBeforeExpeditionDate, String openingTime) {
        // The overlay and the pick options container always share one visibility.
        int alreadyHereVisibility = View.GONE;
        if (shouldShowAlreadyHereButton(picked, timeBeforeExpeditionDate, openingTime)) {
            alreadyHereVisibility = View.VISIBLE;
        }
        alreadyHereImageView.setVisibility(alreadyHereVisibility);
        pickOrderOptionsContainer.setVisibility(alreadyHereVisibility);
    }

    private boolean shouldShowAlreadyHereButton(Boolean picked, Boolean timeBeforeExpeditionDate, String openingTime) {
        // The Boolean arguments are unboxed, so a null picked or pick-up flag throws
        // NullPointerException. The time check runs only when both flags are false.
        return !picked && !timeBeforeExpeditionDate && isCurrentTimeBeforeExpiration(openingTime);
    }

    private boolean isCurrentTimeBeforeExpiration(String openingTime) {
        // currentDate is taken before getCalendarForOpeningTime overwrites this same Calendar with
        // the opening time, so the comparison still uses the current moment.
        Calendar calendarInstance = Calendar.getInstance();
        Date currentDate = calendarInstance.getTime();

        Calendar opening = null;
        try {
            opening = getCalendarForOpeningTime(calendarInstance, openingTime);
        } catch (ParseException e) {
            e.printStackTrace();

            // An opening time that fails to parse hides the check-in overlay instead of crashing.
            return false;
        }
        Date timeBeforeExpeditionDate = calculateEndRange(opening);

        return currentDate.before(timeBeforeExpeditionDate);

    }

    private Calendar getCalendarForOpeningTime(Calendar calendarInstance, String openingTime) throws ParseException {
        // openingTime must be year-month-day then 24-hour hours:minutes:seconds, read in the
        // device's default time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        calendarInstance.setTime(dateFormat.parse(openingTime));
        return calendarInstance;
    }

    private Date calculateEndRange(Calendar opening) {
        // Moves the opening to 04:00 on its own day. With HOUR_OF_DAY just set to 4, the branch
        // below is taken, so an opening at any hour of day D gives a cutoff of 04:00 on day D+1.
        opening.set(Calendar.HOUR_OF_DAY, 4);
        opening.set(Calendar.MINUTE, 0);

        int hourOfDay = opening.get(Calendar.HOUR_OF_DAY);
        if (hourOfDay < 0 || hourOfDay >= 4) {
            // Calendar is lenient by default, so day 31 plus one rolls over into the next month.
            opening.set(Calendar.DAY_OF_MONTH, opening.get(Calendar.DAY_OF_MONTH) + 1);
        }

        return opening.getTime();
    }

    private void updatePickUpTime(String pickUpTime) {
        // An empty or null pick-up time hides its row, but the text is still set.
        pickUpTimeContainer.setVisibility(TextUtils.isEmpty(pickUpTime) ? View.GONE : View.VISIBLE);
        this.pickUpTime.setText(pickUpTime);
    }

    private void updateQr(Boolean timeBeforeExpeditionDate) {

    }

    private void updateItems(List<UIGetOrdersProduct> items) {
        adapter.updateContent(items);
    }

    private void updateEatAt(OrderTypeEnum orderType) {
       int textRes = getMessageForEatAt(orderType);
        // A 0 from getMessageForEatAt means no label, and the text is left empty.
        eatAt.setText((textRes != 0) ? getString(textRes) : "");
    }

    private @StringRes int getMessageForEatAt(OrderTypeEnum orderType) {

        int eatAtMsg = 0;

        switch (orderType) {
            case LOCAL:
                eatAtMsg = R.string.order_eat_in;
                break;
            case TAKE_AWAY:
                eatAtMsg = R.string.order_take_away;
                break;
            default:
                break;
        }
        return eatAtMsg;
    }

    private void updatePaymentMethod(List<UIGetOrdersTicket> ticketsPurchased, List<UIGetOrdersCard> cardsPurchased) {
        String messageInternalPaymenMethod = getMessageForInternalPaymentMethod(ticketsPurchased, cardsPurchased);
        String messageExternalPaymentMethod = getMessageForExternalPaymentMethod(cardsPurchased);

        // The employee coupon and ticket labels come first, and the card payment labels second.
        String finalMessage = getMessage(messageInternalPaymenMethod, messageExternalPaymentMethod);

        this.paymentMethod.setText(finalMessage);
    }

    private String getMessage(String messageInternalPaymenMethod, String messageExternalPaymentMethod) {
        String messageFinalPaymenMethod;
        // Joins the two parts with " + " and drops an empty side; when both are empty, the result
        // is the empty external string.
        if (TextUtils.isEmpty(messageInternalPaymenMethod)) {
            messageFinalPaymenMethod = messageExternalPaymentMethod;
        } else if (TextUtils.isEmpty(messageExternalPaymentMethod)) {
            messageFinalPaymenMethod = messageInternalPaymenMethod;
        } else {
            messageFinalPaymenMethod = messageInternalPaymenMethod + " + " + messageExternalPaymentMethod;
        }
        return messageFinalPaymenMethod;
    }

    private String getMessageForInternalPaymentMethod(List<UIGetOrdersTicket> uiGetOrdersTickets, List<UIGetOrdersCard> uiGetOrdersCards) {

        String messageInternalPaymenMethod = "";

        if (uiGetOrdersCards != null && uiGetOrdersCards.size()>0) {
            // Only the first card is read, and its employee coupon value must be an integer
            // string, or parseInt throws NumberFormatException.
            int ammountEmployeeCoupon = Integer.parseInt(uiGetOrdersCards.get(0).getEmployeeCoupon());
            if (ammountEmployeeCoupon > 0) {
                messageInternalPaymenMethod = getString(R.string.order_summary_payment_info_employee_coupon);
            }
        }

        if (uiGetOrdersTickets != null) {

            boolean isVipsFound = false;
            boolean isEuroVipsFound = false;

            // Each kind of ticket adds its label at most once, in the order the kinds first
            // appear, and a ticket with an empty code adds nothing. Example: a coupon amount of 3
            // and tickets [non-euro code, euro code, non-euro code] give coupon + vips + euro
            // vips.
            for (UIGetOrdersTicket ticket : uiGetOrdersTickets) {

                String ticketCode = ticket.getTicketCode();

                String currentMsg = null;

                if (!isEuroVipsFound && !TextUtils.isEmpty(ticketCode) && UIGetOrdersTicket.isTicketEuroVips(ticketCode)) {
                    isEuroVipsFound = true;
                    currentMsg = getString(R.string.order_summary_payment_info_euro_vips);
                    if (!TextUtils.isEmpty(messageInternalPaymenMethod)) {
                        currentMsg = messageInternalPaymenMethod + " + " + currentMsg;
                    }
                    messageInternalPaymenMethod = currentMsg;
                }

                if (!isVipsFound && !TextUtils.isEmpty(ticketCode) && !UIGetOrdersTicket.isTicketEuroVips(ticketCode)) {
                    isVipsFound = true;
                    currentMsg = getString(R.string.order_summary_payment_info_vips_coupon);
                    if (!TextUtils.isEmpty(messageInternalPaymenMethod)) {
                        currentMsg = messageInternalPaymenMethod + " + " + currentMsg;
                    }
                    messageInternalPaymenMethod = currentMsg;
                }
            }
        }

        return messageInternalPaymenMethod;
    }

    private String getMessageForExternalPaymentMethod(List<UIGetOrdersCard> uiGetOrdersCards) {

        String messageExternalPaymentMethod = "";

        if (uiGetOrdersCards != null && uiGetOrdersCards.size()>0) {
            // Only the first card counts. The four amounts are checked in fixed order and must
            // parse as integers. Each positive amount adds its label, so an employee card amount
            // of 10 and an external payment of 5 give employee card + external payment.
            UIGetOrdersCard uiGetOrdersCard = uiGetOrdersCards.get(0);

            String currentMsg;

            if (Integer.parseInt(uiGetOrdersCard.getEmployeeCardAmount()) > 0) {
                currentMsg = getString(R.string.order_summary_payment_info_employee_card);
                if (!TextUtils.isEmpty(messageExternalPaymentMethod)) {
                    currentMsg = messageExternalPaymentMethod + " + " + currentMsg;
                }
                messageExternalPaymentMethod = currentMsg;
            }

            if (Integer.parseInt(uiGetOrdersCard.getPrepaidCardAmount()) >0) {
                currentMsg = getString(R.string.order_summary_payment_info_prepaid_service);
                if (!TextUtils.isEmpty(messageExternalPaymentMethod)) {
                    currentMsg = messageExternalPaymentMethod + " + " + currentMsg;
                }
                messageExternalPaymentMethod = currentMsg;
            }

            if (Integer.parseInt(uiGetOrdersCard.getPaymentOneClick()) > 0) {
                currentMsg = getString(R.string.order_summary_payment_info_payment_one_click);
                if (!TextUtils.isEmpty(messageExternalPaymentMethod)) {
                    currentMsg = messageExternalPaymentMethod + " + " + currentMsg;
                }
                messageExternalPaymentMethod = currentMsg;
            }

            if (Integer.parseInt(uiGetOrdersCard.getExternalPayment()) > 0) {
                currentMsg = getString(R.string.order_summary_payment_info_external_payment);
                if (!TextUtils.isEmpty(messageExternalPaymentMethod)) {
                    currentMsg = messageExternalPaymentMethod + " + " + currentMsg;
                }
                messageExternalPaymentMethod = currentMsg;
            }
        }

        return messageExternalPaymentMethod;
    }

    public void setImageLoader(ImageLoaderWrapper imageLoaderWrapper) {
        this.imageLoader = imageLoaderWrapper;
    }

    public void setBackgroundImageUrl(final String backgroundImageUrl) {
        // Loading waits for a layout pass so the container has a real width and height to size the
        // image to.
        container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override public void onGlobalLayout() {
                // imageLoader is null when the fragment was restored rather than created by the
                // host, and then no image is requested.
                if (imageLoader != null) {
                    imageLoader.load(backgroundImageUrl, container.getWidth(), container.getHeight())
                            .into(target)
                            .apply();
                }

                // The listener removes itself so the load happens once, not on every later layout
                // pass.
                ViewCompatUtil.removeOnGlobalLayoutListener(container.getViewTreeObserver(), this);
            }
        });
    }

    final void applyBackground(Bitmap bitmap) {
        // Wrapping the bitmap with the fragment's resources gives the drawable the screen density.
        // The bitmap can arrive after the fragment is detached, and getResources() throws then.
        if (!isAdded()) {
            return;
        }
        Drawable drawable = new BitmapDrawable(getResources(), bitmap);
        ViewCompatUtil.setBackground(container,drawable);
    }

    @OnClick(R.id.qr) public void qrClicked() {
        callback.qrClicked();
    }

    @OnClick(R.id.check_in_overlay) public void alreadyHereClicked() {
        callback.alreadyHereClicked();
    }

    public void hideAlreadyHere() {
        // Only the overlay is hidden; the pick options container keeps its visibility.
        alreadyHereImageView.setVisibility(View.GONE);
    }

    /**
     * The host activity implements this; the fragment sends its view-ready event and its two
     * button clicks through it.
     */
    public interface OrdersFragmentCallback {
        void onViewCreated();

        void qrClicked();

        void alreadyHereClicked();
    }
}
