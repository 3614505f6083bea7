/*
 * Lets the data-binding library find this module's generated binding classes. getDataBinder turns
 * a layout resource id into a local number from 1 to 8 through layoutIds. It then checks that the
 * root view's tag equals the expected "layout/<name>_0" string and builds the matching binding.
 * getLayoutId and convertBrIdToString answer reverse lookups from two static tables in nested
 * classes. collectDependencies adds the base-adapters mapper.
 */
package com.norvetec.baodian;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvetec.baodian.binding.ActivityChapterExercisesFourBinding;
import com.norvetec.baodian.binding.ActivityChapterExercisesThreeBinding;
import com.norvetec.baodian.binding.ActivityOpensubjectTwoBinding;
import com.norvetec.baodian.binding.ChapterExercisesItemBinding;
import com.norvetec.baodian.binding.ChapterExercisesOneAdapterBinding;
import com.norvetec.baodian.binding.ChapterExercisesOneBinding;
import com.norvetec.baodian.binding.OpenSubjectBinding;
import com.norvetec.baodian.binding.TitleBarBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout ids and values pick a case in getDataBinder. A new layout needs an entry
   * here, a case there and its tag in InnerLayoutIdLookup.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(8);

  static {
    layoutIds.put(R.layout.activity_chapter_exercises_four, 1);
    layoutIds.put(R.layout.activity_chapter_exercises_three, 2);
    layoutIds.put(R.layout.activity_opensubject_two, 3);
    layoutIds.put(R.layout.fragment_chapter_exercises_one, 4);
    layoutIds.put(R.layout.fragment_chapter_exercises_two, 5);
    layoutIds.put(R.layout.include_title, 6);
    layoutIds.put(R.layout.item_chapter_exercises_one, 7);
    layoutIds.put(R.layout.item_main_two, 8);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unregistered id, so the > 0 test sends unknown layouts
    // straight to return null. For example, R.layout.include_title gives 6, which requires the tag
    // "layout/include_title_0" and builds a TitleBarBinding.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout whose root view has no tag cannot be matched, so it throws rather
        // than returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if("layout/activity_chapter_exercises_four_0".equals(tag)) {
            return new ActivityChapterExercisesFourBinding(component, view);
          }
          // Any other tag, such as one from a different layout, throws instead of creating a
          // binding of the wrong class. Cases 2 to 8 follow the same pattern.
          throw new IllegalArgumentException("The tag for activity_chapter_exercises_four is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_chapter_exercises_three_0".equals(tag)) {
            return new ActivityChapterExercisesThreeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chapter_exercises_three is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/activity_opensubject_two_0".equals(tag)) {
            return new ActivityOpensubjectTwoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_opensubject_two is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/fragment_chapter_exercises_one_0".equals(tag)) {
            return new ChapterExercisesOneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chapter_exercises_one is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/fragment_chapter_exercises_two_0".equals(tag)) {
            // Binding class names do not mirror layout names. This layout gets
            // ChapterExercisesOneAdapterBinding, and cases 4 and 8 likewise bind to differently
            // named classes.
            return new ChapterExercisesOneAdapterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chapter_exercises_two is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/include_title_0".equals(tag)) {
            return new TitleBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_title is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/item_chapter_exercises_one_0".equals(tag)) {
            return new ChapterExercisesItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chapter_exercises_one is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/item_main_two_0".equals(tag)) {
            return new OpenSubjectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_two is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-root variant returns null for a null or empty array. Otherwise it only checks that
    // the first view of a registered layout has a tag, and then returns null in every case.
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

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The only dependency, which is why the list is created with capacity 1.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0. An unknown tag also returns 0, because the map yields null and that
    // null is replaced before unboxing, so it never throws.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 8, since SparseArray.get gives null for missing keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Being a nested class, its table is filled only when convertBrIdToString first touches sKeys.
   */
  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(8);

    static {
      // the variable ids that the binding classes' setVariable take
      sKeys.put(0, "_all");
      sKeys.put(1, "userBuyAll");
      sKeys.put(2, "adapter");
      sKeys.put(3, "chapter");
      sKeys.put(4, "bean");
      sKeys.put(5, "title");
      sKeys.put(6, "bean");
      sKeys.put(7, "clickListener");
      sKeys.put(8, "subjectBean");
    }
  }

  /**
   * Each tag string here must equal the string the matching case in getDataBinder compares
   * against, or getLayoutId and getDataBinder will disagree. Like InnerBrLookup, it is initialized
   * on its first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_chapter_exercises_four_0", R.layout.activity_chapter_exercises_four);
      sKeys.put("layout/activity_chapter_exercises_three_0", R.layout.activity_chapter_exercises_three);
      sKeys.put("layout/activity_opensubject_two_0", R.layout.activity_opensubject_two);
      sKeys.put("layout/fragment_chapter_exercises_one_0", R.layout.fragment_chapter_exercises_one);
      sKeys.put("layout/fragment_chapter_exercises_two_0", R.layout.fragment_chapter_exercises_two);
      sKeys.put("layout/include_title_0", R.layout.include_title);
      sKeys.put("layout/item_chapter_exercises_one_0", R.layout.item_chapter_exercises_one);
      sKeys.put("layout/item_main_two_0", R.layout.item_main_two);
    }
  }
}
