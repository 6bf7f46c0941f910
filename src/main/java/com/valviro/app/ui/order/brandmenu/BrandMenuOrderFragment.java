/*
 * Shows a list of brand cells and, when one is picked, an option panel whose colours, icons, texts
 * and visible buttons depend on that brand. The panel's buttons then go different ways: local and
 * take-away go to the host through BrandMenuOrderCallback, take-a-look goes to
 * BrandMenuOrderActivity, and delivery posts the user's credentials to a web service and loads a
 * brand-dependent page in the embedded WebView. The host must fill cells through setBrands or
 * setBrand, and may call setAllergens, before the fragment resumes, because onResume reads them.
 * Selecting a cell stores brandSelected, position and deliveryUrl, which the later click handlers
 * read. In favourite mode the single cell is selected at once, and in allergens mode the option
 * panel is replaced by a child fragment.
 */
package com.valviro.app.ui.order.brandmenu;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.valviro.app.R;
import com.valviro.app.data.OrderThemeEnum;
import com.valviro.app.ui.common.fragments.BaseFragment;
import com.valviro.app.ui.order.allergens.AllergensFragment;
import com.valviro.app.ui.utils.ViewCompatUtil;
import com.valviro.app.ui.utils.typefaces.TypeCharUtils;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;
import com.torravio.animatedmenu.AnimatedBrandCellData;
import com.torravio.animatedmenu.AnimatedMenuListView;
import com.torravio.valviro.core.data.Brand;
import com.torravio.valviro.core.data.BrandCodes;
import com.torravio.valviro.core.data.OrderLocalOption;
import com.torravio.valviro.core.data.Orders;
import com.torravio.valviro.core.data.TakeALook;
import com.torravio.valviro.core.data.UserType;
import com.torravio.valviro.core.utils.TextUtils;

