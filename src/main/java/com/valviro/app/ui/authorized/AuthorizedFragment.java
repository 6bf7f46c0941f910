/*
 * Shows a title, a container that the host activity fills with a form, and a help panel with call
 * and mail options, reporting user and lifecycle events to the host through
 * AuthorizedFragmentCallback. newInstance packs the title, help message and edit-mode code into
 * arguments, and onCreate reads them back. The host gets onViewCreated as soon as the view exists,
 * and onRootViewCreated after the form container's first global layout. If the host does not
 * implement the callback, every event is dropped.
 */
package com.valviro.app.ui.authorized;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valviro.app.R;
import com.valviro.app.ui.utils.ViewCompatUtil;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;
import com.torravio.valviro.core.data.EditAuthorizedType;

import java.util.Locale;

public class AuthorizedFragment extends Fragment {
  /**
   * The title, message and edit keys carry newInstance's values to onCreate; the edit key holds
   * the int code of the EditAuthorizedType.
   */
  public static final String AUTHORIZED_ARG_KEY = "authorized";
  public static final String AUTHORIZED_TITLE_ARG = "title";
  public static final String AUTHORIZED_EDIT_ARG_KEY = "edit";
  public static final String AUTHORIZED_MESSAGE_ARG = "AUTHORIZED_MESSAGE_ARG";

  private String title;
  private String message;
  private EditAuthorizedType editType;

  @BindView(R.id.titleTextView) TypefaceTextView titleTextView;
  @BindView(R.id.formContainer) LinearLayout formContainer;
  @BindView(R.id.registerHelp) View registerHelp;
  @BindView(R.id.layoutHelpCall) View layoutHelpCall;
  @BindView(R.id.registerHelpMainText) TypefaceTextView registerHelpMainText;
  /**
   * Set only when the attaching activity implements the interface, so every use is null-checked.
   */
  AuthorizedFragmentCallback callback;
  private Unbinder unbinder;

  public AuthorizedFragment() {
  }

  /**
   * Stores the edit type as its int code, which getEditTypeFromCode turns back into the enum.
   * editType must not be null.
   */
  public static AuthorizedFragment newInstance(String title, String message, EditAuthorizedType editType) {
    AuthorizedFragment authorizedFragment = new AuthorizedFragment();
    Bundle bundle = new Bundle();
    bundle.putString(AUTHORIZED_TITLE_ARG, title);
    bundle.putString(AUTHORIZED_MESSAGE_ARG, message);
    bundle.putInt(AUTHORIZED_EDIT_ARG_KEY, editType.getType());
    authorizedFragment.setArguments(bundle);
    return authorizedFragment;
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    if (activity instanceof AuthorizedFragmentCallback) {
      callback = (AuthorizedFragmentCallback) activity;
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (getArguments() != null) {
      title = getArguments().getString(AUTHORIZED_TITLE_ARG);
      message = getArguments().getString(AUTHORIZED_MESSAGE_ARG);
      editType = getEditTypeFromCode(getArguments().getInt(AUTHORIZED_EDIT_ARG_KEY));
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Views are bound before fillData and initHelpLayout use them, and the layout listener is
    // added last.
    View view = inflater.inflate(R.layout.fragment_authorized, container, false);
    unbinder = ButterKnife.bind(this, view);
    fillData();
    initHelpLayout();
    notifRootViewCreated();
    return view;
  }

  private void notifRootViewCreated() {
    ViewTreeObserver viewTreeObserver = formContainer.getViewTreeObserver();
    if (viewTreeObserver != null) {
      viewTreeObserver.addOnGlobalLayoutListener(tryRegister);
    }
  }

  private void initHelpLayout() {
    registerHelpMainText.setText(message);

    // Hides the call option when the default locale's country is PT, in any letter case, leaving
    // only the mail option.
    if (Locale.getDefault().getCountry().toLowerCase().equalsIgnoreCase("pt")) {
      layoutHelpCall.setVisibility(View.GONE);
    }
  }

  /**
   * Fires right after view creation, before layout; onRootViewCreated comes later.
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    if (callback != null) {
      callback.onViewCreated();
    }
  }

  /**
   * Removes itself on the first layout pass, so onRootViewCreated fires once per created view even
   * though global layout repeats.
   */
  private ViewTreeObserver.OnGlobalLayoutListener tryRegister =
      new ViewTreeObserver.OnGlobalLayoutListener() {

        @Override public void onGlobalLayout() {

          if (callback != null) {
            callback.onRootViewCreated();
          }

          ViewCompatUtil.removeOnGlobalLayoutListener(formContainer.getViewTreeObserver(), this);
        }
      };

  /**
   * Codes 1 to 4 map to EDIT, DELETE, SEE and SAVE. Any other value, including the 0 returned for
   * a missing argument, gives ADD.
   */
  private EditAuthorizedType getEditTypeFromCode(int editTypeCode) {
    EditAuthorizedType editType;
    switch (editTypeCode) {
      case 1:
        editType = EditAuthorizedType.EDIT;
        break;
      case 2:
        editType = EditAuthorizedType.DELETE;
        break;
      case 3:
        editType = EditAuthorizedType.SEE;
        break;
      case 4:
        editType = EditAuthorizedType.SAVE;
        break;
      default:
        editType = EditAuthorizedType.ADD;
        break;
    }
    return editType;
  }

  /**
   * The title shows in every mode except ADD.
   */
  private void fillData() {
    if (editType != EditAuthorizedType.ADD) {
      titleTextView.setVisibility(View.VISIBLE);
      titleTextView.setText(title);
    } else {
      titleTextView.setVisibility(View.GONE);
    }
  }

  /**
   * Releases the bindings when the view goes; setting the unbinder to null prevents a second
   * unbind.
   */
  @Override public void onDestroyView() {
    super.onDestroyView();
    if (unbinder != null) {
      unbinder.unbind();
      unbinder = null;
    }
  }

  public LinearLayout getContainer() {
    return formContainer;
  }

  @OnClick(R.id.layoutHelpCall) public void helpPhone() {
    if (callback != null) {
      callback.callHelp();
    }
  }

  @OnClick(R.id.layoutHelpMail) public void onHelpMailClicked() {
    if (callback != null) {
      callback.sendHelpEmail();
    }
  }

  /**
   * The host reveals the panel on request; nothing in this fragment hides it again.
   */
  public void showHelpPanel() {
    registerHelp.setVisibility(View.VISIBLE);
  }

  public interface AuthorizedFragmentCallback {
    void onViewCreated();

    void onRootViewCreated();

    void sendHelpEmail();

    void callHelp();
  }
}
