// Stand-in for the stark.common framework's SelBean (the maker's framework, not served).
package stark.common.basic.bean;

/**
 * A list item that can be selected.
 */
public class SelBean {
    protected boolean isSelected;
}
