/*
 * Gives typed access to the scoreboard screen's views. For each of two teams there is a name
 * input, a name label, a score label, and add and minus areas; there is also a playing-time label
 * and images to start scoring, start the timer, record, save and go back. It only stores
 * references; it sets no text or listeners and holds no score or time state.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the scoreboard's views. Every field is final and set once by the constructor, in the
 * order ActivityScoreboardBindingImpl passes them.
 */
public abstract class ActivityScoreboardBinding extends ViewDataBinding {
    /**
     * Each team's name exists twice, as an editable field and as a label, and nothing here copies
     * one to the other.
     */
    @NonNull
    public final EditText team1NameEdit;
    @NonNull
    public final EditText team2NameEdit;
    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final ImageView recordBtn;
    @NonNull
    public final ImageView saveBtn;
    @NonNull
    public final ImageView scoreStartBtn;
    @NonNull
    public final ImageView timeStartBtn;
    /**
     * The setup and running panels are separate layouts, and this binding does not switch between
     * them.
     */
    @NonNull
    public final StkLinearLayout scoreRunningLayout;
    @NonNull
    public final StkLinearLayout scoreSetupLayout;
    @NonNull
    public final StkLinearLayout timeLayout;
    /**
     * The plus and minus controls are StkRelativeLayout areas rather than buttons, so a listener
     * set on one covers the whole area.
     */
    @NonNull
    public final StkRelativeLayout team1AddLayout;
    @NonNull
    public final StkRelativeLayout team1MinusLayout;
    @NonNull
    public final StkRelativeLayout team2AddLayout;
    @NonNull
    public final StkRelativeLayout team2MinusLayout;
    @NonNull
    public final TextView playingTimeText;
    @NonNull
    public final TextView team1NameText;
    @NonNull
    public final TextView team1ScoreText;
    @NonNull
    public final TextView team2NameText;
    @NonNull
    public final TextView team2ScoreText;

    /**
     * Parameters are grouped by type, not by team or panel: two EditTexts, five ImageViews, three
     * StkLinearLayouts, four StkRelativeLayouts and five TextViews. A swap within a group still
     * compiles; for example, passing team2ScoreText into the team1ScoreText position would make
     * team1ScoreText refer to team 2's label.
     */
    public ActivityScoreboardBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText team1NameEdit, EditText team2NameEdit,
                                     ImageView backBtn, ImageView recordBtn, ImageView saveBtn, ImageView scoreStartBtn, ImageView timeStartBtn,
                                     StkLinearLayout scoreRunningLayout, StkLinearLayout scoreSetupLayout, StkLinearLayout timeLayout,
                                     StkRelativeLayout team1AddLayout, StkRelativeLayout team1MinusLayout, StkRelativeLayout team2AddLayout, StkRelativeLayout team2MinusLayout,
                                     TextView playingTimeText, TextView team1NameText, TextView team1ScoreText, TextView team2NameText, TextView team2ScoreText) {
        // _localFieldCount is handed to ViewDataBinding as the number of observed fields it
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.team1NameEdit = team1NameEdit;
        this.team2NameEdit = team2NameEdit;
        this.backBtn = backBtn;
        this.recordBtn = recordBtn;
        this.saveBtn = saveBtn;
        this.scoreStartBtn = scoreStartBtn;
        this.timeStartBtn = timeStartBtn;
        this.scoreRunningLayout = scoreRunningLayout;
        this.scoreSetupLayout = scoreSetupLayout;
        this.timeLayout = timeLayout;
        this.team1AddLayout = team1AddLayout;
        this.team1MinusLayout = team1MinusLayout;
        this.team2AddLayout = team2AddLayout;
        this.team2MinusLayout = team2MinusLayout;
        this.playingTimeText = playingTimeText;
        this.team1NameText = team1NameText;
        this.team1ScoreText = team1ScoreText;
        this.team2NameText = team2NameText;
        this.team2ScoreText = team2ScoreText;
    }
}
