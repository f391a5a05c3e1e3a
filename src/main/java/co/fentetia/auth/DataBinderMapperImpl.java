/*
 * Turns layout ids and view tags into binding objects for two layouts, and names the other mappers
 * it relies on. A layout id goes through binderCodes to a code of 1 or 2. The view's tag must then
 * equal the expected "layout/..._0" string before a binding is built, and unknown ids give null.
 * getLayoutId goes the other way, from tag to layout id, and convertBrIdToString turns variable
 * ids into names.
 */
package co.fentetia.auth;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import i6.LayoutIds;

import j6.FragmentRequestDeniedMandatoryPermissionsBinding;
import j6.ViewPermissionInfoBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for an id that was never put, and both getDataBinder methods read
   * 0 as "not handled".
   */
  private static final SparseIntArray binderCodes;

  static {
    binderCodes = new SparseIntArray(2);
    binderCodes.put(LayoutIds.fragment_request_denied_mandatory_permissions, 1);
    binderCodes.put(LayoutIds.view_permission_info, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new co.fentetia.common.utilities.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Gives null for any id other than 0, 1 or 2.
    return BrNameLookup.brIdNames.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: for view_permission_info, diff is 2, and the tag must equal
    // "layout/view_permission_info_0". Any other tag throws instead of returning null.
    int diff = binderCodes.get(layoutId);
    if (diff > 0) {
      Object childTag = view.getTag();
      // A view without a tag can't be matched to a layout, so it fails here rather than falling
      // through to null.
      if (childTag == null) throw new RuntimeException("view must have a tag");
      switch (diff) {
        case 1:  {
          if ("layout/fragment_request_denied_mandatory_permissions_0".equals(childTag)) {
            return new FragmentRequestDeniedMandatoryPermissionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_denied_mandatory_permissions is invalid. Received: " + childTag);
        }
        case 2:  {
          if ("layout/view_permission_info_0".equals(childTag)) {
            // This binding's constructor takes an array of root views, so the single view is
            // wrapped.
            return new ViewPermissionInfoBinding(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_permission_info is invalid. Received: " + childTag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags give 0, the same result as a null tag.
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // With no first view there is no tag to check, so null is returned.
    if(views == null || views.length == 0) return null;
    int diff = binderCodes.get(layoutId);
    if (diff > 0) {
      // Only the first view's tag is checked; the other views are passed to the binding unchecked.
      Object childTag = views[0].getTag();
      if (childTag == null) throw new RuntimeException("view must have a tag");
      // Only code 2 is handled here, so a layout with code 1 returns null from this overload.
      switch (diff) {
        case 2:  {
          if ("layout/view_permission_info_0".equals(childTag)) {
            return new ViewPermissionInfoBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_permission_info is invalid. Received: " + childTag);
        }
      }
    }
    return null;
  }

  private static class BrNameLookup {
    static final SparseArray<String> brIdNames;

    static {
      brIdNames = new SparseArray<String>(3);
      brIdNames.put(0, "_all");
      brIdNames.put(1, "model");
      brIdNames.put(2, "permissionToGrantText");
    }
  }

  private static class LayoutIdLookup {
    static final HashMap<String, Integer> layoutIds;

    static {
      // Uses the same two layout ids as binderCodes, so getLayoutId only returns ids that
      // getDataBinder can build.
      layoutIds = new HashMap<String, Integer>(2);
      layoutIds.put("layout/fragment_request_denied_mandatory_permissions_0", LayoutIds.fragment_request_denied_mandatory_permissions);
      layoutIds.put("layout/view_permission_info_0", LayoutIds.view_permission_info);
    }
  }
}
