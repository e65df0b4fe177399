package flc.ast.bean;

/**
 * A background choice: a colour string, or a thumbnail (imgId) with its full background (bgRes).
 */
public class MyBgColorBean {

    private String color;
    public int imgId;
    public int bgRes;

    public MyBgColorBean(String color, int imgId, int bgRes) {
        this.color = color;
        this.imgId = imgId;
        this.bgRes = bgRes;
    }

    public String getColor() {
        return color;
    }
}
