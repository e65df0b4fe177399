// Stand-in for the stark.common framework's StkResourceBean (the maker's framework, not served).
package stark.common.bean;

/**
 * One resource of a tag list from the resource API.
 */
public class StkResourceBean {

    private String read_url;

    public String getRead_url() {
        return read_url;
    }
}
