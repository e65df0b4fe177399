/*
 * Runs each widget editor (time, countdown, interest, calendar and weather) under Robolectric and
 * checks what it stores and pins. Before each test, setUp empties ComponentStore and resets the
 * tap guard. It also installs a fake widget-view factory that records the layout id of any pinned
 * widget in pinnedLayout. saveAndAdd does the shared round: it taps Save and waits for one stored
 * entry, grants the overlay permission, taps Add and then checks the pinned layout, the provider's
 * widget count and both stored entries. Editors read their static fields while starting, so each
 * test sets them before open builds the activity.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.valtaza.appwidget.lib.AppWidgetAdder;
import com.valtaza.appwidget.lib.BaseAppWidgetView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import cylxx.hxbz.xved.R;
import flc.ast.bean.ComponentBean;
import flc.ast.databinding.ActivityEditCountdownBinding;
import flc.ast.utils.ComponentStore;
import flc.ast.view.ColorDialog;
import flc.ast.view.MyWidgetLong;
import flc.ast.view.MyWidgetShort;
import stark.common.basic.utils.FastClickUtil;

/** Each editor started as the gallery starts it: Save stores a widget with its snapshot, Add pins one of that style. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real pictures of the previews
public class WidgetEditorsTest {

    private Context context;
    /**
     * Layout id last handed to the fake view factory; 0 means nothing was pinned, which the
     * no-permission test asserts.
     */
    private int pinnedLayout;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        Utils.init((Application) context); // as the manifest's UtilsFileProvider does at start
        // Starts from no stored widgets, so saved() counts only this test's saves.
        ComponentStore.prefs.clear();
        // the tap guard's last tap is static: forget the one of an earlier test
        java.lang.reflect.Field last = FastClickUtil.class.getDeclaredField("sLastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1);
        // Makes the shadow AppWidgetManager report pin requests as supported.
        shadowOf(AppWidgetManager.getInstance(context)).setRequestPinAppWidgetSupported(true);
        pinnedLayout = 0;
        // Each pin records its layout and gets a view that binds nothing, so only the choice of
        // layout is checked.
        AppWidgetAdder.getInstance().setCreateAppWidgetViewListener((layoutId, appWidgetId) -> {
            pinnedLayout = layoutId;
            return new BaseAppWidgetView(appWidgetId) {
                @Override
                protected int getLayoutId() {
                    return layoutId;
                }

                @Override
                protected void onBindViews(Context context, RemoteViews views) {
                }
            };
        });
    }

    /**
     * Polls up to 200 times, sleeping 20 ms of real time and draining the main looper each round,
     * so results from other threads can post back. After about 4 s it fails if the condition is
     * still false.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * A null list means nothing was ever stored and counts as 0.
     */
    private static int saved() {
        List<ComponentBean> list = ComponentStore.getComponentList();
        return list == null ? 0 : list.size();
    }

    /** Save, then Add: two widgets of the style stored with their pictures, and one pinned to the launcher. */
    private void saveAndAdd(View save, View add, int type, int style, int layout, Class<? extends AppWidgetProvider> provider)
            throws InterruptedException {
        save.performClick();
        // The save may finish off the main thread, so wait for the first entry before the toast is
        // read.
        await(() -> saved() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已保存到我的小组件", toast());
        // the special permission granted (a granted overlay also moves utilcode's toasts off Toast)
        ShadowSettings.setCanDrawOverlays(true);
        add.performClick();
        // Add also waits on the permission flow, so poll until the fake factory has seen a pin.
        await(() -> pinnedLayout != 0);
        assertEquals(layout, pinnedLayout);
        assertEquals(1, AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, provider)).length);
        // Add stores a second entry besides pinning, so the list now holds two.
        assertEquals(2, saved());
        for (ComponentBean bean : ComponentStore.getComponentList()) {
            assertEquals(type, bean.getType());
            assertEquals(style, bean.getSelectWidget());
            // Each entry's picture file must exist with content, which native graphics mode makes
            // possible.
            assertTrue(new File(bean.getPath()).length() > 0);
        }
    }

    /**
     * Idles the main looper after setup so work the editor posted while starting has run.
     */
    private <T extends Activity> T open(Class<T> cls) {
        T activity = Robolectric.buildActivity(cls).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void timeEditorTakesACustomColourSavesAndAdds() throws Exception {
        // The static fields pick the editor's style and clear any entry being edited; they must be
        // set before open.
        EditTimeActivity.selTime = 1;
        EditTimeActivity.editTimeBean = null;
        EditTimeActivity editor = open(EditTimeActivity.class);
        editor.mDataBinding.recycleView1.findViewHolderForAdapterPosition(2).itemView.performClick();
        RecyclerView colours = editor.mDataBinding.recycleView3;
        // Position 0 of the colour list opens the custom colour dialog fetched below.
        colours.findViewHolderForAdapterPosition(0).itemView.performClick();
        ColorDialog dialog = (ColorDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.codHex)).setText("#FF0000");
        // Both confirm buttons are tapped, in this order, before the label takes the colour.
        dialog.findViewById(R.id.ivColorConfirm1).performClick();
        dialog.findViewById(R.id.ivColorConfirm).performClick();
        assertEquals(Color.RED, editor.mDataBinding.time1Layout.label.getCurrentTextColor());

        saveAndAdd(editor.mDataBinding.saveText, editor.mDataBinding.addIcon, 1, 1, R.layout.widget_time1, MyWidgetShort.class);
        // The colour is kept as the hex text typed, and the background and frame as drawable ids.
        assertEquals("#FF0000", ComponentStore.prefs.getString("key_time1_color"));
        assertEquals(R.drawable.time_3, ComponentStore.prefs.getInt("key_time1_bg"));
        assertEquals(R.drawable.frame_1, ComponentStore.prefs.getInt("key_time1_frame"));
    }

    @Test
    public void addWithoutThePermissionOnlyToasts() {
        EditTimeActivity.selTime = 2;
        EditTimeActivity.editTimeBean = null;
        EditTimeActivity editor = open(EditTimeActivity.class);
        // No overlay permission is granted here, so Add starts a permission request instead of
        // pinning.
        editor.mDataBinding.addIcon.performClick();
        Intent request = shadowOf((Application) context).getNextStartedActivity();
        while (request.getComponent() == null) { // the battery-optimisation request goes out too
            request = shadowOf((Application) context).getNextStartedActivity();
        }
        // The request runs through utilcode's transparent activity, built here from the captured
        // intent.
        ActivityController<UtilsTransActivity> asking = Robolectric.buildActivity(UtilsTransActivity.class, request).setup();
        // the user comes back from the overlay settings without allowing it
        shadowOf(asking.get()).receiveResult(shadowOf(asking.get()).getNextStartedActivityForResult().intent,
                Activity.RESULT_CANCELED, null);
        // Tearing the helper down and idling a second lets the refusal reach the editor.
        asking.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("未获得权限，无法添加小组件", toast());
        // Nothing stored and nothing pinned: the refused Add only toasts.
        assertEquals(0, saved());
        assertEquals(0, pinnedLayout);
    }

    @Test
    public void countdownEditorRefusesNoNameThenSavesAndAdds() throws Exception {
        EditCountdownActivity.selCountdown = 10;
        EditCountdownActivity.editCountdownBean = null;
        EditCountdownActivity editor = open(EditCountdownActivity.class);
        // A new countdown starts on today's date, shown zero-padded.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()),
                editor.mDataBinding.tvEditCountdownDate.getText().toString());
        // With an empty name, Save and Add each toast and store nothing; a toast count of 2
        // confirms that both were refused.
        editor.mDataBinding.tvEditCountdownSave.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入事件名称", toast());
        editor.mDataBinding.ivEditCountdownAdd.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(0, saved());

        editor.mDataBinding.etEditCountdownName.setText("考试");
        // The name reaches the preview as it is typed, before any save.
        assertEquals("考试", editor.mDataBinding.includeCountdown2.tvName.getText().toString());
        saveAndAdd(editor.mDataBinding.tvEditCountdownSave, editor.mDataBinding.ivEditCountdownAdd, 2, 10,
                R.layout.widget_countdown2, MyWidgetLong.class);
        assertEquals("考试", ComponentStore.getComponentList().get(1).getText());
        // The stored date is unpadded (yyyy-M-d), unlike the padded label; today's 5 March would
        // be stored as 2025-3-5.
        assertEquals(new SimpleDateFormat("yyyy-M-d").format(new Date()), ComponentStore.prefs.getString("key_countdown2_date"));
    }

    /** A user's turn of a wheel: it comes to rest on the index and tells its listener. */
    private static void turn(WheelView wheel, int index) throws Exception {
        // The listener is private to WheelView, so reflection fetches it, and it is called with
        // the index after the wheel has moved.
        wheel.setCurrentItem(index);
        java.lang.reflect.Field listener = WheelView.class.getDeclaredField("onItemSelectedListener");
        listener.setAccessible(true);
        ((OnItemSelectedListener) listener.get(wheel)).onItemSelected(index);
    }

    @Test
    public void countdownDaysFollowTheChosenMonthAndYear() throws Exception {
        EditCountdownActivity.selCountdown = 9;
        EditCountdownActivity.editCountdownBean = null;
        EditCountdownActivity editor = open(EditCountdownActivity.class);
        ActivityEditCountdownBinding b = editor.mDataBinding;
        // The year wheel's index is the year minus 1980, so 2024 is index 44; month and day
        // indices start at 0.
        turn(b.wheelYear, 2024 - 1980);
        turn(b.wheelMonth, 1); // February of a leap year
        assertEquals(29, b.wheelDay.getAdapter().getItemsCount());
        // Day index 28 is the 29th.
        turn(b.wheelDay, 28);
        turn(b.wheelYear, 2025 - 1980); // no 29th: the 28th is taken
        assertEquals(28, b.wheelDay.getAdapter().getItemsCount());
        assertEquals("2025-02-28", b.tvEditCountdownDate.getText().toString());
        // Index 2 is March and day index 30 is the 31st. Moving to April, which has 30 days,
        // clamps the day to 30, and selDate keeps it unpadded as 2025-4-30.
        turn(b.wheelMonth, 2);
        turn(b.wheelDay, 30); // 31 March, then April
        turn(b.wheelMonth, 3);
        assertEquals("2025-4-30", editor.selDate);
    }

    @Test
    public void interestEditorSavesAndAdds() throws Exception {
        EditInterestActivity.selInterest = 19;
        EditInterestActivity editor = open(EditInterestActivity.class);
        saveAndAdd(editor.mDataBinding.tvEditInterestSave, editor.mDataBinding.ivEditInterestAdd, 3, 19,
                R.layout.widget_interest3, MyWidgetShort.class);
    }

    @Test
    public void calendarEditorShowsTodayAndSavesAndAdds() throws Exception {
        EditCalenderActivity.selCalender = 27;
        EditCalenderActivity editor = open(EditCalenderActivity.class);
        // The label holds the text ChineseDate gives for today.
        assertEquals(new flc.ast.utils.ChineseDate(new Date()).toString(),
                editor.mDataBinding.calender5.tvChineseDate.getText().toString());
        // Pattern E gives the short weekday name.
        assertEquals(new SimpleDateFormat("E").format(new Date()), editor.mDataBinding.calender5.tvWeek.getText().toString());
        saveAndAdd(editor.mDataBinding.tvEditCalenderSave, editor.mDataBinding.ivEditCalenderAdd, 4, 27,
                R.layout.widget_calender5, MyWidgetLong.class);
    }

    @Test
    public void weatherEditorSavesAndAddsAndItsWidgetReopensInIt() throws Exception {
        EditWeatherActivity.selWeather = 33;
        EditWeatherActivity editor = open(EditWeatherActivity.class);
        saveAndAdd(editor.mDataBinding.tvEditWeatherSave, editor.mDataBinding.ivEditWeatherAdd, 5, 33,
                R.layout.widget_weather4, MyWidgetLong.class);

        // After tvKind2 is tapped, row 0 of longRecyclerView is the weather widget just saved;
        // tapping its picture must start EditWeatherActivity.
        MyWidgetActivity mine = open(MyWidgetActivity.class);
        mine.mDataBinding.tvKind2.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        mine.mDataBinding.longRecyclerView.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.ivLongWidgetItemImg).performClick();
        assertEquals(EditWeatherActivity.class.getName(),
                shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
    }
}
