// Part of the stand-in server (StubServer) for the maker's resource API (the StkApi paths): per tag, a small paged
// list of placeholder pictures, and the pictures themselves (solid-colour PNGs).
// Paths: <any>/getTagResourceList/<tag>?pageNo=&pageSize=  and  /img/<tag>/<n>.png
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Answers the resource API's requests for {@link StubServer}.
 */
public class ResourceData {

    /** Pictures per tag. */
    public static final int TAG_SIZE = 20;

    /**
     * Answers a request for a resource path; false when the path is not one of them.
     */
    static boolean answer(String target, OutputStream out, String serverUrl) throws IOException {
        String path = target.contains("?") ? target.substring(0, target.indexOf('?')) : target;
        String query = target.contains("?") ? target.substring(target.indexOf('?') + 1) : "";
        if (path.contains("/getTagResourceList/")) {
            String tag = path.substring(path.lastIndexOf('/') + 1);
            int page = param(query, "pageNo", 1);
            int size = param(query, "pageSize", 10);
            StringBuilder data = new StringBuilder();
            for (int i = (page - 1) * size; i >= 0 && i < page * size && i < TAG_SIZE; i++) {
                data.append(data.length() == 0 ? "" : ",").append("{\"id\":").append(i + 1)
                        .append(",\"read_url\":\"").append(serverUrl).append("/img/").append(tag)
                        .append('/').append(i + 1).append(".png\"}");
            }
            respond(out, "application/json", ("{\"code\":0,\"msg\":\"ok\",\"data\":[" + data + "]}")
                    .getBytes(StandardCharsets.UTF_8));
            return true;
        } else if (path.startsWith("/img/") && path.endsWith(".png")) {
            respond(out, "image/png", png(path.hashCode() | 0xFF000000));
            return true;
        }
        return false;
    }

    private static int param(String query, String name, int def) {
        for (String pair : query.split("&")) {
            if (pair.startsWith(name + "=")) return Integer.parseInt(pair.substring(name.length() + 1));
        }
        return def;
    }

    private static void respond(OutputStream out, String type, byte[] body) throws IOException {
        out.write(("HTTP/1.0 200 OK\r\nContent-Type: " + type
                + "\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.write(body);
        out.flush();
    }

    /** A 64x64 PNG of one colour. */
    private static byte[] png(int argb) throws IOException {
        int size = 64;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                raw.write(argb >> 16 & 0xFF);
                raw.write(argb >> 8 & 0xFF);
                raw.write(argb & 0xFF);
            }
        }
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(idat)) {
            raw.writeTo(deflater);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(png, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        chunk(png, "IDAT", idat.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        png.write(new byte[]{(byte) (data.length >>> 24), (byte) (data.length >>> 16), (byte) (data.length >>> 8), (byte) data.length});
        png.write(typeBytes);
        png.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        long c = crc.getValue();
        png.write(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
    }
}
