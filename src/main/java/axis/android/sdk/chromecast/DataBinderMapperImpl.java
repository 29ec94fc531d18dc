/*
 * Maps the custom_expanded_controller layout to its data binding class, choosing between a
 * wide-screen and a default binding by the root view's tag. getDataBinder first turns the resource
 * layout id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, then reads the tag to pick
 * the binding; getLayoutId runs the reverse path from tag string to layout id. The base adapters
 * mapper is reported as a dependency alongside this one.
 */
package axis.android.sdk.chromecast;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import axis.android.sdk.chromecast.databinding.CustomExpandedControllerBindingImpl;
import axis.android.sdk.chromecast.databinding.CustomExpandedControllerBindingW600dpImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are resource layout ids and values are local constants; SparseIntArray.get returns 0
     * for an absent key, so 0 means an unknown layout.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);
    private static final int LAYOUT_CUSTOMEXPANDEDCONTROLLER = 1;
    
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_expanded_controller, 1);
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_CUSTOMEXPANDEDCONTROLLER: {
                    // The tag names the layout variant:
                    // "layout-w600dp/custom_expanded_controller_0" selects the W600dp binding,
                    // "layout/custom_expanded_controller_0" the default one, and any other
                    // non-null tag is rejected.
                    if ("layout-w600dp/custom_expanded_controller_0".equals(tag)) {
                        return new CustomExpandedControllerBindingW600dpImpl(bindingComponent, view);
                    }
                    if ("layout/custom_expanded_controller_0".equals(tag)) {
                        return new CustomExpandedControllerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_expanded_controller is invalid. Received: " + tag);
                }
            }
        }
        // Layout ids absent from the lookup yield null rather than an exception.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // No layout here is bound from several root views, so after the tag check this method
        // returns null even for a known id.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Both tag variants map to the same layout id; a null or unknown tag gives 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id other than 0.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout-w600dp/custom_expanded_controller_0", R.layout.custom_expanded_controller);
            sKeys.put("layout/custom_expanded_controller_0", R.layout.custom_expanded_controller);
        }
    }
}
