package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * One clock-in item, stored as JSON under CLOCK_MATTER_RECORD. Times are "HH:mm", dates "yyyy-MM-dd",
 * the colour "#RRGGBB"; checked shows the row's delete area.
 */
public class MyClockMatterBean {

    @Keep
    private String id;
    public String title;
    public String startTime;
    public String endTime;
    public String remark;
    public String startDate;
    public String endDate;
    public String color;
    public boolean checked;

    public MyClockMatterBean(String id, String title, String startTime, String endTime, String remark,
                             String startDate, String endDate, String color, boolean checked) {
        this.id = id;
        this.title = title;
        this.startTime = startTime;
        this.endTime = endTime;
        this.remark = remark;
        this.startDate = startDate;
        this.endDate = endDate;
        this.color = color;
        this.checked = checked;
    }

    public String getId() {
        return id;
    }
}
