/*
 * Robolectric tests of the scoreboard and its record screen. The first names both teams, starts
 * the match, scores 2 to 1, runs the clock and saves. It then opens the record screen from the
 * intent the board started, checks the saved row and deletes it. The second leaves team 2 unnamed
 * and checks that start is refused with a toast and the setup layout stays up.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cylxx.hxbz.xved.R;

@RunWith(RobolectricTestRunner.class)
public class ScoreboardActivityTest {

    @Test
    public void savedMatchIsListedAndDeleted() {
        ScoreboardActivity board = Robolectric.buildActivity(ScoreboardActivity.class).setup().get();
        board.mDataBinding.team1NameEdit.setText("红队");
        board.mDataBinding.team2NameEdit.setText("蓝队");
        board.mDataBinding.scoreStartBtn.performClick();
        board.mDataBinding.team1AddLayout.performClick();
        board.mDataBinding.team1AddLayout.performClick();
        board.mDataBinding.team2AddLayout.performClick();
        board.mDataBinding.timeStartBtn.performClick();
        // Time advances only as the main looper is idled here; after 2500 ms the clock is expected
        // to read 00:00:03.
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        assertEquals("00:00:03", board.mDataBinding.playingTimeText.getText().toString());
        board.mDataBinding.saveBtn.performClick();
        // After saving and a further 500 ms of looper time, team 1's score is back to 00.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals("00", board.mDataBinding.team1ScoreText.getText().toString());

        board.mDataBinding.recordBtn.performClick();
        Intent next = shadowOf(board).getNextStartedActivity();
        // The record screen is built from the exact intent the board fired, so it starts as it
        // would in the app.
        ScoreRecordActivity records = Robolectric.buildActivity(ScoreRecordActivity.class, next).setup().get();
        RecyclerView list = records.mDataBinding.recordList;
        assertEquals(View.VISIBLE, list.getVisibility());
        View item = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("红队", ((TextView) item.findViewById(R.id.tvScoreRecordItemTeam1)).getText().toString());
        // Scores are zero-padded to two digits, so 2 shows as 02 and 1 as 01.
        assertEquals("02", ((TextView) item.findViewById(R.id.tvScoreRecordItemScore1)).getText().toString());
        assertEquals("01", ((TextView) item.findViewById(R.id.tvScoreRecordItemScore2)).getText().toString());
        assertEquals("00:00:03", ((TextView) item.findViewById(R.id.tvScoreRecordItemTime)).getText().toString());

        // Deleting the only record hides the list with GONE and shows the no-data text; the looper
        // is idled first so the deletion's UI update runs.
        item.findViewById(R.id.ivScoreRecordItemDel).performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, records.mDataBinding.noDataText.getVisibility());
    }

    @Test
    public void emptyTeamNameIsRefused() {
        ScoreboardActivity board = Robolectric.buildActivity(ScoreboardActivity.class).setup().get();
        // Only team 1 gets a name; team 2's field stays empty, which is what makes start refuse.
        board.mDataBinding.team1NameEdit.setText("红队");
        board.mDataBinding.scoreStartBtn.performClick();
        ShadowLooper.idleMainLooper();
        // The toast's text is read from the message TextView inside its view.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(board.getString(R.string.please_input_text), toast.getText().toString());
        assertEquals(View.VISIBLE, board.mDataBinding.scoreSetupLayout.getVisibility());
        // The running layout may be INVISIBLE or GONE; the check only requires that it is not
        // VISIBLE.
        assertTrue(board.mDataBinding.scoreRunningLayout.getVisibility() != View.VISIBLE);
    }
}
