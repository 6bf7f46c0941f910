/*
 * Holds the store URL and opens it with an ACTION_VIEW intent when the update button is tapped.
 * The URL arrives through newInstance or through setUrlStore from the host activity. When the
 * opened activity returns with request code UPGRADE_CODE, a toast asks the user to restart the
 * app.
 */
package com.valviro.app.ui.update;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valviro.app.R;
import com.torravio.valviro.core.utils.TextUtils;

public class ForceUpdateAppActivityFragment extends Fragment {

  private static final int UPGRADE_CODE = 300;
  private String storeUrl;

  /**
   * Only a non-empty URL is stored. An empty or null one gives a fragment whose storeUrl stays
   * null until setUrlStore is called.
   */
  public static ForceUpdateAppActivityFragment newInstance(String url) {
    if (!TextUtils.isEmpty(url)) {
      ForceUpdateAppActivityFragment forceUpdateAppActivityFragment =
          new ForceUpdateAppActivityFragment();
      forceUpdateAppActivityFragment.setUrlStore(url);
      return forceUpdateAppActivityFragment;
    } else {
      return new ForceUpdateAppActivityFragment();
    }
  }

  public void setUrlStore(String url) {
    storeUrl = url;
  }

  @OnClick(R.id.btn_update_now) public void onClickUpdate(View view) {
    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl));
    startActivityForResult(browserIntent, UPGRADE_CODE);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.fragment_force_update_app, container, false);

    ButterKnife.bind(this, view);
    return view;
  }

  /**
   * The toast shows for any resultCode, because only the request code is checked.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == UPGRADE_CODE) {
      Toast.makeText(getActivity(), "Updated, please reinit app.", Toast.LENGTH_SHORT).show();
    }
  }
}
