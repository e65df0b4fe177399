// Stand-in for the stark.common framework's FileResultCallback (the maker's framework, not served).
package stark.common.basic.callback;

/**
 * The result of a request: success, a message, and the data (a resource list, a file path ...).
 */
public interface FileResultCallback {

    void onResult(boolean success, String msg, Object obj);
}
