/*
 * Robolectric test of the scrolling-text screen, run as one method so each step starts from the
 * state the previous step left. Typed text is mirrored into the scrolling view, and the start
 * button toggles it between paused and running. Empty input makes start show a prompt string
 * instead. Picking entries in the settings dialog's two colour lists recolours the text and the
 * background. Tapping the background hides the controls, and tapping it again brings them back.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cylxx.hxbz.xved.R;
import flc.ast.databinding.ActivityBarrageBinding;

@RunWith(RobolectricTestRunner.class)
public class BarrageActivityTest {

    @Test
    public void typedTextScrollsWithChosenColours() {
        BarrageActivity activity = Robolectric.buildActivity(BarrageActivity.class).setup().get();
        ActivityBarrageBinding b = activity.mDataBinding;
        b.etBarrageContent.setText("生日快乐");
        assertEquals("生日快乐", b.tvBarrageText.getText().toString());
        // After setup the text is paused even though it already holds the typed words; each click
        // on start flips it, so two clicks bring it back to paused.
        assertTrue(b.tvBarrageText.isPaused());
        b.ivBarrageStart.performClick();
        assertFalse(b.tvBarrageText.isPaused());
        b.ivBarrageStart.performClick();
        assertTrue(b.tvBarrageText.isPaused());

        // Clearing the input and pressing start puts the prompt resource into the scrolling view
        // rather than leaving it blank.
        b.etBarrageContent.setText("");
        b.ivBarrageStart.performClick();
        assertEquals(activity.getString(R.string.please_below_input_content), b.tvBarrageText.getText().toString());

        b.ivBarrageSettings.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View panel = dialog.getWindow().getDecorView();
        // The dialog window is measured and laid out by hand at 1000 by 1000 so its RecyclerViews
        // bind rows; without a layout pass findViewHolderForAdapterPosition would find no holder
        // to click.
        panel.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        panel.layout(0, 0, 1000, 1000);
        RecyclerView textColors = dialog.findViewById(R.id.rvDialogTextColorList);
        RecyclerView bgColors = dialog.findViewById(R.id.rvDialogBgColorList);
        // Row 2 of the text-colour list is expected to give #FF2F2F and row 5 of the background
        // list #0059F1, as the asserts below check.
        textColors.findViewHolderForAdapterPosition(2).itemView.performClick();
        bgColors.findViewHolderForAdapterPosition(5).itemView.performClick();
        assertEquals(Color.parseColor("#FF2F2F"), b.tvBarrageText.getCurrentTextColor());
        assertEquals(Color.parseColor("#0059F1"), ((ColorDrawable) b.llBarrageBgView.getBackground()).getColor());

        // The first tap sets both the toolbar and the back button to INVISIBLE rather than GONE;
        // the second tap makes the toolbar visible again.
        b.llBarrageBgView.performClick();
        assertEquals(View.INVISIBLE, b.barrageToolsView.getVisibility());
        assertEquals(View.INVISIBLE, b.ivBarrageBack.getVisibility());
        b.llBarrageBgView.performClick();
        assertEquals(View.VISIBLE, b.barrageToolsView.getVisibility());
    }
}
