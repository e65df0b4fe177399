package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * One saved match of the scoreboard: when it was saved, how long it was played, and each team's
 * name and score as they were shown. Stored as JSON under "SCORE_RECORD".
 */
@Keep
public class MyScoreRecordBean {
    private String id;
    public String date;
    public String time;
    public String team1;
    public String score1;
    public String team2;
    public String score2;
    public boolean selected;

    public MyScoreRecordBean(String id, String date, String time, String team1, String score1, String team2, String score2, boolean selected) {
        this.id = id;
        this.date = date;
        this.time = time;
        this.team1 = team1;
        this.score1 = score1;
        this.team2 = team2;
        this.score2 = score2;
        this.selected = selected;
    }

    public String getId() {
        return id;
    }
}
