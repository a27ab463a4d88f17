package com.normelor.xyg.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Inflates every layout through its binding class: a view the binding looks up that the layout
 * lacks, or a view or root of another type than the binding casts to, fails it.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

  /**
   * Binding classes left out of the build while a class their views need is missing (named in the
   * comment); each is tested again as soon as it compiles.
   */
  private static final Set<String> WAITING = new HashSet<>(Arrays.asList(
      "ActivityCashBinding", // DinTextView
      "ActivityCpaTaskDetailBinding", // TaskUploadItemsView
      "ActivityCplGameBinding", // DinTextView
      "ActivityDetailAfterBinding", // TaskTopCpaBinding
      "ActivityDiscipleDetailsBinding", // TabView
      "ActivityNewYearLandingPageBinding", // DinTextView
      "ActivityPayRedEnvelopeBinding", // DinTextView
      "ActivityPayRedEnvelopeOpenBinding", // DinTextView
      "ActivityTaskRecordBinding", // DinTextView, WaterMarkView
      "ActivityUploadManyStepsDetailBinding", // TaskUploadItemsView
      "ActivityUploadOneStepDetailBinding", // TaskUploadItemsView
      "CpaTuijianDataBottomBinding", // DinTextView
      "DialogAdFullSuccessBinding", // DinTextView
      "DialogCommenOneBinding", // DinTextView
      "DialogTaskMoreCapAnswerBinding", // CpaTuijianDataBottomBinding
      "DialogTaskMoreCapBinding", // CpaTuijianDataBottomBinding
      "DialogTaskOneAnswerStatusBinding", // CpaTuijianDataBottomBinding
      "DialogTaskOneCpaBinding", // CpaTuijianDataBottomBinding
      "FragmentTabMainBinding", // DinTextView
      "FragmentTabMyBinding", // DinTextView
      "ItemHomeTodayBinding", // DinTextView
      "ItemRedenvelopeOpenBinding", // DinTextView
      "ItemTaskMoreBinding", // TaskMoreItemsView
      "ItemTaskRewardNormalBinding", // DinTextView
      "ItemTaskRewardRushRecordBinding", // DinTextView
      "ItemTaskUploadItemGongzhongBinding", // DinTextView
      "ItemTaskUploadItemImgBinding", // DinTextView
      "ItemTaskUploadItemRqcodeBinding", // DinTextView
      "ItemTaskUploadItemSimplepicBinding", // DinTextView
      "ItemTaskUploadItemTxtBinding", // DinTextView
      "ItemTaskUploadItemUrlBinding", // DinTextView
      "ItemTotalDiscipleInviteNumHeaderBinding", // DinTextView
      "ItemXianwanTaskChongzhiBinding", // DinTextView
      "ItemXianwanTaskPaimingBinding", // DinTextView
      "ItemXianwanTaskRewardBinding", // DinTextView
      "SignDialogBinding", // DinTextView
      "TaskTopCpaBinding", // DinTextView
      ""));

  /**
   * Bindings in the build whose layout holds, for the code that inflates it, a widget class that is
   * missing yet: skipped while that class is missing.
   */
  private static final String[][] WAITING_FOR_WIDGET = {
      {"ActivityCashRecordBinding", "com.normelor.xyg.widget.TabView"},
      {"ActivityCashRecordBinding", "com.normelor.xyg.widget.WaterMarkView"},
  };

  @Test
  public void everyBindingInflatesItsLayout() throws Exception {
    // An activity, as the app inflates them: the task widgets take their context for one; a fragment activity, as
    // the screens whose layouts hold a fragment are.
    Activity context = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    context.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
    LayoutInflater inflater = LayoutInflater.from(context);
    List<String> failures = new ArrayList<>();
    String[] sources = new File("src/main/java/com/normelor/xyg/databinding").list();
    Arrays.sort(sources);
    int inflated = 0;
    for (String source : sources) {
      if (!source.endsWith("Binding.java")) {
        continue;
      }
      String name = source.substring(0, source.length() - ".java".length());
      Class<?> binding;
      try {
        binding = Class.forName("com.normelor.xyg.databinding." + name);
      } catch (ClassNotFoundException e) {
        if (!WAITING.contains(name)) {
          failures.add(name + ": not in the build");
        }
        continue;
      }
      if (waitsForWidget(name)) {
        continue;
      }
      Class<?> rootType = binding.getMethod("getRoot").getReturnType();
      try {
        View root;
        Method inflate = findInflate(binding);
        if (inflate != null) {
          Object bound = inflate.invoke(null, inflater);
          root = (View) binding.getMethod("getRoot").invoke(bound);
        } else {
          // a binding without inflate: its layout is the class name in snake_case
          String layout = name.substring(0, name.length() - "Binding".length())
              .replaceAll("(?<=[a-z0-9])([A-Z])", "_$1").replaceAll("(?<=[A-Z])([A-Z][a-z])", "_$1")
              .toLowerCase();
          int id = context.getResources().getIdentifier(layout, "layout", context.getPackageName());
          if (id == 0) {
            failures.add(name + ": no layout " + layout);
            continue;
          }
          root = inflater.inflate(id, null, false);
        }
        if (!rootType.isInstance(root)) {
          failures.add(name + ": root " + root.getClass().getName() + " is no " + rootType.getName());
        }
        inflated++;
      } catch (InvocationTargetException e) {
        failures.add(name + ": " + e.getCause());
      } catch (RuntimeException e) {
        failures.add(name + ": " + e);
      }
    }
    assertEquals(String.join("\n", failures), 0, failures.size());
    assertTrue(inflated > 0);
  }

  private static boolean waitsForWidget(String name) {
    for (String[] entry : WAITING_FOR_WIDGET) {
      if (entry[0].equals(name)) {
        try {
          Class.forName(entry[1]);
        } catch (ClassNotFoundException e) {
          return true;
        }
      }
    }
    return false;
  }

  private static Method findInflate(Class<?> binding) {
    try {
      return binding.getMethod("inflate", LayoutInflater.class);
    } catch (NoSuchMethodException e) {
      return null;
    }
  }
}
