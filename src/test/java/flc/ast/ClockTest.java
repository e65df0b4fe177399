/*
 * Robolectric tests that drive the clock-in feature as a user would: the add screen's fields and
 * wheel dialogs, the clock tab's week strip and item list, the clock-in dialog with its note and
 * pictures, and the preview screen. State passes between screens through SPUtil. Items are stored
 * under CLOCK_MATTER_RECORD and check-ins under CLOCK_DETAILS_RECORD; tests seed these before
 * opening the tab and read them back afterwards. List rows and dialogs appear only after the main
 * looper runs, so the helpers idle it before reaching into views, and timed idles let later posted
 * work run.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.contrarywind.view.WheelView;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import cylxx.hxbz.xved.R;
import flc.ast.activity.AddClockActivity;
import flc.ast.activity.PreviewActivity;
import flc.ast.adapter.ClockPictureAdapter;
import flc.ast.adapter.ClockRecordAdapter;
import flc.ast.adapter.ClockWeekAdapter;
import flc.ast.bean.MyClockDetailsBean;
import flc.ast.bean.MyClockMatterBean;
import flc.ast.fragment.ClockFragment;
import stark.common.basic.utils.SPUtil;

/**
 * Robolectric gives each test a fresh application, so stored preferences from one test do not
 * carry into the next.
 */
@RunWith(RobolectricTestRunner.class)
public class ClockTest {

    /**
     * Formats dates as yyyy-MM-dd, e.g. 2024-02-11, the form that the seeded items use and that
     * the date fields show.
     */
    private static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy-MM-dd");
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Fixed when the test instance is created; it serves as the add screen's expected default date
     * and as the date for seeded items.
     */
    private final String today = TimeUtils.getNowString(DAY);
    /**
     * Kept so that tests can read the intents the activity starts and feed results back to it.
     */
    private ActivityController<HomeActivity> home;

