/*
 * Holds the colour picker's twelve preset colours as hex strings.
 */
package com.valtaza.colorpicker.lib;

import java.util.Arrays;
import java.util.List;

/**
 * The picker's preset colours.
 */
public class CpConst {
    /**
     * Arrays.asList gives a fixed-size list, so set works but add and remove throw
     * UnsupportedOperationException.
     */
    public static List<String> sColorStrs = Arrays.asList("#000000", "#FFFFFF", "#F44336", "#FF9800", "#FFEB3B",
            "#4CAF50", "#00BCD4", "#2196F3", "#9C27B0", "#E91E63", "#795548", "#9E9E9E");
}
