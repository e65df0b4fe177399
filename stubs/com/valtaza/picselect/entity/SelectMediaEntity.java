// Stand-in for the maker's picture-select library (com.valtaza.picselect, not served): one picture or video of
// the device's media, and whether it is checked in a selection.
package com.valtaza.picselect.entity;

public class SelectMediaEntity {

    private final String path;
    private boolean checked;

    public SelectMediaEntity(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
