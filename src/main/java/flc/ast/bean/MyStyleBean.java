package flc.ast.bean;

/**
 * A head overlay style: its picture and name.
 */
public class MyStyleBean {

    private int imgId;
    public String name;

    public MyStyleBean(int imgId, String name) {
        this.imgId = imgId;
        this.name = name;
    }

    public int getImgId() {
        return imgId;
    }
}
