/*
 * Robolectric test of the saved-widget screen. It seeds ComponentStore with three beans before
 * launch and checks the short list's count. It taps a row to check which editor starts and the
 * static field that editor is handed. It then switches to the long list and deletes its only row,
 * checking that the adapter and the store both shrink and that the empty view shows.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import cylxx.hxbz.xved.R;
import flc.ast.bean.ComponentBean;
import flc.ast.utils.ComponentStore;

/** My widgets: the saved widgets by size, reopened in their editor, deleted; the empty view when none. */
@RunWith(RobolectricTestRunner.class)
public class MyWidgetActivityTest {

    /**
     * Clicks the child with the given id inside the row at that position, then drains the main
     * looper so any posted work finishes before the caller asserts.
     */
    private static void tap(RecyclerView list, int position, int id) {
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsByTabReopensByTypeAndDeletes() {
        // Bean b, the one with text and a date, is expected to be the only long widget; a and c
        // make up the short list, and a's third value 4 is what EditTimeActivity.selTime should
        // hold after a is opened.
        ComponentStore.saveComponentList(new ArrayList<>(Arrays.asList(
                new ComponentBean("/none/a.png", 1, 4, 0, "#FFFFFF", 0, "", ""),
                new ComponentBean("/none/b.png", 2, 10, 0, "", 0, "生日", "2030-1-2"),
                new ComponentBean("/none/c.png", 4, 23, 0, "", 0, "", ""))));
        MyWidgetActivity screen = Robolectric.buildActivity(MyWidgetActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView shortList = screen.mDataBinding.shortRecyclerView;
        assertEquals(2, shortList.getAdapter().getItemCount());

        // Tapping the image of the first short row should start EditTimeActivity.
        tap(shortList, 0, R.id.ivShortWidgetItemImg);
        assertEquals(EditTimeActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(4, EditTimeActivity.selTime);

        screen.mDataBinding.tvKind2.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView longList = screen.mDataBinding.longRecyclerView;
        assertEquals(View.VISIBLE, longList.getVisibility());
        assertEquals(1, longList.getAdapter().getItemCount());
        tap(longList, 0, R.id.ivLongWidgetItemImg);
        assertEquals(EditCountdownActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("生日", EditCountdownActivity.editCountdownBean.getText());

        // Deleting through the row's delete view empties the long adapter and removes the bean
        // from the store, leaving 2 of the 3.
        tap(longList, 0, R.id.ivLongWidgetItemDel);
        assertEquals(0, longList.getAdapter().getItemCount());
        assertEquals(2, ComponentStore.getComponentList().size());
        // Selecting the long tab again with no long widgets left shows the empty layout.
        screen.mDataBinding.tvKind2.performClick();
        assertEquals(View.VISIBLE, screen.mDataBinding.emptyLayout.getVisibility());
    }
}
