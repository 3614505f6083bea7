package com.norvetec.baodian;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.d;
import androidx.databinding.f;

import com.norvetec.baodian.binding.ActivityChapterExercisesFourBinding;
import com.norvetec.baodian.binding.ActivityChapterExercisesThreeBinding;
import com.norvetec.baodian.binding.ActivityOpensubjectTwoBinding;
import com.norvetec.baodian.binding.ChapterExercisesItemBinding;
import com.norvetec.baodian.binding.ChapterExercisesOneAdapterBinding;
import com.norvetec.baodian.binding.ChapterExercisesOneBinding;
import com.norvetec.baodian.binding.OpenSubjectBinding;
import com.norvetec.baodian.binding.TitleBarBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends d {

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
  public ViewDataBinding a(f component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if("layout/activity_chapter_exercises_four_0".equals(tag)) {
            return new ActivityChapterExercisesFourBinding(component, view);
          }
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
  public ViewDataBinding a(f component, View[] views, int layoutId) {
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
  public List<d> a() {
    ArrayList<d> result = new ArrayList<d>(1);
    result.add(new androidx.databinding.library.baseAdapters.a_2());
    return result;
  }
}
