package mapscreen;

import android.content.Context;

import androidx.fragment.app.Fragment;

import generated.FragmentComponentImpl;
import managers.FragmentComponents;
import tormevan.app.features.map.MapFragment;

/** MapFragment's Hilt base (Hilt_MapFragment): layout fragment_map; injected once, on attach, from the fragment's component. */
public abstract class BaseMapFragment extends Fragment {
  private boolean injected;

  public BaseMapFragment() {
    super(tormevan.app.R.layout.fragment_map);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (!injected) {
      injected = true;
      ((FragmentComponentImpl) new FragmentComponents(this).component()).injectMapFragment((MapFragment) this);
    }
  }
}
