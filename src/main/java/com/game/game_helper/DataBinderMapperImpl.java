/*
 * Routes Android data binding requests for six layouts to their generated binding classes. A
 * layout resource id is first turned into a small index through layoutIds. That index picks a
 * switch case, and the root view's tag string must match that layout's expected tag before the
 * binding is built. getLayoutId runs the reverse path, from tag string to resource id, through
 * LayoutIdLookup. The two tables and the tag literals in the switch must name the same six layouts
 * and the same tags.
 */
package com.game.game_helper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syradex.emu.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import binding.ActivityHeroDetailNewBinding;
import binding.ActivityTeamDetailBinding;
import binding.ActivityWikiBinding;
import binding.FragmentHexBinding;
import binding.LayoutFloatWindowRecommendBinding;
import binding.LayoutFloatWindowTeamDetailNewBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the internal binding index used by getDataBinder
  public static final SparseIntArray layoutIds = new SparseIntArray(6);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
    // treats 0 as a layout it does not handle.
    layoutIds.put(R.layout.activity_hero_detail_new, 1);
    layoutIds.put(R.layout.activity_team_detail, 2);
    layoutIds.put(R.layout.activity_wiki, 3);
    layoutIds.put(R.layout.fragment_hex, 4);
    layoutIds.put(R.layout.layout_float_window_recommend, 5);
    layoutIds.put(R.layout.layout_float_window_team_detail_new, 6);
  }

  /**
   * Returns a list holding only the data binding library's base adapters mapper, which the
   * framework consults alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. Example: the id of activity_wiki maps to index 3,
   * the tag must equal layout/activity_wiki_0, and then an ActivityWikiBinding is returned. A
   * different tag throws IllegalArgumentException naming the received tag, and an id outside the
   * table returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root carries no tag fails with a RuntimeException before any case is
      // tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_hero_detail_new_0".equals(tag)) {
            return new ActivityHeroDetailNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hero_detail_new is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_team_detail_0".equals(tag)) {
            return new ActivityTeamDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_detail is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_wiki_0".equals(tag)) {
            return new ActivityWikiBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wiki is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_hex_0".equals(tag)) {
            return new FragmentHexBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hex is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/layout_float_window_recommend_0".equals(tag)) {
            return new LayoutFloatWindowRecommendBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_float_window_recommend is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/layout_float_window_team_detail_new_0".equals(tag)) {
            return new LayoutFloatWindowTeamDetailNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_float_window_team_detail_new is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in layoutIds, whose index reads as 0.
    return null;
  }

  /**
   * Variant for layouts inflated as several root views; the tag is read from the first view only.
   * A null or empty array returns null, and a known layout with an untagged first view throws.
   * Every other case returns null, because none of the six layouts has a case here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string such as layout/fragment_hex_0 to its R.layout id. A null or
   * unknown tag gives 0, the same not-found value that layoutIds uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Tag-to-id table used only by getLayoutId; each key here must equal the tag checked in the
   * matching switch case of getDataBinder.
   */
  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(6);

    static {
      tagToLayoutId.put("layout/activity_hero_detail_new_0", com.syradex.emu.R.layout.activity_hero_detail_new);
      tagToLayoutId.put("layout/activity_team_detail_0", com.syradex.emu.R.layout.activity_team_detail);
      tagToLayoutId.put("layout/activity_wiki_0", com.syradex.emu.R.layout.activity_wiki);
      tagToLayoutId.put("layout/fragment_hex_0", com.syradex.emu.R.layout.fragment_hex);
      tagToLayoutId.put("layout/layout_float_window_recommend_0", com.syradex.emu.R.layout.layout_float_window_recommend);
      tagToLayoutId.put("layout/layout_float_window_team_detail_new_0", com.syradex.emu.R.layout.layout_float_window_team_detail_new);
    }
  }
}
