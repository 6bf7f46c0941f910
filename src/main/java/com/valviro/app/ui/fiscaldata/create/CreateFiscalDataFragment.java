/*
 * Holds the layout that the fiscal-data form is built into and tells its host activity when that
 * layout is ready. newInstance stores the edit type as an int argument, and onCreate reads it
 * back. onCreateView binds the form container and waits for its first global layout before calling
 * onRootViewCreated on the host. The host is only used if it implements
 * CreateFiscalDataFragmentCallback.
 */
package com.valviro.app.ui.fiscaldata.create;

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

import com.valviro.app.R;
import com.valviro.app.ui.utils.ViewCompatUtil;
import com.torravio.valviro.core.data.fiscaldata.EditFiscalDataType;

public class CreateFiscalDataFragment extends Fragment {

  public static final String AUTHORIZED_EDIT_ARG_KEY = "edit";

  @BindView(R.id.form) LinearLayout formContainer;

  CreateFiscalDataFragmentCallback callback;

  /**
   * Used only when the fragment has no arguments; newInstance always sets one.
   */
  private EditFiscalDataType editType = EditFiscalDataType.EDIT;

  public static CreateFiscalDataFragment newInstance(EditFiscalDataType editFiscalDataType) {
    CreateFiscalDataFragment fragment = new CreateFiscalDataFragment();
    Bundle args = new Bundle();
    args.putInt(AUTHORIZED_EDIT_ARG_KEY, editFiscalDataType.getType());
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A host that does not implement the callback leaves callback null, and both notifications are
    // then skipped.
    if (activity instanceof CreateFiscalDataFragmentCallback) {
      callback = (CreateFiscalDataFragmentCallback) activity;
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      editType = EditFiscalDataType.getEditType(getArguments().getInt(AUTHORIZED_EDIT_ARG_KEY));
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_create_fiscal_data, container, false);
    ButterKnife.bind(this, rootView);
    notifyRootViewCreated();
    return rootView;
  }

  private void notifyRootViewCreated() {
    ViewTreeObserver viewTreeObserver = formContainer.getViewTreeObserver();
    if(viewTreeObserver != null){
      // The listener removes itself after the first layout pass, so onRootViewCreated fires once
      // per created view, after the container has been laid out.
      viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
          if (callback != null) {
            callback.onRootViewCreated();
          }
          ViewCompatUtil.removeOnGlobalLayoutListener(formContainer.getViewTreeObserver(), this);
        }
      });
    }
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Fires right after onCreateView returns, before the layout callback, while the view exists
    // but has not yet been laid out.
    if (callback != null) {
      callback.onViewCreated();
    }
  }

  public LinearLayout getContainer(){
    return formContainer;
  }

  public interface CreateFiscalDataFragmentCallback{
    public void onRootViewCreated();
    public void onViewCreated();
  }
}
