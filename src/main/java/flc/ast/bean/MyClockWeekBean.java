package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.Date;

/**
 * The date is fixed at construction. The enabled and silent fields stay publicly writable.
 */
public class MyClockWeekBean {

    @Keep
    private Date date;

    public boolean enabled;
    public boolean silent;

    public MyClockWeekBean(Date date, boolean enabled, boolean silent) {
        this.date = date;
        this.enabled = enabled;
        this.silent = silent;
    }

    public Date getDate() {
        return date;
    }
}
