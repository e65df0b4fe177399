// Stand-in for the stark.common framework's StkApi, the client of the maker's resource API (not served).
// It asks the stand-in server (stubserver.StubServer, on this machine) at the address of the setting
// stub_server_url (string resource, or the system property stub.server.url), keeping the path of the URL the code names.
package stark.common.api;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stark.common.basic.callback.FileResultCallback;
import stark.common.bean.StkResourceBean;
import stubserver.StubServer;

/**
 * The resource API: paged lists of resources per tag.
 */
public class StkApi {

    private static final ExecutorService sExecutor = Executors.newCachedThreadPool();

    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pageNo", page);
        map.put("pageSize", pageSize);
        return map;
    }

    /**
     * Asks for one page of the tag's resources; the callback gets a List of StkResourceBean on the main thread,
     * unless the owner is destroyed by then.
     */
    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params,
                                          FileResultCallback callback) {
        String address = StubServer.url(Utils.getApp());
        sExecutor.execute(() -> {
            boolean success = false;
            String msg;
            List<StkResourceBean> list = null;
            try {
                JsonObject ret = new Gson().fromJson(get(address, url, params), JsonObject.class);
                msg = ret.get("msg").getAsString();
                if (ret.get("code").getAsInt() == 0) {
                    list = new Gson().fromJson(ret.get("data"), new TypeToken<List<StkResourceBean>>() {
                    }.getType());
                    success = true;
                }
            } catch (Exception e) {
                msg = e.toString();
            }
            if (owner != null && owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;
            StkResFileGetter.notifyResult(callback, success, msg, list);
        });
    }

    private static String get(String address, String url, Map<String, Object> params) throws Exception {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            query.append(query.length() == 0 ? "?" : "&").append(entry.getKey()).append('=')
                    .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(address + new URL(url).getPath() + query)
                .openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        try (InputStream in = conn.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return out.toString("UTF-8");
        } finally {
            conn.disconnect();
        }
    }
}
