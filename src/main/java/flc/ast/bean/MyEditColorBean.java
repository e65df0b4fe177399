/*
 * Pairs a boxed Integer res, which can be null, with a public colorName and a public selected flag
 * that callers may change.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyEditColorBean {

    @Keep
    private Integer res;
    public String colorName;
    public boolean selected;

    public MyEditColorBean(Integer res, String colorName, boolean selected) {
        this.res = res;
        this.colorName = colorName;
        this.selected = selected;
    }

    public Integer getRes() {
        return res;
    }
}
