package flc.ast.bean;

/**
 * A picture of the DIY tab's grids: a remote URL or a local path.
 */
public class MyDiyHeadBean {

    private String imgPath;
    public boolean selected;

    public MyDiyHeadBean(String imgPath, boolean selected) {
        this.imgPath = imgPath;
        this.selected = selected;
    }

    public String getImgPath() {
        return imgPath;
    }
}
