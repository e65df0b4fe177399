package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * A colour swatch of a picker list: the colour as a "#RRGGBB" string and whether it is selected.
 */
@Keep
public class MyColorBean {
    private String color;
    public boolean selected;

    public MyColorBean(String color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
