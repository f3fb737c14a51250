/*
 * Maps this module's two data-binding layouts to their binding classes for the app's merged
 * mapper. A layout resource id is first translated to a local constant, then the root view's tag,
 * which must name that same layout, picks the binding. Layout ids it does not know give null, so
 * another module's mapper can answer. It also maps tag strings back to layout ids and BR ids to
 * variable names.
 */
package com.norrenia.cms;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrenia.cms.databinding.ActivityCmsImageTextBindingImpl;
import com.norrenia.cms.databinding.LayoutCmsDetailVideoBindingImpl;

import java.util.HashMap;

/**
 * The module's data binding layouts and their bindings (compiler output, written by hand).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYCMSIMAGETEXT = 1;

  private static final int LAYOUT_LAYOUTCMSDETAILVIDEO = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cms_image_text, LAYOUT_ACTIVITYCMSIMAGETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cms_detail_video, LAYOUT_LAYOUTCMSDETAILVIDEO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id it lacks, and the local constants start at 1, so 0
    // means the layout is not from this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        // A known layout with an untagged root throws, instead of returning null and letting
        // another mapper try.
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYCMSIMAGETEXT: {
          // The tag must match exactly; any other value throws, so a view from a different layout
          // is never bound with this layout's fields.
          if ("layout/activity_cms_image_text_0".equals(tag)) {
            return new ActivityCmsImageTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cms_image_text is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTCMSDETAILVIDEO: {
          if ("layout/layout_cms_detail_video_0".equals(tag)) {
            return new LayoutCmsDetailVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cms_detail_video is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This module returns no binding for a set of root views, leaving such layouts to the merged
    // mapper's other modules.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null or unknown tag gives 0, the same not-found value the layout lookup above uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside the nine entries, 0 to 8.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Nested holder class, so this table is built only when it is first used; InnerLayoutIdLookup
   * works the same way.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.currentTime, "currentTime");
      sKeys.put(BR.isHeadAd, "isHeadAd");
      sKeys.put(BR.isHideControl, "isHideControl");
      sKeys.put(BR.isLandscape, "isLandscape");
      sKeys.put(BR.isMute, "isMute");
      sKeys.put(BR.isPlaying, "isPlaying");
      sKeys.put(BR.progress, "progress");
      sKeys.put(BR.totalTime, "totalTime");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_cms_image_text_0", R.layout.activity_cms_image_text);
      sKeys.put("layout/layout_cms_detail_video_0", R.layout.layout_cms_detail_video);
    }
  }
}
