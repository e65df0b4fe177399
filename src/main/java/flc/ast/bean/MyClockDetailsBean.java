package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * The clock-in of one item (its id) on one date ("yyyy-MM-dd"), stored as JSON under CLOCK_DETAILS_RECORD.
 */
public class MyClockDetailsBean {

    @Keep
    private String id;
    public String date;
    public boolean clocked;
    public String note;
    public List<String> images;

    public MyClockDetailsBean(String id, String date, boolean clocked, String note, List<String> images) {
        this.id = id;
        this.date = date;
        this.clocked = clocked;
        this.note = note;
        this.images = images;
    }

    public String getId() {
        return id;
    }
}
