package flc.ast.bean;

/**
 * A custom head picture chosen from the device (an empty path is the "add" entry).
 */
public class MyCustomBean {

    private String imgPath;

    public MyCustomBean(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getImgPath() {
        return imgPath;
    }
}
