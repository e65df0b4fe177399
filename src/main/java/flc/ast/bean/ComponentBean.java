package flc.ast.bean;

/**
 * One saved widget of "my widgets": its preview picture, its kind (1 time, 2 countdown, 3 interest, 4 calendar,
 * 5 weather), its style (1-34) and the settings it was saved with. Stored as JSON by ComponentStore.
 */
public class ComponentBean {

    private String path;
    private int type;
    private int selectWidget;
    private int bgColor;
    private String textColor;
    private int frameColor;
    private String text;
    private String date;

    public ComponentBean(String path, int type, int selectWidget, int bgColor, String textColor, int frameColor,
                         String text, String date) {
        this.path = path;
        this.type = type;
        this.selectWidget = selectWidget;
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.frameColor = frameColor;
        this.text = text;
        this.date = date;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }

    public int getSelectWidget() {
        return selectWidget;
    }

    public String getText() {
        return text;
    }
}
