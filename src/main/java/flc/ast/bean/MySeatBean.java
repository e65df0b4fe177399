package flc.ast.bean;

/**
 * A position of the head overlay: its icon, its icon when chosen, and the gravity it sets.
 */
public class MySeatBean {

    private int imgId;
    public int checkedImgId;
    public int gravity;
    public boolean selected;

    public MySeatBean(int imgId, int checkedImgId, int gravity, boolean selected) {
        this.imgId = imgId;
        this.checkedImgId = checkedImgId;
        this.gravity = gravity;
        this.selected = selected;
    }

    public int getImgId() {
        return imgId;
    }
}
