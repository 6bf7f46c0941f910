package com.valviro.app.ui.common.fragments;

import android.os.Bundle;

import com.valviro.app.ui.common.activities.BaseInjectableActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment injected on creation from its activity's graph extended with getModules(), so the
 * modules may add to ActivityModule.
 */
public abstract class DaggerFragment extends BaseFragment {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((BaseInjectableActivity) getActivity()).getActivityGraph()
        .plus(getModules().toArray())
        .inject(this);
  }

  public List<Object> getModules() {
    return new ArrayList<>();
  }
}
