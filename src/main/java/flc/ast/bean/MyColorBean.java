package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * A colour swatch ("#RRGGBB") and whether it is the selected one.
 */
public class MyColorBean {

    @Keep
    private String color;
    public boolean selected;

    public MyColorBean(String color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }

    public String getColor() {
        return color;
    }
}
