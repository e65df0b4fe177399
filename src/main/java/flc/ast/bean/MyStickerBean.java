package flc.ast.bean;

/**
 * A sticker: its picture, and whether it is the chosen one.
 */
public class MyStickerBean {

    private int imgId;
    public boolean selected;

    public MyStickerBean(int imgId, boolean selected) {
        this.imgId = imgId;
        this.selected = selected;
    }

    public int getImgId() {
        return imgId;
    }
}