    /** Stands in for the gallery's media provider: every image Uri resolves to /sdcard/DCIM/&lt;id&gt;.jpg. */
    public static class Gallery extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{"_data"});
            c.addRow(new Object[]{"/sdcard/DCIM/" + uri.getLastPathSegment() + ".jpg"});
            return c;
        }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Runs the tasks already due on the main looper without advancing its clock, so posts with a
     * delay keep waiting.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Advances the main looper by 50 ms first so the RecyclerView has laid out its rows; for a row
     * not yet bound the holder lookup returns null and the test fails there. An id of 0 asks for
     * the whole row view instead of a child.
     */
    private static View row(RecyclerView rv, int position, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        View item = rv.findViewHolderForAdapterPosition(position).itemView;
        return id == 0 ? item : item.findViewById(id);
    }

    /**
     * Reads the message TextView of the latest toast, or returns null if none has been shown.
     */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    /**
     * Moves the wheel without any touch, so, unlike turn, no selection report follows; the value
     * counts only when the dialog is confirmed and reads the wheel back.
     */
    private static void wheel(Dialog dialog, int id, int index) {
        ((WheelView) dialog.findViewById(id)).setCurrentItem(index);
    }

    /** A user's turn of the wheel to the item: it reports the item once it comes to rest. */
    private static void turn(Dialog dialog, int id, int index) {
        WheelView w = dialog.findViewById(id);
        w.setCurrentItem(index);
        // A down and an up at the middle with no movement between them; 300 ms of looper time then
        // lets the wheel settle on the item.
        w.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, w.getHeight() / 2f, 0));
        w.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, w.getHeight() / 2f, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /**
     * Replaces the stored item list with exactly these items, in this order, as JSON.
     */
    private void seedItems(MyClockMatterBean... items) {
        SPUtil.putString(app, "CLOCK_MATTER_RECORD", GsonUtils.toJson(Arrays.asList(items)));
    }

    /**
     * Reads back the saved check-in records, each holding the item id, date, clocked flag, note
     * and image paths.
     */
    private List<MyClockDetailsBean> details() {
        return GsonUtils.fromJson(SPUtil.getString(app, "CLOCK_DETAILS_RECORD", ""),
                new TypeToken<List<MyClockDetailsBean>>() {}.getType());
    }

    /**
     * Builds a new home screen on each call, switches to the fourth tab and finds the fragment by
     * its tag. The controller is kept in home for later intent checks.
     */
    private ClockFragment openClockTab() {
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.get().mDataBinding.tvHomeTab4.performClick();
        idle();
        return (ClockFragment) home.get().getSupportFragmentManager().findFragmentByTag("ClockFragment");
    }

    /**
     * Returns the strip index, 0 to 6, of the day that is today, or -1 if the strip shows another
     * week.
     */
    private static int todayIndex(ClockWeekAdapter week) {
        for (int i = 0; i < 7; i++) if (TimeUtils.isToday(week.getItem(i).getDate())) return i;
        return -1;
    }

    @Test
    public void addedItemShowsOnItsDaysOnly() {
        AddClockActivity ac = Robolectric.buildActivity(AddClockActivity.class).setup().get();
        ac.mDataBinding.etAddClockTitle.setText("跑步");
        ac.mDataBinding.etAddClockContent.setText("五公里");
        // 五公里 is three characters against a limit of 100.
        assertEquals("3/100", ac.mDataBinding.tvAddClockContentCount.getText().toString());
        ac.mDataBinding.tvAddClockTime1.performClick();
        Dialog time = ShadowDialog.getLatestDialog();
        // Wheel indices map straight to values: hour 7 and minute 5 give 07:05.
        wheel(time, R.id.wheelView1, 7);
        wheel(time, R.id.wheelView2, 5);
        click(time, R.id.ivDialogSelTimeRight);
        // The same dialog object is reused for the end time with its minute wheel still at 5, so
        // moving only the hour to 8 gives 08:05.
        ac.mDataBinding.tvAddClockTime2.performClick();
        wheel(time, R.id.wheelView1, 8);
        click(time, R.id.ivDialogSelTimeRight);
        assertEquals("07:05", ac.mDataBinding.tvAddClockTime1.getText().toString());
        // The untouched date dialog confirms today, so with both dates at today the item appears
        // on today's strip day only.
        ac.mDataBinding.tvAddClockDate2.performClick();
        click(ShadowDialog.getLatestDialog(), R.id.ivDialogSelDateRight);
        assertEquals(today, ac.mDataBinding.tvAddClockDate2.getText().toString());
        // Colour row 3 is the one stored as #45A8E4, as asserted below.
        row(ac.mDataBinding.rvAddClockColor, 3, 0).performClick();
        ac.mDataBinding.ivAddClockSave.performClick();
        // Advances 600 ms of main-looper time so the work that follows saving has run before the
        // toast and finish checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(app.getString(R.string.add_def), toast());
        assertTrue(ac.isFinishing());

        ClockFragment f = openClockTab();
        RecyclerView list = f.mDataBinding.recycleView;
        assertEquals(1, list.getAdapter().getItemCount());
        MyClockMatterBean item = ((ClockRecordAdapter) list.getAdapter()).getItem(0);
        assertEquals("07:05-08:05", ((TextView) row(list, 0, R.id.tvClockRecordItemTime)).getText().toString());
        assertEquals("#45A8E4", item.color);
        assertEquals("五公里", item.remark);
        ClockWeekAdapter week = (ClockWeekAdapter) f.mDataBinding.recycleView2.getAdapter();
        int t = todayIndex(week);
        for (int i = 0; i < 7; i++) assertEquals(i == t, week.getItem(i).hasMatter);
        // (t + 1) % 7 is another strip day, wrapping to the first when today is last. Choosing a
        // day without the item hides the list and shows labelText2 instead.
        row(f.mDataBinding.recycleView2, (t + 1) % 7, 0).performClick();
        assertTrue(week.getItem((t + 1) % 7).selected);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, f.mDataBinding.labelText2.getVisibility());
    }

    @Test
    public void saveRefusesEmptyTitleAndEndTimeBeforeStart() {
        AddClockActivity ac = Robolectric.buildActivity(AddClockActivity.class).setup().get();
        // An empty title is refused before any time check.
        ac.mDataBinding.ivAddClockSave.performClick();
        assertEquals(app.getString(R.string.please_input_title), toast());
        ac.mDataBinding.etAddClockTitle.setText("读书");
        ac.mDataBinding.tvAddClockTime1.performClick();
        Dialog time = ShadowDialog.getLatestDialog();
        // Start hour 10, with the end left at its initial time, puts the end before the start, so
        // saving is refused and nothing is stored.
        wheel(time, R.id.wheelView1, 10);
        click(time, R.id.ivDialogSelTimeRight);
        ac.mDataBinding.ivAddClockSave.performClick();
        assertEquals(app.getString(R.string.end_time_greater_than_start_time), toast());
        assertEquals("", SPUtil.getString(app, "CLOCK_MATTER_RECORD", ""));
        assertFalse(ac.isFinishing());
    }

    @Test
    public void februaryHasTheDaysOfTheChosenYear() {
        AddClockActivity ac = Robolectric.buildActivity(AddClockActivity.class).setup().get();
        for (int year : new int[]{2023, 2024}) {
            ac.mDataBinding.tvAddClockDate1.performClick();
            Dialog date = ShadowDialog.getLatestDialog();
            // The year wheel index is year - 1980; month index 1 is February and day index 28 is
            // the 29th.
            wheel(date, R.id.wheelView3, year - 1980);
            // The month is turned rather than just set, so the day wheel is rebuilt for that
            // year's February before the 29th is chosen; in 2023 the pick ends at the 28th.
            turn(date, R.id.wheelView4, 1);
            wheel(date, R.id.wheelView5, 28);
            click(date, R.id.ivDialogSelDateRight);
            assertEquals(year == 2024 ? "2024-02-29" : "2023-02-28", ac.mDataBinding.tvAddClockDate1.getText().toString());
        }
        ac.mDataBinding.tvAddClockDate1.performClick();
        Dialog date = ShadowDialog.getLatestDialog();
        // The wheels still hold the earlier February 29th; turning only the year to 2023 brings
        // the day down to the 28th.
        turn(date, R.id.wheelView3, 2023 - 1980);
        click(date, R.id.ivDialogSelDateRight);
        assertEquals("2023-02-28", ac.mDataBinding.tvAddClockDate1.getText().toString());
    }

    @Test
    public void clockInWithNoteAndPictureOnAnotherDayThenCancel() {
        // Picking an image needs this permission and a provider under the media authority, which
        // Gallery supplies.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Robolectric.setupContentProvider(Gallery.class, "media");
        // Spans Monday to Sunday of the current week, so the item covers every strip day whatever
        // today is.
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        String monday = DAY.format(c.getTime());
        c.add(Calendar.DATE, 6);
        seedItems(new MyClockMatterBean("1", "读书", "08:00", "09:00", "", monday, DAY.format(c.getTime()), "#45A8E4", false));
        ClockFragment f = openClockTab();
        ClockWeekAdapter week = (ClockWeekAdapter) f.mDataBinding.recycleView2.getAdapter();
        // Picks a strip day other than today, to show that the check-in is saved under the
        // selected day.
        int day = (todayIndex(week) + 1) % 7;
        String selDay = DAY.format(week.getItem(day).getDate());
        row(f.mDataBinding.recycleView2, day, 0).performClick();
        RecyclerView list = f.mDataBinding.recycleView;
        row(list, 0, R.id.tvClockRecordItemClock).performClick();
        Dialog clock = ShadowDialog.getLatestDialog();
        ((EditText) clock.findViewById(R.id.etDialogClockNote)).setText("读完一章");
        // Row 0 of an empty picture list is the add slot, and tapping it starts the system image
        // picker.
        row(clock.findViewById(R.id.rvDialogClockList), 0, 0).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(home.get()).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        // Pausing and resuming around the result mirrors the activity leaving for the picker and
        // coming back.
        home.pause();
        // Gallery turns media id 7 into /sdcard/DCIM/7.jpg, the path that must end up saved.
        shadowOf(home.get()).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        home.resume();
        click(clock, R.id.ivDialogClockRight);

        MyClockDetailsBean saved = details().get(0);
        assertEquals(selDay, saved.date);
        assertEquals("1", saved.getId());
        assertTrue(saved.clocked);
        assertEquals("读完一章", saved.note);
        assertEquals(Arrays.asList("/sdcard/DCIM/7.jpg"), saved.images);
        assertEquals(app.getString(R.string.clock_off_text2), ((TextView) row(list, 0, R.id.tvClockRecordItemClock)).getText().toString());
        assertEquals("读完一章", ((TextView) row(list, 0, R.id.tvClockRecordItemNote)).getText().toString());
        assertEquals(View.VISIBLE, row(list, 0, R.id.rvClockRecordItemList).getVisibility());

        // Reopening the dialog shows the saved note. Cancelling asks for confirmation, and
        // confirming clears the clocked flag while the record stays stored.
        row(list, 0, R.id.tvClockRecordItemClock).performClick();
        assertEquals("读完一章", ((EditText) clock.findViewById(R.id.etDialogClockNote)).getText().toString());
        click(clock, R.id.ivDialogClockCancel);
        click(ShadowDialog.getLatestDialog(), R.id.ivDialogCancelClockRight);
        assertFalse(details().get(0).clocked);
        assertEquals(app.getString(R.string.clock_on_text1), ((TextView) row(list, 0, R.id.tvClockRecordItemClock)).getText().toString());
    }

    @Test
    @Config(qualifiers = "en-rUS")
    public void dateChosenOnWheelsMovesStripToItsMondayFirstWeek() {
        seedItems(new MyClockMatterBean("1", "读书", "08:00", "09:00", "", "2024-02-08", "2024-02-11", "#45A8E4", false));
        ClockFragment f = openClockTab();
        f.mDataBinding.labelText1.performClick();
        Dialog date = ShadowDialog.getLatestDialog();
        wheel(date, R.id.wheelView3, 2024 - 1980);
        wheel(date, R.id.wheelView4, 1);
        // Index 10 is the 11th. 2024-02-11 is a Sunday, so it sits at strip index 6 of the week
        // that starts on Monday 2024-02-05.
        wheel(date, R.id.wheelView5, 10);
        click(date, R.id.ivDialogSelDateRight);
        assertEquals("2024-02", f.mDataBinding.labelText1.getText().toString());
        ClockWeekAdapter week = (ClockWeekAdapter) f.mDataBinding.recycleView2.getAdapter();
        assertEquals("2024-02-05", DAY.format(week.getItem(0).getDate()));
        assertEquals("2024-02-11", DAY.format(week.getItem(6).getDate()));
        assertTrue(week.getItem(6).selected);
        // The seeded item runs from Thursday 02-08 to Sunday 02-11, which are strip indices 3 to
        // 6.
        for (int i = 0; i < 7; i++) assertEquals(i >= 3, week.getItem(i).hasMatter);
        assertEquals("2024-02-11", ((ClockRecordAdapter) f.mDataBinding.recycleView.getAdapter()).selectedDate);
    }

    @Test
    public void previewDeleteReturnsPathAndFragmentDropsIt() {
        seedItems(new MyClockMatterBean("1", "读书", "08:00", "09:00", "", today, today, "#45A8E4", false));
        SPUtil.putString(app, "CLOCK_DETAILS_RECORD", GsonUtils.toJson(Arrays.asList(
                new MyClockDetailsBean("1", today, true, "好", Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg")))));
        ClockFragment f = openClockTab();
        RecyclerView list = f.mDataBinding.recycleView;
        // Picture 1 in the row's own list opens the preview for /sdcard/b.jpg as a plain start,
        // and in that mode delete is hidden.
        row((RecyclerView) row(list, 0, R.id.rvClockRecordItemList), 1, 0).performClick();
        Intent view = shadowOf(home.get()).getNextStartedActivity();
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, view).setup().get();
        assertEquals("/sdcard/b.jpg", PreviewActivity.imgPath);
        assertEquals(View.GONE, preview.mDataBinding.ivPreviewDelete.getVisibility());

        row(list, 0, R.id.tvClockRecordItemClock).performClick();
        Dialog clock = ShadowDialog.getLatestDialog();
        // Inside the clock dialog, a picture opens the preview for a result, where delete is
        // offered; row 0 is /sdcard/a.jpg.
        row(clock.findViewById(R.id.rvDialogClockList), 0, 0).performClick();
        ShadowActivity.IntentForResult open = shadowOf(home.get()).getNextStartedActivityForResult();
        preview = Robolectric.buildActivity(PreviewActivity.class, open.intent).setup().get();
        preview.mDataBinding.ivPreviewDelete.performClick();
        assertTrue(preview.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        shadowOf(home.get()).receiveResult(open.intent, Activity.RESULT_OK, shadowOf(preview).getResultIntent());
        ClockPictureAdapter pictures = (ClockPictureAdapter) ((RecyclerView) clock.findViewById(R.id.rvDialogClockList)).getAdapter();
        // Deleting a.jpg leaves b.jpg followed by the empty add slot, and only the real path is
        // saved.
        assertEquals(Arrays.asList("/sdcard/b.jpg", ""), pictures.getData());
        click(clock, R.id.ivDialogClockRight);
        assertEquals(Arrays.asList("/sdcard/b.jpg"), details().get(0).images);
    }

    @Test
    public void longPressAndConfirmDeleteItem() {
        // Seeded out of time order: the list shows 07:30 早读 first, so rows are ordered by start
        // time.
        seedItems(new MyClockMatterBean("2", "晚跑", "19:00", "20:00", "", today, today, "#45A8E4", false),
                new MyClockMatterBean("1", "早读", "07:30", "08:00", "", today, today, "#FF2F2F", false));
        ClockFragment f = openClockTab();
        RecyclerView list = f.mDataBinding.recycleView;
        assertEquals("早读", ((TextView) row(list, 0, R.id.tvClockRecordItemTitle)).getText().toString());
        // A long press reveals the row's delete control, and deleting needs a confirmation.
        row(list, 0, 0).performLongClick();
        View delete = row(list, 0, R.id.rlClockRecordItemDelete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        click(ShadowDialog.getLatestDialog(), R.id.ivDialogDeleteRight);
        // Advances looper time so the deletion is stored and the list refreshed before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        List<MyClockMatterBean> left = GsonUtils.fromJson(SPUtil.getString(app, "CLOCK_MATTER_RECORD", ""),
                new TypeToken<List<MyClockMatterBean>>() {}.getType());
        assertEquals(1, left.size());
        assertEquals("2", left.get(0).getId());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("晚跑", ((TextView) row(list, 0, R.id.tvClockRecordItemTitle)).getText().toString());
    }
}
