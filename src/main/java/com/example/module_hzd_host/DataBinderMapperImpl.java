/*
 * Turns an inflated layout into its generated data-binding object and maps between layout ids, tag
 * strings and binding-variable names. getDataBinder takes an R.layout id, converts it through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local code from 1 to 11, checks the root view's tag against the
 * string expected for that layout, and builds the matching binding class. getLayoutId goes the
 * other way, from a tag string to an R.layout id, through InnerLayoutIdLookup. convertBrIdToString
 * names binding variables through InnerBrLookup, and collectDependencies supplies the one other
 * mapper this module relies on.
 */
package com.example.module_hzd_host;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_hzd_host.databinding.ActivittyClothesDetailsBindingImpl;
import com.example.module_hzd_host.databinding.ActivityAddColorBindingImpl;
import com.example.module_hzd_host.databinding.ActivityAddFitoutBindingImpl;
import com.example.module_hzd_host.databinding.ActivityChuangdaContainerBindingImpl;
import com.example.module_hzd_host.databinding.ActivityDeleteColorBindingImpl;
import com.example.module_hzd_host.databinding.ActivityDeleteFitoutBindingImpl;
import com.example.module_hzd_host.databinding.ActivityMoreZixunBindingImpl;
import com.example.module_hzd_host.databinding.ActivityTqContainerBindingImpl;
import com.example.module_hzd_host.databinding.FragmentOutfitHomepageBindingImpl;
import com.example.module_hzd_host.databinding.FragmentOutfitSecondpageBindingImpl;
import com.example.module_hzd_host.databinding.FragmentOutfitThirdpageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local codes run from 1 to 11 and must stay above zero, because SparseIntArray.get returns
   * 0 for an absent key, and getDataBinder reads 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITTYCLOTHESDETAILS = 1;

  private static final int LAYOUT_ACTIVITYADDCOLOR = 2;

  private static final int LAYOUT_ACTIVITYADDFITOUT = 3;

  private static final int LAYOUT_ACTIVITYCHUANGDACONTAINER = 4;

  private static final int LAYOUT_ACTIVITYDELETECOLOR = 5;

  private static final int LAYOUT_ACTIVITYDELETEFITOUT = 6;

  private static final int LAYOUT_ACTIVITYMOREZIXUN = 7;

  private static final int LAYOUT_ACTIVITYTQCONTAINER = 8;

  private static final int LAYOUT_FRAGMENTOUTFITHOMEPAGE = 9;

  private static final int LAYOUT_FRAGMENTOUTFITSECONDPAGE = 10;

  private static final int LAYOUT_FRAGMENTOUTFITTHIRDPAGE = 11;

  /**
   * The capacity of 11 matches the eleven puts below. Keys are R.layout ids and values are the
   * LAYOUT_ codes above. Adding a layout means adding a code here, a case in getDataBinder and a
   * tag entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activitty_clothes_details, LAYOUT_ACTIVITTYCLOTHESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_color, LAYOUT_ACTIVITYADDCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_fitout, LAYOUT_ACTIVITYADDFITOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chuangda_container, LAYOUT_ACTIVITYCHUANGDACONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_color, LAYOUT_ACTIVITYDELETECOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_fitout, LAYOUT_ACTIVITYDELETEFITOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_zixun, LAYOUT_ACTIVITYMOREZIXUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tq_container, LAYOUT_ACTIVITYTQCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_outfit_homepage, LAYOUT_FRAGMENTOUTFITHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_outfit_secondpage, LAYOUT_FRAGMENTOUTFITSECONDPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_outfit_thirdpage, LAYOUT_FRAGMENTOUTFITTHIRDPAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get without a default yields 0 for a layout id not put in the static block. That skips the
    // whole branch and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails hard here rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case needs the tag to equal, exactly, the string that InnerLayoutIdLookup maps back
      // to the same layout. For example, R.layout.activity_add_color gives code 2, then the tag
      // "layout/activity_add_color_0" gives an ActivityAddColorBindingImpl. Any other tag throws
      // IllegalArgumentException with the received value.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITTYCLOTHESDETAILS: {
          if("layout/activitty_clothes_details_0".equals(tag)) {
            return new ActivittyClothesDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activitty_clothes_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCOLOR: {
          if("layout/activity_add_color_0".equals(tag)) {
            return new ActivityAddColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDFITOUT: {
          if("layout/activity_add_fitout_0".equals(tag)) {
            return new ActivityAddFitoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_fitout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHUANGDACONTAINER: {
          if("layout/activity_chuangda_container_0".equals(tag)) {
            return new ActivityChuangdaContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chuangda_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELETECOLOR: {
          if("layout/activity_delete_color_0".equals(tag)) {
            return new ActivityDeleteColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delete_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELETEFITOUT: {
          if("layout/activity_delete_fitout_0".equals(tag)) {
            return new ActivityDeleteFitoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delete_fitout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOREZIXUN: {
          if("layout/activity_more_zixun_0".equals(tag)) {
            return new ActivityMoreZixunBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_zixun is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTQCONTAINER: {
          if("layout/activity_tq_container_0".equals(tag)) {
            return new ActivityTqContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tq_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOUTFITHOMEPAGE: {
          if("layout/fragment_outfit_homepage_0".equals(tag)) {
            return new FragmentOutfitHomepageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_outfit_homepage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOUTFITSECONDPAGE: {
          if("layout/fragment_outfit_secondpage_0".equals(tag)) {
            return new FragmentOutfitSecondpageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_outfit_secondpage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOUTFITTHIRDPAGE: {
          if("layout/fragment_outfit_thirdpage_0".equals(tag)) {
            return new FragmentOutfitThirdpageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_outfit_thirdpage is invalid. Received: " + tag);
        }
      }
    }
    // Every code from 1 to 11 has a case that either returns or throws, so only an unknown layout
    // id reaches this line.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is read. A null tag throws, and every other path ends in the null
    // return below.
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
    // A null tag gets 0, the same answer as an unknown tag, so callers can treat 0 as "no such
    // layout".
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map lookup returns null for an unknown tag, which becomes 0 here instead of failing on
    // unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get without a default returns null for any id other than 0 and 1, so callers can
    // get null here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the one mapper added below. The list is built anew on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The package is spelled out because this class shares the simple name DataBinderMapperImpl
    // with the added mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, its static block runs only when sKeys is first read, which happens
   * in convertBrIdToString. Id 0 maps to "_all" and id 1 to "viewModel".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Also filled lazily, on the first getLayoutId call. With an initial capacity of 11, HashMap
   * rounds up to 16 buckets and resizes above 16 × 0.75 = 12 entries, so the eleven puts fit
   * without a resize.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      // Each key must match, character for character, the string the matching case in
      // getDataBinder compares against, or a tag that passes one lookup will fail the other.
      sKeys.put("layout/activitty_clothes_details_0", com.example.module_hzd_host.R.layout.activitty_clothes_details);
      sKeys.put("layout/activity_add_color_0", com.example.module_hzd_host.R.layout.activity_add_color);
      sKeys.put("layout/activity_add_fitout_0", com.example.module_hzd_host.R.layout.activity_add_fitout);
      sKeys.put("layout/activity_chuangda_container_0", com.example.module_hzd_host.R.layout.activity_chuangda_container);
      sKeys.put("layout/activity_delete_color_0", com.example.module_hzd_host.R.layout.activity_delete_color);
      sKeys.put("layout/activity_delete_fitout_0", com.example.module_hzd_host.R.layout.activity_delete_fitout);
      sKeys.put("layout/activity_more_zixun_0", com.example.module_hzd_host.R.layout.activity_more_zixun);
      sKeys.put("layout/activity_tq_container_0", com.example.module_hzd_host.R.layout.activity_tq_container);
      sKeys.put("layout/fragment_outfit_homepage_0", com.example.module_hzd_host.R.layout.fragment_outfit_homepage);
      sKeys.put("layout/fragment_outfit_secondpage_0", com.example.module_hzd_host.R.layout.fragment_outfit_secondpage);
      sKeys.put("layout/fragment_outfit_thirdpage_0", com.example.module_hzd_host.R.layout.fragment_outfit_thirdpage);
    }
  }
}
