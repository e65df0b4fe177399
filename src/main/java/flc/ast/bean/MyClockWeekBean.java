package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.Date;

/**
 * The date is fixed at construction. The hasMatter and selected fields stay publicly writable.
 */
public class MyClockWeekBean {

    @Keep
    private Date date;

    public boolean hasMatter;
    public boolean selected;

    public MyClockWeekBean(Date date, boolean hasMatter, boolean selected) {
        this.date = date;
        this.hasMatter = hasMatter;
        this.selected = selected;
    }

    public Date getDate() {
        return date;
    }
}
