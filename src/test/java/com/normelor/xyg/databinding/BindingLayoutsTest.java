package com.normelor.xyg.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
      "ActivityAnswerTaskDetailBinding", // TitleView
      "ActivityCashBinding", // DinTextView, NoDoubleClickTextView, TitleView
      "ActivityCpaTaskDetailBinding", // TaskUploadItemsView, TitleView
      "ActivityCplExtraRewardBinding", // CustomRecyclerView, NoDoubleClickConstrainLayout, NoDoubleClickTextView, ScrollNestScrollView, TitleView
      "ActivityCplGameBinding", // CustomRecyclerView, DinTextView, LockableNestedScrollView, NoDoubleClickImageView, NoDoubleClickLinearLayout, NoDoubleClickTextView, SimpleDraweeView, TitleView, VerticalBannerView
      "ActivityCplTaskDetailBinding", // MyDragView, NoDoubleClickImageView, ScrollNestScrollView, TitleView
      "ActivityCsjapiDramaBinding", // NoDoubleClickTextView, TitleView
      "ActivityCsjapiDramaDetailBinding", // CustomVideoView, MoveLinearLayout, NoDoubleClickFrameLayout, NoDoubleClickLinearLayout, TitleView
      "ActivityCsjapiDramaHistoryListBinding", // ListInitView, TitleView
      "ActivityCsjlittleVideoBinding", // NoDoubleClickImageView
      "ActivityDetailAfterBinding", // SimpleDraweeView, TitleView
      "ActivityDiscipleDetailsBinding", // NoDoubleClickLinearLayout, TabView
      "ActivityHelpBinding", // TitleView
      "ActivityImmersiveWebviewBinding", // TitleView
      "ActivityInviteBinding", // AutoPollRecyclerView, SimpleDraweeView, TitleView
      "ActivityLogOffBinding", // TitleView
      "ActivityMoreTypeDetailBinding", // CustomRecyclerView, TitleView
      "ActivityNewTreasureBoxBinding", // AutoPollRecyclerView, SimpleDraweeView, TitleView
      "ActivityNewYearLandingPageBinding", // DinTextView, NoDoubleClickButton, NoDoubleClickLinearLayout, TitleView, VerticalBannerView
      "ActivityPayRedEnvelopeBinding", // DinTextView, GifImageView, NoDoubleClickLinearLayout, TitleView
      "ActivityPayRedEnvelopeOpenBinding", // CustomRecyclerView, DinTextView, NoDoubleClickTextView, SimpleDraweeView, TitleView
      "ActivityReissueBinding", // CustomRecyclerView, SimpleDraweeView, TitleView
      "ActivityShanYanCenterBinding", // NoDoubleClickLinearLayout, NoDoubleClickTextView
      "ActivityTaskEarnListBinding", // TitleView
      "ActivityTaskNotDoneBinding", // CustomRecyclerView, TitleView
      "ActivityTaskRecordBinding", // DinTextView, ListInitView, NoDoubleClickButton, WaterMarkView
      "ActivityTuiaWebviewBinding", // NoDoubleClickTextView, TitleView
      "ActivityUploadManyStepsDetailBinding", // TaskUploadItemsView, TitleView
      "ActivityUploadOneStepDetailBinding", // TaskUploadItemsView, TitleView
      "CpaTuijianDataBottomBinding", // DinTextView, SimpleDraweeView
      "DialogAbandonTaskReasonBinding", // NoDoubleClickTextView
      "DialogAdFullSuccessBinding", // DinTextView, NoDoubleClickLinearLayout
      "DialogAddCalendarBinding", // NoDoubleClickImageView, NoDoubleClickTextView
      "DialogAgreeBinding", // NoDoubleClickTextView
      "DialogCommenOneBinding", // DinTextView
      "DialogCommenOneSignBinding", // NoDoubleClickTextView
      "DialogEverydayHongbaoMingxiBinding", // SimpleDraweeView
      "DialogH5DownloadBinding", // MyProgressView
      "DialogHarmonyOsBinding", // NoDoubleClickTextView
      "DialogHomeNewyearBinding", // NoDoubleClickImageView
      "DialogInstallGuideBinding", // NoDoubleClickTextView
      "DialogInviteHomeBinding", // NoDoubleClickImageView, NoDoubleClickLinearLayout, SimpleDraweeView
      "DialogMoGuWarnBinding", // NoDoubleClickImageView
      "DialogNewLotteryCashBinding", // NoDoubleClickTextView
      "DialogNewTreasurHomeBinding", // NoDoubleClickLinearLayout
      "DialogNewVersionBinding", // NoDoubleClickTextView
      "DialogNewYearNoGrabbedBinding", // NoDoubleClickLinearLayout, NoDoubleClickTextView
      "DialogNewYearNoNumBinding", // NoDoubleClickLinearLayout, NoDoubleClickTextView
      "DialogNewYearSuccessBinding", // NoDoubleClickTextView
      "DialogOptionWheelBinding", // OptionWheelLayout
      "DialogPayAuthorizeBinding", // NoDoubleClickTextView
      "DialogPayOpenBinding", // NoDoubleClickImageView, SimpleDraweeView
      "DialogRegisterRewardBinding", // NoDoubleClickTextView
      "DialogReissueTicketNoFinishBinding", // NoDoubleClickTextView, SimpleDraweeView
      "DialogReissueticketBinding", // NoDoubleClickTextView
      "DialogTaskDoingBinding", // SimpleDraweeView
      "DialogTaskMoreCapAnswerBinding", // an included binding that waits
      "DialogTaskMoreCapBinding", // an included binding that waits
      "DialogTaskOneAnswerStatusBinding", // an included binding that waits
      "DialogTaskOneCpaBinding", // an included binding that waits
      "DialogTaskStepBinding", // NoDoubleClickLinearLayout
      "DialogTaskUploadBinding", // NoDoubleClickImageView, NoDoubleClickTextView
      "DialogTicketUserTipsBinding", // NoDoubleClickTextView
      "DialogTotalDiscipleBinding", // NoDoubleClickImageView, NoDoubleClickTextView
      "FragXianwanTaskChongzhiBinding", // CustomRecyclerView
      "FragXianwanTaskFuliBinding", // CustomRecyclerView
      "FragXianwanTaskRewardBinding", // CustomRecyclerView
      "FragmentEveryDayHongbaoBinding", // AutoPollRecyclerView, ScrollNestScrollView, SimpleDraweeView
      "FragmentTabMainBinding", // AutoPollRecyclerView, CustomRecyclerView, DinTextView, MyDragView1, NoDoubleClickFrameLayout, NoDoubleClickImageView, VerticalBannerView
      "FragmentTabMyBinding", // DinTextView, MyDragView1
      "FragmentTaskCplBinding", // ListInitView
      "FragmentTaskEarnListBinding", // ListInitView
      "FragmentTaskIngBinding", // ListInitView
      "FragmentTaskUploadBinding", // ListInitView
      "FragmentTaskWallBinding", // CustomRecyclerView
      "FragmentTodayTaskBinding", // ListInitView, TitleView
      "FragmentWelfareBinding", // CustomRecyclerView, NoDoubleClickImageView, SimpleDraweeView
      "HomeAllTaskBinding", // SimpleDraweeView
      "IncludeTaskBikanBinding", // CustomRecyclerView
      "IncludeTaskBottomLayoutBinding", // NoDoubleClickTextView
      "ItemCplGameZhedieBinding", // NoDoubleClickLinearLayout, SimpleDraweeView
      "ItemCplZizhiBinding", // an included binding that waits
      "ItemDoingRecyclerviewBinding", // NoDoubleClickLinearLayout
      "ItemHomeCashBinding", // SimpleDraweeView
      "ItemHomeCommendBinding", // SimpleDraweeView
      "ItemHomeConfigBinding", // SimpleDraweeView
      "ItemHomeCplGameJiluBinding", // SimpleDraweeView
      "ItemHomeIngBinding", // SimpleDraweeView
      "ItemHomeInvitePollBinding", // NoDoubleClickLinearLayout
      "ItemHomeTodayBinding", // CustomRecyclerView, DinTextView
      "ItemHomeZhedieBinding", // SimpleDraweeView
      "ItemNewTreasureBoxBinding", // NoDoubleClickButton, NoDoubleClickFrameLayout, NoDoubleClickLinearLayout
      "ItemNewYearHistoryBinding", // SimpleDraweeView
      "ItemRedenvelopeBinding", // NoDoubleClickImageView, SimpleDraweeView
      "ItemRedenvelopeOpenBinding", // DinTextView, SimpleDraweeView
      "ItemReissueTicketBinding", // NoDoubleClickLinearLayout
      "ItemTabMainConfigCenterBinding", // NoDoubleClickFrameLayout, SimpleDraweeView
      "ItemTaskEarnListBinding", // SimpleDraweeView
      "ItemTaskMoreBinding", // TaskMoreItemsView
      "ItemTaskNotDoneBinding", // SimpleDraweeView
      "ItemTaskRewardNormalBinding", // DinTextView, NoDoubleClickLinearLayout
      "ItemTaskRewardRushRecordBinding", // DinTextView, NoDoubleClickLinearLayout
      "ItemTaskShangqiPlayBinding", // CustomRecyclerView, NoDoubleClickLinearLayout
      "ItemTaskUploadItemGongzhongBinding", // DinTextView
      "ItemTaskUploadItemImgBinding", // DinTextView
      "ItemTaskUploadItemRqcodeBinding", // DinTextView
      "ItemTaskUploadItemSimplepicBinding", // DinTextView
      "ItemTaskUploadItemTxtBinding", // DinTextView
      "ItemTaskUploadItemUrlBinding", // DinTextView
      "ItemTaskWallBinding", // NoDoubleClickLinearLayout
      "ItemTotalDiscipleBinding", // NoDoubleClickTextView
      "ItemTotalDiscipleInviteNumHeaderBinding", // DinTextView
      "ItemTotalDiscipleSearchBinding", // SearchInviteView
      "ItemWelfareConfigTwoBinding", // NoDoubleClickFrameLayout, SimpleDraweeView
      "ItemXianwanTaskChongzhiBinding", // DinTextView, NoDoubleClickLinearLayout
      "ItemXianwanTaskFuliBinding", // CustomRecyclerView
      "ItemXianwanTaskPaimingBinding", // DinTextView, NoDoubleClickLinearLayout
      "ItemXianwanTaskRewardBinding", // DinTextView, NoDoubleClickLinearLayout
      "ItmeWelfareConfigBinding", // NoDoubleClickLinearLayout, SimpleDraweeView
      "ItmeWelfareHongbaoBinding", // NoDoubleClickRelativeLayout, SimpleDraweeView
      "ItmeWelfareOtherBinding", // NoDoubleClickRelativeLayout, SimpleDraweeView
      "PhoneDialogBinding", // SimpleDraweeView
      "SignDialogBinding", // DinTextView
      "TaskTopCpaBinding", // DinTextView
      "XianwanDetailActivityBinding", // MyDragView, NoDoubleClickImageView, ScrollNestScrollView, TitleView
      ""));

  /**
   * Bindings in the build whose layout holds, for the code that inflates it, a widget class that is
   * missing yet: skipped while that class is missing.
   */
  private static final String[][] WAITING_FOR_WIDGET = {
      {"ActivityCashRecordBinding", "com.jaltetix.comm_dealer.widget.TitleView"},
      {"ActivityCashRecordBinding", "com.normelor.xyg.widget.WaterMarkView"},
      {"ActivityGalleryBinding", "com.jaltetix.comm_dealer.widget.TitleView"},
      {"ActivityInvitePageBinding", "com.jaltetix.comm_dealer.widget.TitleView"},
      {"ActivitySettingBinding", "com.jaltetix.comm_dealer.widget.TitleView"},
      {"ActivityTaskSignBinding", "com.jaltetix.comm_dealer.widget.TitleView"},
      {"ActivityWallBinding", "com.jaltetix.comm_dealer.widget.TitleView"},
      {"DialogNoDouBinding", "com.facebook.drawee.view.SimpleDraweeView"},
      {"DialogQuitBinding", "com.facebook.drawee.view.SimpleDraweeView"},
      {"ItemTaskCateBinding", "com.facebook.drawee.view.SimpleDraweeView"},
  };

  @Test
  public void everyBindingInflatesItsLayout() throws Exception {
    Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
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
