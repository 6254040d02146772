package app.conf.core.diagnostics;

import androidx.fragment.app.Fragment;

/**
 * The home's feature tab, shown when the SDK has a product helper. The SDK gives it no content here.
 */
public class FeatureTabFragment extends Fragment {
}