import java.io.IOException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class BrandMenuOrderFragment extends BaseFragment {


  /**
   * Used only in calculateListSizes, where this fraction of the body height ends up as the list's
   * maximum cell height.
   */
  private static final float ANIMATED_MENU_LARGE_CELL_CORRECTION = 0.27714285f;
  /**
   * Divisor for the rest of the body height in calculateListSizes, which gives the minimum cell
   * height.
   */
  private static final float SMALLER_SECTIONS = 5f;

    @BindView(R.id.orderBrandMenu_list)
    AnimatedMenuListView listView;

  @BindView(R.id.orderBrandMenu_logo)
  ImageView logo;

  @BindView(R.id.orderBrandMenu_deliveryOption) View deliveryOption;
  @BindView(R.id.orderBrandMenu_localOption) View localOption;
  @BindView(R.id.orderBrandMenu_takeAwayOption) View takeAwayOption;
  @BindView(R.id.orderBrandMenu_takeALookOption) View takeALookOption;

  @BindView(R.id.orderBrandMenu_deliveryIcon)
  ImageView orderBrandMenuDeliveryIcon;
  @BindView(R.id.orderBrandMenu_deliveryText)
  TypefaceTextView orderBrandMenuDeliveryText;

  @BindView(R.id.orderBrandMenu_localIcon)
  ImageView orderBrandMenuLocalIcon;
  @BindView(R.id.orderBrandMenu_localText)
  TypefaceTextView orderBrandMenuLocalText;
  @BindView(R.id.orderBrandMenu_takeAwayIcon)
  ImageView orderBrandMenuTakeAwayIcon;
  @BindView(R.id.orderBrandMenu_takeAwayText)
  TypefaceTextView orderBrandMenuTakeAwayText;

  @BindView(R.id.orderBrandMenu_takeALookText)
  TypefaceTextView orderBrandMenuTakeALookText;

  @BindView(R.id.orderBrandMenu_backgroundLocal)FrameLayout squaredBackgroundLocal;
  @BindView(R.id.orderBrandMenu_backgroundTakeAway)FrameLayout squaredBackgroundTakeAway;

  @BindView(R.id.orderBrandMenu_selectOptionContainer)
  View selectOptionContainer;

  /**
   * Holds the list's scroll position across adapter rebuilds, so loadAdapter can restore it after
   * each resume.
   */
  private int firstVisiblePosition;
  /**
   * Capacity is the number of OrderBrandSection values. Cells are appended by initCells or
   * setBrand and are indexed by the list position passed to onBrandMenuItemSelected.
   */
  private ArrayList<BrandMenuCell> cells = new ArrayList<>(OrderBrandSection.values().length);
  /**
   * Stays null when the host activity does not implement the interface, and proceedWithOption then
   * skips navigation.
   */
  private BrandMenuOrderCallback callback;
  /**
   * Set on each cell selection, then read by take-a-look, allergens and proceedWithOption.
   */
  private Brand brandSelected;
    /**
     * Set to true only by setBrand. It makes onResume skip the list, and it makes onBackPressed
     * return false.
     */
    private boolean fromFavouriteOrder = false;
    private boolean fromAllergens = false;
    private AllergensFragment allergensFragment;
    private String TAG = BrandMenuOrderFragment.class.getSimpleName();
    /**
     * Stays empty until setUrlDelivery matches one of its two brand codes. For any other brand it
     * keeps its previous value.
     */
    String deliveryUrl = "";
    public static final MediaType JSON = MediaType.parse("text/plain");

    @BindView(R.id.tvWeb)
    WebView miVisorWeb;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    /**
     * Index of the last selected cell. onDeliveryClicked reads it, so before any selection it
     * points at cell 0.
     */
    private int position = 0;

    public static BrandMenuOrderFragment newInstance() {
    return new BrandMenuOrderFragment();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_order_menu, container, false);
    // Binding must happen here, because every @BindView field is null until it does.
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The title changes only in allergens mode, since the same layout otherwise serves normal
    // ordering.
    if (fromAllergens) {
        getActivity().setTitle(R.string.allergens_title);
    }
  }

  @Override public void onResume() {
    super.onResume();
    // Favourite mode holds only the cell added by setBrand, so index 0 is that brand and the list
    // is hidden.
    if (fromFavouriteOrder) {
        listView.setVisibility(View.GONE);
        onBrandMenuItemSelected(0);
    } else {

        // The adapter is rebuilt on every resume, not only on the first one.
        loadAdapter();
    }
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The cast is guarded, so a host without the interface leaves callback null rather than
    // throwing.
    if (activity instanceof BrandMenuOrderCallback) {
      callback = (BrandMenuOrderCallback) activity;
    }
  }

  private void loadAdapter() {
      if (listView != null) {
          // Read before setAdapter replaces the adapter, which would otherwise reset the scroll
          // position to the top.
          firstVisiblePosition = listView.getFirstVisiblePosition();
      }
      if (isAdded()) {
        // calculateListSizes needs getActivity and resources, which are only reliable while the
        // fragment is added.
        calculateListSizes();
      }
      if (cells != null && isAdded()) {
          // The min and max heights passed in are the ones calculateListSizes has just set on the
          // list, so the size step has to run first.
          MenuBrandsAdapter adapter = new MenuBrandsAdapter(getActivity(), cells, listView.getMinHeight(), listView.getMaxHeight());
          // refresh the cell heights around setting the adapter
          listView.postDelayed(new Runnable() {
              @Override
              public void run() {
                  listView.updateViewHeights(true);
              }
          }, 100);
          listView.setAdapter(adapter);

          // Runs the same height refresh again later, so the heights are recomputed once more
          // after the first pass.
          listView.postDelayed(new Runnable() {
              @Override
              public void run() {
                  listView.updateViewHeights(true);
              }
          }, 400);

          // Position 0 is the list's default, so a selection call is needed only for positions
          // above it.
          if (firstVisiblePosition > 0) {
              listView.setSelection(firstVisiblePosition);
          }
      }
  }

  /**
   * Example: screen height 1920 and action bar 112 give a body of 1808, and 1808 − 0.27714285 ×
   * 1808 ≈ 1306.93. Dividing by 5 gives a min height of ≈ 261.39.
   */
  private void calculateListSizes() {
    float actionBarHeight = getResources().getDimension(R.dimen.actionBarSize);
    WindowManager wm = getActivity().getWindowManager();

    Display display = wm.getDefaultDisplay();
    Point size = new Point();
    display.getSize(size);
    int height = size.y;

    float bodyContainerHeight = height - actionBarHeight;

    float bodyContainerHeightWithoutMargin =
        bodyContainerHeight - (ANIMATED_MENU_LARGE_CELL_CORRECTION * bodyContainerHeight);
    float heightSmallerSectionWithoutMargins = bodyContainerHeightWithoutMargin / SMALLER_SECTIONS;

    listView.setMinHeight(heightSmallerSectionWithoutMargins);
    // This simplifies to the correction fraction times the body height. In the example that is
    // 1808 − 5 × 261.39 ≈ 501.07.
    listView.setMaxHeight(bodyContainerHeight - (heightSmallerSectionWithoutMargins * SMALLER_SECTIONS));
  }

  @OnClick(R.id.orderBrandMenu_localOption) public void onLocalClicked() {
    OrderLocalOption option = OrderLocalOption.ORDER_LOCAL_OPTION;
    // The event is tracked before navigating, so it is recorded even if callback is null.
    trackEvent(option);

    proceedWithOption(option);
  }

  @OnClick(R.id.orderBrandMenu_takeAwayOption) public void onTakeAwayClicked() {
    OrderLocalOption option = OrderLocalOption.ORDER_TAKEAWAY_OPTION;
    trackEvent(option);

    proceedWithOption(option);
  }

    @OnClick(R.id.orderBrandMenu_deliveryOption)
    public void onDeliveryClicked() {
        // The theme comes from the cell at position, so the brand selected last sets the delivery
        // page's colours.
        OrderThemeEnum currentTheme = OrderThemeEnum.fromCode(cells.get(position).getBrand().getCode());

         getActivity().setTheme(currentTheme.getThemeId());

        // Window.setStatusBarColor exists only from API 21, so older devices skip the action bar
        // and status bar recolouring.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Drawable actionbarTheme = getResources().getDrawable(currentTheme.getActionbarResId());
            ViewCompatUtil.applyBackground(((BrandMenuOrderActivity) getActivity()).getSupportActionBar(),actionbarTheme);
            getActivity().getWindow().setStatusBarColor(
                    getResources().getColor(currentTheme.getTextColorResId()));

        }
        requestDeliveryPage();
    }

    /**
     * Builds a JSON body by string concatenation. JSONObject.quote escapes the id and password and
     * wraps each in quotes. The signature is the SHA-256 hex of the id, the password and a fixed
     * suffix joined together. Users who are not logged in send all three fields as empty strings.
     * The call runs asynchronously, and its result is handed to cargarDeliveryWebView.
     */
    void requestDeliveryPage(){
        OkHttpClient client = new OkHttpClient().newBuilder().build();
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody body;
        if(isLogged()) {
             body = RequestBody.create(mediaType,
                    "\t{\n" +
                            "\t    \"user_id\":"+JSONObject.quote(idUsername())+",\n     " +
                            "\t\"user_pass\":"+JSONObject.quote(userPaswword())+",\n     " +
                            "\t\"signature\":\""+sha256(idUsername()+userPaswword()+"+XXXXX")+"\"\n" +
                            "\t}");
        }else {
            body = RequestBody.create(mediaType,
                    "\t{\n" +
                            "\t    \"user_id\":\"\",\n     " +
                            "\t\"user_pass\":\"\",\n     " +
                            "\t\"signature\":\"\"\n" +
                            "\t}");
        }
        String url = getString(R.string.delivery_ws);
        Request requestDelivery = new Request.Builder()
                .url(url)
                .method("POST", body)
                .addHeader("Authorization", "<AUTHORIZATION_TOKEN>")
                .addHeader("Content-Type", "application/json")
                .build();

        // enqueue delivers both callbacks on an OkHttp background thread, so they must not touch
        // views directly.
        client.newCall(requestDelivery).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // On failure the delivery page is never loaded, and the WebView stays as it was.
                Log.d("TAG_ERROR",""+e);
                Log.d("call",""+ call);
                call.cancel();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.d("TAG",""+ response);
                Log.d("call",""+ call);
                try {
                    // A reply that is not JSON, or that has no "body" object, throws
                    // JSONException. The catch then passes an empty object, and
                    // cargarDeliveryWebView falls back to the plain URL.
                    JSONObject jsonRes = new JSONObject(response.body().string());
                    cargarDeliveryWebView(jsonRes.getJSONObject("body"));
                }catch (JSONException e){
                    Log.e("JSON Parser", "Error parsing data " + e.toString());
                    cargarDeliveryWebView(new JSONObject());
                }

            }
        });
    }

    public void cargarDeliveryWebView(final JSONObject json){
        // Posting to the WebView moves the work onto the UI thread, because this is called from
        // the network callback thread.
        miVisorWeb.post(new Runnable() {
            @SuppressWarnings("deprecation")
            public void run() {
                WebSettings webSettings = miVisorWeb.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setDomStorageEnabled(true);
                miVisorWeb.setWebViewClient(new WebViewClient() {
                    // Returning false keeps every link the page opens inside this WebView rather
                    // than handing it to another app.
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                         return false;
                    }
                });
                try {
                    Log.d("URL", deliveryUrl);
                    // Only logged-in non-employees get the encrypted parameters, which matches
                    // setUrlDelivery choosing the guid URLs for that same group.
                    if (isLogged() && !isEmployee()) {
                        // json.get throws JSONException for a missing key, so an empty or partial
                        // reply lands in the catch and loads the bare URL.
                        Object passphrase = json.get("passphrase");
                        Object cipher = json.get("cipher_text");
                        miVisorWeb.loadUrl(deliveryUrl +"?passphrase="+ passphrase+"&ciphertext="+cipher);
                    }else{
                        miVisorWeb.loadUrl(deliveryUrl);
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                    miVisorWeb.loadUrl(deliveryUrl);
                }
                // The option layout is swapped for the WebView only after loadUrl has been called,
                // on both paths.
                linearLayout.setVisibility(View.GONE);
                miVisorWeb.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Returns 64 lowercase hex characters, two for each of the 32 digest bytes.
     */
    public static String sha256(String base) {
        try{
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(base.getBytes("UTF-8"));
            StringBuffer hexString = new StringBuffer();

            for (int i = 0; i < hash.length; i++) {
                // Masking with 0xff turns a signed byte into 0..255. For example, the byte −1
                // becomes 255, which is "ff".
                String hex = Integer.toHexString(0xff & hash[i]);
                // A value below 16 gives a single digit, so 10 becomes "a" and is padded to "0a"
                // to keep two characters per byte.
                if(hex.length() == 1) hexString.append('0');
                hexString.append(hex);
            }

            return hexString.toString();
        } catch(Exception ex){
            // Checked exceptions from the digest lookup or the encoding are rethrown unchecked, so
            // callers need no try block.
            throw new RuntimeException(ex);
        }
    }



  @OnClick(R.id.orderBrandMenu_takeALookOption) public void onTakeALookClicked() {
    // Disabled before the activity call so repeated taps do nothing. It stays disabled until
    // reenableTakeALookButton is called.
    takeALookOption.setEnabled(false);
    OrderLocalOption option = OrderLocalOption.ORDER_TAKEALOOK_OPTION;
    trackEvent(option);

    // Relies on brandSelected having a take-a-look entry. checkTakeALook shows this button only
    // when the menu is non-empty.
    TakeALook takeALook = brandSelected.getOrders().getTakeALook();
    ((BrandMenuOrderActivity) getActivity()).onClickTakeALook(brandSelected, takeALook.getMenu());
  }

  public void reenableTakeALookButton() {
    takeALookOption.setEnabled(true);
  }

  private void trackEvent(OrderLocalOption option) {
    String screenName = "Nuevo pedido: tipo de consumo";
    String category = "pedidos";
    String label = "pedidos/tipo-consumo";
    // The single tracking parameter uses the option's label as both key and value.
    Map<String, String> params = generateTrackingParameters(option);
    trackEvent(screenName, category, label, params);
  }

  private Map<String, String> generateTrackingParameters(OrderLocalOption option) {
    HashMap<String, String> params = new HashMap<>();
    params.put(option.getLabel(), option.getLabel());
    return params;
  }

  protected void proceedWithOption(OrderLocalOption option) {
    // Without a callback nothing navigates, but the panel is still hidden below.
    if (callback != null) {
      callback.goToWizard(option, brandSelected);
    }
      // In favourite mode the list is hidden, so the panel stays visible as the only content.
      if (!fromFavouriteOrder) {
          selectOptionContainer.setVisibility(View.GONE);
      }
  }

  @OnItemClick(R.id.orderBrandMenu_list)
  public void onBrandMenuItemSelected(int position) {

        // The panel is made visible first. onBackPressed later uses this visibility to decide
        // whether it handled the back press.
        selectOptionContainer.setVisibility(View.VISIBLE);
        AnimatedBrandCellData abcd = cells.get(position);
        //analytics
        trackEvent((BrandMenuCell) abcd);
        //save selected brand to send as parameter afterwards
        saveBrandSelected(position);
        // Saved after brandSelected so that setUrlDelivery and a later delivery click both see the
        // same index.
        this.position = position;
        setUrlDelivery(position);

        // Allergens mode skips all per-brand styling and opens the allergens fragment for
        // brandSelected instead.
        if (!fromAllergens) {
            //sel background color
            updateOptionContainerBackground(abcd);

            // This sets take-a-look visibility from a null check only. checkTakeALook runs later
            // and overrides it with a stricter check, so the order matters.
            checkSelectedOptions(position);

            checkLogoImage(abcd);

            //squared backgrounds
            checkLocalSquaredBackground(abcd);
            //snippet icons
            checkLocalIcon(abcd);
            //squared background
            checkTakeAwaySquaredBackground(abcd);
            //snippet icons
            checkTakeAwayIcon(abcd);
            //texts
            checkTakeAwayText(abcd);
            checkLocalText(abcd);

            checkTakeALookText(abcd);
            // take a look optional button
            checkTakeALook(abcd);
        } else {
            setupAllergens();
        }
  }

    /**
     * Hides every option and the panel, then adds the fragment to the back stack. onBackPressed
     * can then pop it while it is visible.
     */
    private void setupAllergens() {
        allergensFragment = AllergensFragment.newInstance(brandSelected.getAllergensUrl());
        takeAwayOption.setVisibility(View.GONE);
        deliveryOption.setVisibility(View.GONE);
        localOption.setVisibility(View.GONE);
        takeALookOption.setVisibility(View.GONE);
        selectOptionContainer.setVisibility(View.GONE);
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.orderBrandMenu_fragmentContainer, allergensFragment)
                .addToBackStack(getResources().getString(R.string.allergens_title))
                .commit();
    }

    /**
     * Sends a fixed label to a second tracker, then logs the brand event with the brand's display
     * name.
     */
    private void trackEvent(BrandMenuCell abcd) {
        // New Marketing Tracking
        String emmaLabel = "573d2bd51af627b9099e1d9f924f3d2e";
        trackEventEmma(emmaLabel);

    String screenName = "Nuevo pedido: marca";
        String category = "pedidos";
        String label = "pedidos/marca";
        Map<String, String> params = generateTrackingParameters(abcd);
        trackEvent(screenName, category, label, params);
  }

  private Map<String, String> generateTrackingParameters(BrandMenuCell abcd) {
    HashMap<String, String> params = new HashMap<>();
    // The display name is used as both key and value, the same pattern as the option tracking.
    String brandName = abcd.getBrand().getDisplayName();
    params.put(brandName, brandName);
    return params;
  }

  private void checkTakeAwayText(AnimatedBrandCellData abcd) {
    CharSequence charSequence = TypeCharUtils.generate(getContext(), abcd.getTakeAwayTextResId());
    orderBrandMenuTakeAwayText.setText(charSequence);
    // The delivery text is refreshed here too, so its colour follows the same brand rule as the
    // take-away text.
    CharSequence deliveryText = TypeCharUtils.generate(getContext(), R.string.deliveryText);
    orderBrandMenuDeliveryText.setText(deliveryText);

    Brand brand = ((BrandMenuCell) abcd).getBrand();
    // One brand code gets black text on its custom background, and every other brand gets white.
    if (BrandCodes.WAGAMAMA.getBrandCode().equals(brand.getCode())) {
      orderBrandMenuTakeAwayText.setTextColor(getResources().getColor(android.R.color.black));
      orderBrandMenuDeliveryText.setTextColor(getResources().getColor(android.R.color.black));

    } else {
      orderBrandMenuTakeAwayText.setTextColor(getResources().getColor(android.R.color.white));
      orderBrandMenuDeliveryText.setTextColor(getResources().getColor(android.R.color.white));
    }
  }

  private void checkLocalText(AnimatedBrandCellData abcd) {
    CharSequence charSequence = TypeCharUtils.generate(getContext(), abcd.getLocalTextResId());
    orderBrandMenuLocalText.setText(charSequence);

    Brand brand = ((BrandMenuCell) abcd).getBrand();
    if (BrandCodes.WAGAMAMA.getBrandCode().equals(brand.getCode())) {
      orderBrandMenuLocalText.setTextColor(getResources().getColor(android.R.color.black));
    } else {
      orderBrandMenuLocalText.setTextColor(getResources().getColor(android.R.color.white));
    }
  }

  private void checkLocalSquaredBackground(AnimatedBrandCellData abcd) {
    Brand brand = ((BrandMenuCell) abcd).getBrand();
    if (BrandCodes.WAGAMAMA.getBrandCode().equals(brand.getCode())) {
      // That same brand gets its own square background, and the rest share the default shape.
      squaredBackgroundLocal.setBackgroundResource(R.drawable.wagamama_local_bg);
    } else {
      squaredBackgroundLocal.setBackgroundResource(R.drawable.disabled_shape);
    }
  }

  private void checkLocalIcon(AnimatedBrandCellData abcd) {
    Brand brand = ((BrandMenuCell) abcd).getBrand();
    if (BrandCodes.WAGAMAMA.getBrandCode().equals(brand.getCode())) {
      orderBrandMenuLocalIcon.setImageResource(R.drawable.wagamama_taloc);
    } else {
      // Other brands take the icon resource carried by their cell, which comes from their
      // OrderBrandSection.
      orderBrandMenuLocalIcon.setImageResource(abcd.getLocalIconResId());
    }
  }

  private void checkTakeAwaySquaredBackground(AnimatedBrandCellData abcd) {
    String code = ((BrandMenuCell) abcd).getBrand().getCode();
    if (code.equals(BrandCodes.WAGAMAMA.getBrandCode())) {
      squaredBackgroundTakeAway.setBackgroundResource(R.drawable.wagamama_local_bg);
    } else {
      squaredBackgroundTakeAway.setBackgroundResource(R.drawable.disabled_shape);
    }
  }

  private void checkTakeAwayIcon(AnimatedBrandCellData abcd) {
    Brand brand = ((BrandMenuCell) abcd).getBrand();
    if (BrandCodes.WAGAMAMA.getBrandCode().equals(brand.getCode())) {
      orderBrandMenuTakeAwayIcon.setImageResource(R.drawable.wagamama_taway);
    } else {
      orderBrandMenuTakeAwayIcon.setImageResource(abcd.getTakeAwayIconResId());
      // The delivery icon is set only in this branch. For the special-cased brand it keeps
      // whatever it showed before.
      orderBrandMenuDeliveryIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icton_delivery));
    }
  }

  private void checkLogoImage(AnimatedBrandCellData abcd) {
    Brand brand = ((BrandMenuCell) abcd).getBrand();
    // The alternate logo needs both the special brand code and a non-empty take-a-look menu.
    // Otherwise the cell's own logo is used.
    if (brand != null && BrandCodes.WAGAMAMA.getBrandCode().equals(brand.getCode())
        && brand.getOrders() != null
        && brand.getOrders().getTakeALook() != null
        && !TextUtils.isEmpty(brand.getOrders().getTakeALook().getMenu())) {
      logo.setImageResource(R.drawable.vipsorder_logo_wagamama_p);
    } else {
      logo.setImageResource(abcd.getLogoImageResId());
    }
  }

  private void checkTakeALookText(AnimatedBrandCellData abcd) {
    String textTakeALook= getResources().getString(R.string.Order_TakeALookText);
    orderBrandMenuTakeALookText.setText(textTakeALook);

  }

  private void checkTakeALook(AnimatedBrandCellData abcd) {
    Brand brand = ((BrandMenuCell) abcd).getBrand();
    // Any missing link in the chain, or an empty menu string, hides the button.
    if (brand == null || brand.getOrders() == null
        || brand.getOrders().getTakeALook() == null
        || brand.getOrders().getTakeALook().getMenu() == null
        || brand.getOrders().getTakeALook().getMenu().isEmpty()) {
      takeALookOption.setVisibility(View.GONE);
    } else {
      takeALookOption.setVisibility(View.VISIBLE);
    }
  }

  private void saveBrandSelected(int position) {
    brandSelected = cells.get(position).getBrand();
  }

  private void updateOptionContainerBackground(AnimatedBrandCellData abcd) {
    int color = getResources().getColor(abcd.getColorResId());
    selectOptionContainer.setBackgroundColor(color);
  }

  private void checkSelectedOptions(int i) {

    // Orders and its local and take-away parts are dereferenced without null checks.
    Orders orders = cells.get(i).getBrand().getOrders();

    // A null pick-up time means the brand offers no in-store pick-up, so the button is hidden.
    if (orders.getLocal().getPickUpTime() == null) {
      localOption.setVisibility(View.GONE);
    } else {
      localOption.setVisibility(View.VISIBLE);
    }

    if (orders.getTakeAway().getPickUpTime() == null) {
      takeAwayOption.setVisibility(View.GONE);
    } else {
      takeAwayOption.setVisibility(View.VISIBLE);
    }

      if (orders.getTakeALook() == null) {
          takeALookOption.setVisibility(View.GONE);
      } else {
          takeALookOption.setVisibility(View.VISIBLE);
      }

    // Delivery is offered for exactly two brand codes, the same two that setUrlDelivery assigns
    // URLs for.
    if (cells.get(i).getBrand().getCode().equals(BrandCodes.VIPS.getBrandCode()) ||
            cells.get(i).getBrand().getCode().equals(BrandCodes.GINOS.getBrandCode())) {
        deliveryOption.setVisibility(View.VISIBLE);
    } else {
        deliveryOption.setVisibility(View.GONE);
    }
  }

    private void setUrlDelivery(int i){
        // Logged-in non-employees get the guid resources, and everyone else gets the url
        // resources.
        if(isLogged() && !isEmployee()) {
            if (cells.get(i).getBrand().getCode().equals(BrandCodes.VIPS.getBrandCode())) {
                deliveryUrl = getString(R.string.vipsguid);
            } else if (cells.get(i).getBrand().getCode().equals(BrandCodes.GINOS.getBrandCode())) {
                deliveryUrl = getString(R.string.ginosguid);
            }
        }else if (cells.get(i).getBrand().getCode().equals(BrandCodes.VIPS.getBrandCode())) {
            deliveryUrl = getString(R.string.vipsurl);
        } else if (cells.get(i).getBrand().getCode().equals(BrandCodes.GINOS.getBrandCode())) {
            deliveryUrl = getString(R.string.ginosurl);
        }
    }

    public boolean onBackPressed() {
        // Returning false lets the host handle back, since favourite mode has no list to return
        // to.
        if (fromFavouriteOrder) {
            return false;
        }
        // When the allergens fragment is showing, back pops it and reports the press as handled.
        if (fromAllergens && allergensFragment != null && allergensFragment.isVisible()) {
            getActivity().getSupportFragmentManager().popBackStack();
            return true;
        }
        // Read before hiding, so it is true exactly when this call closed the panel. A second back
        // press then returns false.
        boolean hasBrandMenuBackBehaviour = (selectOptionContainer.getVisibility() == View.VISIBLE);
        if (selectOptionContainer.getVisibility() == View.VISIBLE) {
            selectOptionContainer.setVisibility(View.GONE);
        }
        return hasBrandMenuBackBehaviour;
    }

    @OnClick(R.id.orderBrandMenu_selectOptionContainer)
  public void onContainerClicked() {
    // Tapping the panel's own background closes it the same way back does. The return value is
    // ignored here.
    onBackPressed();
  }



  public void setBrands(List<Brand> brands) {
    initCells(brands);

  }

  /**
   * The outer loop runs over sections, so each brand becomes a cell under the section whose code
   * it shares. Brands matching the three excluded sections' codes are skipped. A brand that
   * appears twice in the list yields two cells.
   */
  private void initCells(List<Brand> brands) {
    for (OrderBrandSection brandSection : OrderBrandSection.values()) {
      for (Brand brand : brands) {
          if (!brand.getCode().equals(OrderBrandSection.LUCCA.getBrand().getCode()) &&
                  !brand.getCode().equals(OrderBrandSection.TATTAGLIA.getBrand().getCode()) &&
                  !brand.getCode().equals(OrderBrandSection.RUGANTINO.getBrand().getCode())) {
              if (brand.getCode().equals(brandSection.getBrand().getCode())) {
                  cells.add(new BrandMenuCell(brand, brandSection));
              }
          }
      }
    }

    Collections.sort(cells, new Comparator<BrandMenuCell>() {
          @Override public int compare(BrandMenuCell b1, BrandMenuCell b2) {
            // Ascending by the section's sort value. For example, sorts 1 and 3 give −2, so the
            // first cell stays ahead.
            return b1.getSort() - b2.getSort();
          }
        }

    );
  }

  public void setBrand(Brand brand) {
    // Adds a single cell. Combined with the flag, onResume then selects index 0 directly.
    cells.add(new BrandMenuCell(brand, OrderBrandSection.fromCode(brand.getCode())));
    fromFavouriteOrder = true;
  }


    public void setAllergens(boolean fromAllergens) {
        this.fromAllergens = fromAllergens;
    }

    public boolean isEmployee(){

        UserType userFromCode = UserType.fromCode(userType());

        // Only EMPLOYEE returns true, and every other user type returns false.
        switch (userFromCode){
            case EMPLOYEE:
                return true;
            default:
                return false;
        }
    }

  /**
   * Pairs a Brand with the letter, colour, icon and text resources of its OrderBrandSection. It
   * keeps the section's sort value so initCells can order the cells.
   */
  public static class BrandMenuCell extends AnimatedBrandCellData{

    private Brand brand;
    private int sort;

    public BrandMenuCell(Brand brand, OrderBrandSection brandSection) {
      super(brandSection.getLetterResId(), brandSection.getColorResId(), brand.getCode(),
          brandSection.getTakeLocalIconResId(), brandSection.getTakeAwayIconResId(),
          brandSection.getTakeLocalTextResId(), brandSection.getTakeAwayTextResId());
      this.brand = brand;
      sort = brandSection.getSort();
    }

    public int getSort() {
      return sort;
    }

    public Brand getBrand() {
      return brand;
    }
  }

  /**
   * Implemented by the host activity to receive the chosen option together with the selected
   * brand.
   */
  public interface BrandMenuOrderCallback {
    void goToWizard(OrderLocalOption option, Brand brand);
  }

}
